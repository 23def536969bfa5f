/*
 * On each call, submits the trimmed text held in the input state. It passes that text to
 * AboutScreen.submitTag together with the stored scope, state holders, repository and source
 * string. Nothing is submitted when the trimmed text is blank.
 */
package app.paste;

public final class TrimAndSubmitAction implements ClickCallback {
    // Selects the branch taken in invoke(); both branches do the same work.
    public final int variant;
    public final StateHolder input;
    public final StateHolder submitting;
    public final ap scope;
    public final StateHolder onSubmitted;
    public final StateHolder onError;
    public final RalteTraRepository listState;
    public final String source;
    public final StateHolder result;

    /**
     * The final int picks the branch. The other arguments are stored unchanged and read on every
     * invoke.
     */
    public TrimAndSubmitAction(StateHolder stateHolder, StateHolder stateHolder2, ap coroutineScope, StateHolder stateHolder3, StateHolder stateHolder4, RalteTraRepository ralteTraRepository, String str, StateHolder stateHolder5, int i) {
        this.variant = i;
        this.input = stateHolder;
        this.submitting = stateHolder2;
        this.scope = coroutineScope;
        this.onSubmitted = stateHolder3;
        this.onError = stateHolder4;
        this.listState = ralteTraRepository;
        this.source = str;
        this.result = stateHolder5;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                StateHolder stateHolder = this.input;
                // The text is trimmed before the blank test. Input made only of whitespace, such
                // as "  ", is therefore ignored, and the input and submitting state stay as they
                // were.
                String trimmed = StringUtils.trim((String) stateHolder.getValue()).toString();
                if (!StringUtils.isBlank(trimmed)) {
                    // The input is cleared and submitting is set to false before submitTag is
                    // called. After a successful check, the field is empty by the time the
                    // submission starts.
                    stateHolder.setValue("");
                    this.submitting.setValue(Boolean.FALSE);
                    ap coroutineScope = this.scope;
                    StateHolder stateHolder2 = this.onSubmitted;
                    StateHolder stateHolder3 = this.onError;
                    RalteTraRepository ralteTraRepository = this.listState;
                    String str = this.source;
                    StateHolder stateHolder4 = this.result;
                    // submitTag receives the trimmed text, not the raw input, as its last
                    // argument.
                    AboutScreen.submitTag(coroutineScope, stateHolder2, stateHolder3, ralteTraRepository, str, stateHolder4, trimmed);
                    break;
                }
                break;
            default:
                StateHolder stateHolder5 = this.input;
                String trimmed2 = StringUtils.trim((String) stateHolder5.getValue()).toString();
                if (!StringUtils.isBlank(trimmed2)) {
                    stateHolder5.setValue("");
                    this.submitting.setValue(Boolean.FALSE);
                    ap coroutineScope2 = this.scope;
                    StateHolder stateHolder6 = this.onSubmitted;
                    StateHolder stateHolder7 = this.onError;
                    RalteTraRepository ralteTraRepository2 = this.listState;
                    String str2 = this.source;
                    StateHolder stateHolder8 = this.result;
                    AboutScreen.submitTag(coroutineScope2, stateHolder6, stateHolder7, ralteTraRepository2, str2, stateHolder8, trimmed2);
                    break;
                }
                break;
        }
        // Every call returns the unit result, whether or not anything was submitted.
        return UnitResult.INSTANCE;
    }
}
