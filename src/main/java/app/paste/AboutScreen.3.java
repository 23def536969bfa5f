package app.paste;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class AboutScreen {
    /**
     * The four colours are packed ARGB longs passed to ColorFactory.fromArgb and kept public for
     * use outside this class.
     */
    public static final long ColorSurfaceDark = ColorFactory.fromArgb(4279374360L);
    public static final long ColorBorderAccent = ColorFactory.fromArgb(4285231744L);
    public static final long warningColor = ColorFactory.fromArgb(4283096704L);
    public static final long ColorBadge = ColorFactory.fromArgb(4287033260L);

    // Shows a blocking dialog while a payment is prepared or confirmed
    public static final void PaymentStatus(boolean processing, String callback, UiComposer composer, int changed, int defaults) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1880024289);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedBoolean(processing) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int callbackDefaulted = defaults & 2;
        if (callbackDefaulted != 0) {
            // When the callback is defaulted, both of its change bits are forced on, 0x30, so its
            // default value counts as already settled.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedObject(callback) ? 32 : 16;
        }
        String stage;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (callbackDefaulted != 0) {
                stage = "prepare";
            } else {
                stage = callback;
            }
            // When not processing, the group ends early and nothing is drawn. The restart block
            // must still be registered here, because the normal path below is never reached.
            if (!processing) {
                RestartScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new FlagTextLambda(processing, stage, changed, defaults, 0);
                }
                return;
            }
            // Only the exact stage "confirm" selects the confirming text. Every other stage,
            // including null, shows the preparing text.
            String title = CoreUtils.equal(stage, "confirm") ? "Confirming payment\u2026" : "Preparing payment\u2026";
            String subtitle = CoreUtils.equal(stage, "confirm") ? "Almost done" : "Loading secure checkout";
            Object onDismiss = composerImpl.rememberedValue();
            // The dismiss action is remembered once with no keys because it never depends on the
            // arguments.
            if (onDismiss == ComposerConstants.EMPTY) {
                onDismiss = new IndexedAction(25);
                composerImpl.updateRememberedValue(onDismiss);
            }
            // The dialog options are passed as three false flags, and the dialog body is a
            // remembered composable lambda holding the current title and subtitle.
            DialogUi.dialog((Callback0) onDismiss, new DialogOptions(false, false, false), ComposableLambdas.remember(506555304, new IndexedTextPair(9, title, subtitle), composerImpl), composerImpl, 438, 0);
        } else {
            composerImpl.skipToGroupEnd();
            // A skipped run keeps the caller's callback as the stage, so the restart block gets
            // the same argument it received.
            stage = callback;
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FlagTextLambda(processing, stage, changed, defaults, 1);
        }
    }
}
