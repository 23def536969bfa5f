/*
 * Starts three repository loader tasks, awaits all three, then turns views, percentage change,
 * earnings, remaining goal and balance into display strings and stores the raw balance stats.
 * Figures are read from the loaded maps by key.
 */
package app.paste

/** Loads the dashboard figures in parallel and publishes them as display text. */
internal suspend fun TaskScope.loadDashboardStats(
    repository: PasteRepository,
    viewsText: StateHolder<String>,
    changeText: StateHolder<String>,
    earningsText: StateHolder<String>,
    goalText: StateHolder<String>,
    balanceText: StateHolder<String>,
    balanceState: StateHolder<AffiliateStats>,
) {
    // All three tasks are started before any of them is awaited.
    val viewsTask: StateHolder3 = ComposerUtils.startAsync(this, null, ViewsLoader(repository, null), 3)
    val earningsTask: AwaitableTask = ComposerUtils.startAsync(this, null, EarningsLoader(repository, null), 3)
    val balanceTask: AwaitableValue = ComposerUtils.startAsync(this, null, BalanceLoader(repository, null), 3)

    val viewStats = viewsTask.awaitCompletion() as Map<*, *>
    val earnings = JsonValues.doubleOf("finalEarnings", earningsTask.await() as Map<*, *>)
    val stats = balanceTask.await() as AffiliateStats

    val views = JsonValues.intOf("currentMonthViews", viewStats)
    // Views of 1000 or more are shown in thousands, e.g. 12345 becomes 12.3k.
    viewsText.setValue(
        if (views >= 1000) String.format("%.1fk", views / 1000.0) else views.toString()
    )

    val change = JsonValues.doubleOf("percentageChange", viewStats)
    // Whole percentages are shown without a decimal
    val changeValue = if (change % 1.0 == 0.0) {
        change.toInt().toString()
    } else {
        String.format("%.1f", change)
    }
    // Only positive changes get a plus sign: 2.0 gives +2%, and -3.4 gives -3.4%.
    changeText.setValue(if (change > 0.0) "+$changeValue%" else "$changeValue%")

    earningsText.setValue(Formatters.formatAmount(earnings))
    // The goal is 10.0, so earnings of 7.5 show 2.5 remaining.
    goalText.setValue(
        if (earnings >= 10.0) {
            "Ready"
        } else {
            Formatters.formatAmount((10.0 - earnings).coerceAtLeast(0.0))
        }
    )
    balanceText.setValue(Formatters.formatAmount(stats.balance))
    balanceState.setValue(stats)
}
