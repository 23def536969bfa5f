package app.paste;

import java.util.List;

/** What SearchNavContent holds under one name: the arrangements, the empty slot marker, and a gradient factory. */
public interface UiToken {
    /** Brush.verticalGradient(colors) */
    static androidx.compose.ui.graphics.Brush verticalGradient(List<?> colors) {
        return NavValues.verticalGradient(colors);
    }
}
