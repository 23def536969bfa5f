package app.paste;

import java.util.List;

/**
 * The project's stand-in for Composer.Empty: INSTANCE is what ComposerImpl.rememberedValue() gives for an empty slot.
 * An interface, as AboutScreen.8 and FeedScreen also type their arrangement locals (Alignment.Center,
 * Arrangements.top) by this name and AboutScreen.8 makes its gradient through it: the arrangement boxes implement it.
 */
public interface EmptyMarker extends UiToken, ComposeToken, ComposeMarker, ConstantValue, EmptyValue, ComposerEmptyKey {
    EmptyMarker INSTANCE = new Empty();

    final class Empty implements EmptyMarker {
        @Override
        public String toString() {
            return "Empty";
        }
    }

    /** Brush.linearGradient(colors) */
    static androidx.compose.ui.graphics.Brush linearGradient(List<?> colors) {
        return PremiumBridge.linearGradient(colors);
    }
}
