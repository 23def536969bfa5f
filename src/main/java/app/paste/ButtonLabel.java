package app.paste;

/** The affiliate card's share button content (a RowScope block): its label, from the shared state. */
public final class ButtonLabel implements ComposeBoxFunction {
    private final StateHolder shared;

    public ButtonLabel(StateHolder shared, int caseId) {
        this.shared = shared;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        DashboardBridgeKt.ShareLabel(Boolean.TRUE.equals(shared.getValue()), ComposerImpl.unwrap(composer), 0);
        return kotlin.Unit.INSTANCE;
    }
}
