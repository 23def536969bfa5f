/*
 * One callback class serving many small UI actions over a single state holder, chosen by the
 * action code fixed at construction. Each invoke reads or writes that state: some codes set true
 * or false, some flip a Boolean, some clear the value, and codes 0, 24, 25 and 26 return the
 * current value instead of Unit. Codes 2, 20 and 21 write through ModalRouter.setStateValue, and
 * code 28 plus any unlisted code go through PasteUiKt.setDialogShown instead of setting the value
 * directly.
 */
package app.paste;

import android.graphics.Bitmap;

import java.util.List;

public final class StateAction implements ClickCallback {
    public final int action;
    public final StateHolder state;

    public StateAction(StateHolder stateHolder, int i) {
        this.action = i;
        this.state = stateHolder;
    }

    @Override
    public final Object invoke() {
        // Any code not listed, negative ones included, takes the same
        // PasteUiKt.setDialogShown(false) path as 28.
        switch (this.action) {
            case 0:
                // Codes 0 and 24 need a non-null Scope. A null value calls Checks.requireFailed
                // and then throws IllegalStateExceptionKt, so no null is returned.
                Object value = ((Scope) this.state.getValue());
                if (value == null) {
                    Checks.requireFailed("Required value was null.");
                    throw new IllegalStateExceptionKt(0);
                } else {
                    return value;
                }
            case 1:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 2:
                ModalRouter.setStateValue(this.state, false);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 8:
                StateHolder stateHolder = this.state;
                // Flipping needs a non-null Boolean in the state, since unboxing null throws. The
                // same holds for codes 11, 12, 13, 19 and 23.
                stateHolder.setValue(!((Boolean) stateHolder.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 9:
                StateHolder stateHolder2 = this.state;
                // The old bitmap's pixels are released with recycle before the state is cleared,
                // so nothing may draw that bitmap afterward.
                Bitmap bitmap = (Bitmap) stateHolder2.getValue();
                if (bitmap != null) {
                    bitmap.recycle();
                }
                stateHolder2.setValue(null);
                return Unit.INSTANCE;
            case 10:
                // Puts a fixed hint text back into the state.
                this.state.setValue("JPEG or PNG · max 10 MB");
                return Unit.INSTANCE;
            case 11:
                StateHolder stateHolder3 = this.state;
                stateHolder3.setValue(!((Boolean) stateHolder3.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 12:
                StateHolder stateHolder4 = this.state;
                stateHolder4.setValue(!((Boolean) stateHolder4.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 13:
                StateHolder stateHolder5 = this.state;
                stateHolder5.setValue(!((Boolean) stateHolder5.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 19:
                StateHolder stateHolder6 = this.state;
                stateHolder6.setValue(!((Boolean) stateHolder6.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 20:
                ModalRouter.setStateValue(this.state, false);
                return Unit.INSTANCE;
            case 21:
                ModalRouter.setStateValue(this.state, false);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 23:
                StateHolder stateHolder7 = this.state;
                stateHolder7.setValue(!((Boolean) stateHolder7.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 24:
                Object value2 = ((Scope) this.state.getValue());
                if (value2 == null) {
                    Checks.requireFailed("Required value was null.");
                    throw new IllegalStateExceptionKt(0);
                } else {
                    return value2;
                }
            case 25:
                ReadableState stateHolder8 = this.state;
                // Code 25 accepts a missing holder and returns null; otherwise it returns the held
                // list as is.
                return stateHolder8 != null ? (List) stateHolder8.getValue() : null;
            case 26:
                Object value3 = this.state.getValue();
                ((Boolean) value3).booleanValue();
                return value3;
            case 27:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 28:
                PasteUiKt.setDialogShown(this.state, false);
                return Unit.INSTANCE;
            default:
                PasteUiKt.setDialogShown(this.state, false);
                return Unit.INSTANCE;
        }
    }
}
