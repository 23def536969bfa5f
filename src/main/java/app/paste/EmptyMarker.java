package app.paste;

import java.util.List;

/**
 * The project's stand-in for Composer.Empty: what ComposerImpl.rememberedValue() gives for an empty slot (INSTANCE).
 * AboutScreen.8 also types an arrangement (Alignment.Center) with it and makes its gradient through it, so the
 * arrangement boxes implement it too.
 */
public interface EmptyMarker extends UiToken, ComposeToken, ComposeMarker, ConstantValue, EmptyValue {
    EmptyMarker INSTANCE = new EmptyMarker() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    /** Brush.linearGradient(colors) */
    static androidx.compose.ui.graphics.Brush linearGradient(List<?> colors) {
        return PremiumBridge.linearGradient(colors);
    }
}
