/*
 * Forwards loosely typed arguments to Compose's BasicTextField for a String value. The callbacks,
 * keyboard options and actions, visual transformation and interaction source are cast as they
 * stand. The modifier, text style and cursor brush are passed through Boxes first, and
 * ComposerImpl unwraps the composer.
 */
package app.paste;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** BasicTextField(String, ...) under the name SearchNavContent gives it; the masks pass unchanged. */
public final class TextInputs {
    /**
     * The class has no instances; only the static forwarder is used.
     */
    private TextInputs() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void basicTextField(String value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush, Object decorationBox,
            Object composer, int changed, int changed1, int defaults) {
        // An argument of the wrong type fails here with ClassCastException, while null passes
        // every cast. Keyboard options and actions are not unboxed, so they must arrive as the
        // real Compose types; the text style and cursor brush may arrive boxed or bare.
        BasicTextFieldKt.BasicTextField(value, (Function1) onValueChange, Boxes.modifier(modifier), enabled, readOnly,
                (TextStyle) Boxes.unbox(textStyle), (KeyboardOptions) keyboardOptions, (KeyboardActions) keyboardActions, singleLine,
                maxLines, minLines, (VisualTransformation) visualTransformation, (Function1) onTextLayout,
                (MutableInteractionSource) interactionSource, (Brush) Boxes.unbox(cursorBrush), (Function3) decorationBox,
                ComposerImpl.unwrap(composer), changed, changed1, defaults);
    }
}
