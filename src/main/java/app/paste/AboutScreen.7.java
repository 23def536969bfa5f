package app.paste;

import android.content.Context;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.List;

/**
 * Static UI for the about screen, plus small helpers that read and write FluxEngine holders.
 * Colours and shapes are built once when the class loads and shared by every composition.
 */
public abstract class AboutScreen {
    public static final long ColorSurfaceDark = ColorFactory.argb(4279374360L);
    public static final long SurfaceTint = ColorOps.withAlpha(ColorOps.baseColor, 0.08F);
    public static final long ColorBorderAccent = ColorFactory.argb(4285231744L);
    public static final long warningColor = ColorFactory.argb(4283096704L);
    public static final long ColorBadge = ColorFactory.argb(4287033260L);
    public static final CornerShape cornerShape = RoundedShapes.of(18);

    /**
     * Boxes the flag, so readToggle and readFlag read back the same Boolean.
     */
    public static final void writeToggle(FluxEngine state, boolean value) {
        state.setValue(value);
    }

    /**
     * Adds a tag locally, then launches the remote submit in scope. Nothing happens unless both
     * the current name and the trimmed raw text are non-blank.
     */
    public static final void submitTag(
            TaskScope scope,
            FluxEngine name,
            FluxEngine tags,
            PasteRepository repository,
            String $deviceId,
            FluxEngine tagText,
            String raw
    ) {
        // The name is read once, so the launched block receives the value seen at call time even
        // if the holder changes later.
        final String value = (String) name.getValue();
        // Trimming first means input that is only whitespace counts as blank and is rejected. The
        // trimmed text is what gets stored and sent.
        final String trimmed = TextHelpers.trim(raw).toString();
        if (!TextHelpers.isBlank(value) && !TextHelpers.isBlank(trimmed)) {
            // The tags list is updated before the launch, so the UI shows the tag even if the
            // submit later fails. Duplicates are not filtered here.
            tags.setValue(ListOps.combine(trimmed, (List) tags.getValue()));
            // The block receives the same trimmed text stored above, so the local list and the
            // request never differ.
            ComposerUtils.launch(scope, null, null, new SubmitTagBlock(
                    repository, value, $deviceId, trimmed, tagText, null
            ), 3);
        }
    }

}
