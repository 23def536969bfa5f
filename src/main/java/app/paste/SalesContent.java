/*
 * Draws the Sales tab's summary from the summary state through DashboardUiKt.SalesSummary. The
 * period and filter states are kept alongside it.
 */
package app.paste;

/** The Sales tab (SalesTabsScreen): the sales-mode insights (getPublisherSalesModeInsights) of the summary state. */
public final class SalesContent implements ComposeBoxFunction {
    public final MutableValue $period;
    public final MutableValue $filter;
    public final MutableValue $summary;
    public final int $changed;

    public SalesContent(MutableValue period, MutableValue filter, MutableValue summary, int changed) {
        this.$period = period;
        this.$filter = filter;
        this.$summary = summary;
        this.$changed = changed;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Object summary = this.$summary.getValue();
        // A summary that is not a Map, including null, is passed as null. The stored $changed is
        // passed through unchanged.
        DashboardUiKt.SalesSummary(summary instanceof java.util.Map ? (java.util.Map) summary : null, ComposerImpl.unwrap(composer), this.$changed);
        return Unit.INSTANCE;
    }
}
