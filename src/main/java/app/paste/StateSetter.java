/*
 * Writes values delivered to a one-argument callback into a shared StateHolder, with the kind
 * fixed at construction choosing how the value is converted first. Most kinds store the argument
 * as it is, and some wrap strings or details in state objects. One derives an image aspect ratio,
 * and a few instead read the holder's current value as a callback and forward the argument to it.
 * Every branch except one returns the unit value e90.a.
 */
package app.paste;

import android.graphics.drawable.Drawable;

import coil.compose.AsyncImagePainter;

import java.util.List;

public final class StateSetter implements Callback {
    public final int kind;
    public final StateHolder stateHolder;

    public StateSetter(StateHolder stateHolder, int i) {
        this.kind = i;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        e90 unit = e90.a;
        StateHolder stateHolder = this.stateHolder;
        switch (this.kind) {
            case 0:
                ((Boolean) obj).booleanValue();
                // The preceding unboxing makes a null argument throw before the holder changes.
                stateHolder.setValue((Boolean) obj);
                return unit;
            case 1:
                // ComposeUtils.checkParameter runs with the name it ahead of the write, so any
                // failure it raises leaves the holder unchanged.
                ComposeUtils.checkParameter((String) obj, "it");
                stateHolder.setValue((String) obj);
                return unit;
            case 2:
                ComposeUtils.checkParameter((String) obj, "it");
                stateHolder.setValue((String) obj);
                return unit;
            case 3:
                ((Boolean) obj).booleanValue();
                stateHolder.setValue((Boolean) obj);
                return unit;
            case 4:
                Float fValue = (Float) obj;
                fValue.floatValue();
                Sm spec = PayoutScreenKt.sharedSpec;
                stateHolder.setValue(fValue);
                return unit;
            case 5:
                Float fValue2 = (Float) obj;
                fValue2.floatValue();
                Sm spec2 = PayoutScreenKt.sharedSpec;
                stateHolder.setValue(fValue2);
                return unit;
            case 6:
                stateHolder.setValue((Scope) obj);
                return unit;
            case 7:
                OptionPair optionPair = (OptionPair) obj;
                // Only one of the pair reaches the holder: second when useSecond is true, first
                // otherwise.
                stateHolder.setValue(optionPair.useSecond ? optionPair.second : optionPair.first);
                return unit;
            case 8:
                List list = (List) obj;
                // This is the only branch that tolerates a null holder, and in that case it
                // ignores the list.
                if (stateHolder != null) {
                    stateHolder.setValue(list);
                }
                return unit;
            case 9:
                ComposeUtils.checkParameter((String) obj, "it");
                stateHolder.setValue((String) obj);
                return unit;
            case 10:
                ProfileSection profileSection = (ProfileSection) obj;
                ComposeUtils.checkParameter(profileSection, "it");
                stateHolder.setValue(profileSection);
                return unit;
            case 11:
                ComposeUtils.checkParameter((String) obj, "it");
                // The string is stored wrapped in a jY built with 0, as in kinds 13, 14 and 16.
                stateHolder.setValue(new jY((String) obj, 0));
                return unit;
            case 12:
                ProfileInfo profileInfo = (ProfileInfo) obj;
                ComposeUtils.checkParameter(profileInfo, "it");
                stateHolder.setValue(profileInfo);
                return unit;
            case 13:
                ComposeUtils.checkParameter((String) obj, "it");
                stateHolder.setValue(new jY((String) obj, 0));
                return unit;
            case 14:
                ComposeUtils.checkParameter((String) obj, "it");
                stateHolder.setValue(new jY((String) obj, 0));
                return unit;
            case 15:
                ProfileInfo profileInfo2 = (ProfileInfo) obj;
                ComposeUtils.checkParameter(profileInfo2, "it");
                stateHolder.setValue(profileInfo2);
                return unit;
            case 16:
                ComposeUtils.checkParameter((String) obj, "it");
                stateHolder.setValue(new jY((String) obj, 0));
                return unit;
            case 17:
                ComposeUtils.checkParameter((String) obj, "it");
                stateHolder.setValue((String) obj);
                return unit;
            case 18:
                PasteDetails pasteDetails = (PasteDetails) obj;
                ComposeUtils.checkParameter(pasteDetails, "it");
                // Details and text are wrapped in their state types rather than stored directly.
                stateHolder.setValue(new PasteDetailsState(pasteDetails));
                return unit;
            case 19:
                ComposeUtils.checkParameter((String) obj, "it");
                stateHolder.setValue(new PasteTextState((String) obj));
                return unit;
            case 20:
                String str = (String) obj;
                List plans = PasteUiKt.plans;
                stateHolder.setValue(str);
                return unit;
            case 21:
                stateHolder.setValue((Scope) obj);
                return unit;
            case 22:
                // Here the holder holds a callback: the float is passed through it and the numeric
                // result is returned as a Float, the only branch that returns something other than
                // unit.
                return Float.valueOf(((Number) ((Callback) stateHolder.getValue()).invoke((Float) obj)).floatValue());
            // The holder's current value is invoked as a callback with the argument, and nothing
            // is stored.
            case 23:
                ((Callback) stateHolder.getValue()).invoke((zO) obj);
                return unit;
            case 24:
                String str2 = (String) obj;
                ComposeUtils.checkParameter(str2, "it");
                // Kinds 24 and 25 both store the text after StringUtils.truncate with 12, not the
                // raw input.
                stateHolder.setValue(StringUtils.truncate(12, str2));
                return unit;
            case 25:
                String str3 = (String) obj;
                ComposeUtils.checkParameter(str3, "it");
                stateHolder.setValue(StringUtils.truncate(12, str3));
                return unit;
            case 26:
                AsyncImagePainter.State.Success success = (AsyncImagePainter.State.Success) obj;
                ComposeUtils.checkParameter(success, "state");
                // Drawable intrinsic sizes are -1 when the drawable has none, so the ratio is
                // stored only when both are positive, which also rules out division by zero.
                Drawable drawable = success.getResult().getDrawable();
                int intrinsicWidth = drawable.getIntrinsicWidth();
                int intrinsicHeight = drawable.getIntrinsicHeight();
                if (intrinsicWidth > 0 && intrinsicHeight > 0) {
                    // Width over height is clamped to 0.42..2.0: 1080 by 1920 stores 0.5625, 100
                    // by 400 gives 0.25 and stores 0.42, and 3000 by 1000 stores 2.0.
                    stateHolder.setValue(Float.valueOf(ComposerSetters.clamp((float) intrinsicWidth / intrinsicHeight, 0.42f, 2.0f)));
                }
                return unit;
            case 27:
                ComposeUtils.checkParameter((String) obj, "it");
                stateHolder.setValue((String) obj);
                return unit;
            // Any other kind forwards the boolean to the callback held in the holder, rebuilding
            // the Boolean from its unboxed value, so a null argument throws first.
            default:
                ((Boolean) obj).booleanValue();
                ((Callback) stateHolder.getValue()).invoke(Boolean.valueOf(((Boolean) obj).booleanValue()));
                return unit;
        }
    }
}
