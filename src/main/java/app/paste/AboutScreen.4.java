package app.paste;

import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AboutScreen {

    public static final long ColorSurfaceDark = ArgbColors.of(4279374360L);
    public static final long ColorBorderAccent = ArgbColors.of(4285231744L);
    public static final long ColorTextLight = ArgbColors.of(4294688548L);
    public static final CornerShape cornerShape = CornerShapes.rounded(18);

    public static final void PreviewImage(UiModifier modifier, UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(1780998084);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With one parameter, (dirty & 3) equals 2 only when the modifier is unchanged and no
        // forced run is requested.
        if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            VideoEmbed.show("OfFJ7w0nSfw",
                    androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.d(modifier,
                    1.0F), 0.0F, 200, 1), 1.7777778F), ColorOps.dark, CornerShapes.rounded(10)), false, null, null, impl, 390, 24);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new PreviewImageUpdate(modifier, changed, 3);
        }
    }

    public static final void ReactionsSheet(List reactions, String initialText, Callback onAdd, ClickAction onClose, UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(1508037916);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changedInstance(reactions) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(initialText) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(onAdd) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedInstance(onClose) ? 2048 : 1024;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object cachedInput = impl.rememberedValue();
            // Unlike the other cached values, this has no key. initialText only seeds the field
            // the first time, and later changes to initialText are ignored while the sheet stays
            // composed.
            if (cachedInput == ComposerEmptyHolder.EMPTY) {
                cachedInput = MutableStateFactory.mutableStateOf(initialText);
                impl.updateRememberedValue(cachedInput);
            }
            ValueState input = (ValueState) cachedInput;
            // dirty >> 9 & 0xe moves onClose's bits (0xc00) down into the first-parameter slot of
            // the sheet.
            Sheets.modal(onClose, null, ComposableLambdas.remember(742145523, new ReactionsContent(reactions, onAdd, onClose, input), impl), impl, dirty >> 9 & 0xe | 0x180, 2);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ReactionsSheetUpdate(reactions, initialText, onAdd, onClose, changed, 8);
        }
    }
}
