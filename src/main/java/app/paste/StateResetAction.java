/*
 * Click callback that applies one fixed operation, chosen by kind, to a single state holder. The
 * operations include clearing it to null, setting true, false or a fixed enum value, flipping a
 * boolean, toggling a panel section, and reading the stored value to invoke or wrap it. Most kinds
 * return Unit; kinds 13, 14 and 15 return something derived from the stored value.
 */
package app.paste;

public final class StateResetAction implements ClickCallback {
    /**
     * Fixed at construction. Values 0 to 27 have their own cases, and any other value invokes the
     * stored callback.
     */
    public final int kind;
    public final StateHolder state;

    public StateResetAction(StateHolder stateHolder, int i) {
        this.kind = i;
        this.state = stateHolder;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        StateHolder stateHolder = this.state;
        switch (i) {
            case 0:
                // Writes through StateBooleans.set rather than setValue; kinds 22 and 25 use
                // StateFlags.set instead.
                StateBooleans.set(stateHolder, false);
                return Unit.INSTANCE;
            case 1:
                stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 2:
                stateHolder.setValue(null);
                // Cases that end in break still return Unit, through the shared return below.
                break;
            case 3:
                stateHolder.setValue(true);
                return Unit.INSTANCE;
            case 4:
                stateHolder.setValue(true);
                break;
            case 5:
                stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 6:
                stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 8:
                stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 9:
                stateHolder.setValue(PlanTier.Premium);
                return Unit.INSTANCE;
            case 10:
                stateHolder.setValue(PlanTier.Premium);
                return Unit.INSTANCE;
            case 11:
                PanelSection value = (PanelSection) stateHolder.getValue();
                // Toggles the section: Alerts becomes null, and null or any other section becomes
                // Alerts.
                stateHolder.setValue(value == PanelSection.Alerts ? null : PanelSection.Alerts);
                return Unit.INSTANCE;
            case 12:
                stateHolder.setValue(DismissedState.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                // Returns the stored callback's own result instead of Unit; a stored value that is
                // not a ClickCallback throws ClassCastException.
                return (ActionResult) ((ClickCallback) stateHolder.getValue()).invoke();
            case 14:
                // Wraps the current value without invoking it.
                return new CallbackHolder((Callback) stateHolder.getValue());
            case 15:
                ResolvedValue value2 = (ResolvedValue) stateHolder.getValue();
                // A null value is reported first and then raises RequiredValueException.
                if (value2 != null) {
                    return value2;
                }
                ErrorReporter.report("Required value was null.");
                throw new RequiredValueException(0);
            case 16:
                stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                stateHolder.setValue(Boolean.TRUE);
                break;
            case 18:
                stateHolder.setValue(Boolean.TRUE);
                break;
            case 19:
                stateHolder.setValue(Boolean.FALSE);
                break;
            case 20:
                // Flips the stored Boolean, true to false and false to true; a null value throws
                // NullPointerException on unboxing.
                stateHolder.setValue(Boolean.valueOf(!((Boolean) stateHolder.getValue()).booleanValue()));
                break;
            case 21:
                stateHolder.setValue(Boolean.valueOf(!((Boolean) stateHolder.getValue()).booleanValue()));
                break;
            case 22:
                StateFlags.set(stateHolder, false);
                break;
            case 23:
                stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 24:
                stateHolder.setValue(null);
                break;
            case 25:
                StateFlags.set(stateHolder, false);
                break;
            case 26:
                stateHolder.setValue(Boolean.FALSE);
                break;
            case 27:
                stateHolder.setValue(Boolean.FALSE);
                break;
            default:
                ((ClickCallback) stateHolder.getValue()).invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
