/*
 * Lets Java callers reach Kotlin composables in DashboardScreensKt and PasteUi. Each method
 * forwards its arguments in the same order, turns its composer object into the real composer with
 * ComposerImpl.unwrap, and passes the caller's changed words on untouched. The composables
 * therefore see exactly the flags the caller computed for their parameters.
 */
package app.paste;

import com.google.firebase.auth.FirebaseUser;
import com.kyant.backdrop.backdrops.LayerBackdrop;
import com.raltetra.app.MainActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's Kotlin composables that the decompiled Java calls (through DashboardLayout and PasteUiKt),
 * called with the real composer and the Java's own $changed words: Kotlin source cannot pass them.
 */
public final class ScreenBridge {
    /**
     * Only static members are used, so no instance is ever made.
     */
    private ScreenBridge() {}

    /**
     * Two changed words are needed because Compose packs the flags for at most ten parameters into
     * each Int, and this call has sixteen parameters.
     */
    public static void mainHeader(String profileLabel, NavSection section, boolean editorOpen, int followingVersion, boolean accountOpen,
            boolean alertsOpen, int unreadAlerts, ClickCallback onHome, ClickCallback onCompose, ClickCallback onAccount,
            ClickCallback onProfile, ClickCallback onAlerts, Callback onMenuPositioned, Callback onAlertsPositioned,
            LayerBackdrop backdrop, androidx.compose.ui.Modifier modifier, Object composer, int changed, int changed1) {
        // The modifier goes through Boxes.modifier before the call, not straight to MainHeader.
        DashboardScreensKt.MainHeader(profileLabel, section, editorOpen, followingVersion, accountOpen, alertsOpen, unreadAlerts, onHome,
                onCompose, onAccount, onProfile, onAlerts, onMenuPositioned, onAlertsPositioned, backdrop, Boxes.modifier(modifier),
                ComposerImpl.unwrap(composer), changed, changed1);
    }

    /**
     * Twelve parameters, so this also takes two changed words.
     */
    public static void userPastesScreen(PasteRepository backend, FirebaseUser user, String viewedUserId, NavSection section,
            Callback onSection, Callback onOpenPaste, Callback onOpenProfile, Callback onEditPaste, ClickCallback onSignOut,
            ClickCallback onPremium, Callback onProfileLoaded, int accountVersion, Object composer, int changed, int changed1) {
        DashboardScreensKt.UserPastesScreen(backend, user, viewedUserId, section, onSection, onOpenPaste, onOpenProfile, onEditPaste,
                onSignOut, onPremium, onProfileLoaded, accountVersion, ComposerImpl.unwrap(composer), changed, changed1);
    }

    /**
     * With only two parameters, a single changed word covers them.
     */
    public static void repositoryScreen(PasteRepository backend, Callback onOpenPaste, Object composer, int changed) {
        DashboardScreensKt.RepositoryScreen(backend, onOpenPaste, ComposerImpl.unwrap(composer), changed);
    }

    public static void activityScreen(PasteRepository backend, MainActivity activity, ClickCallback onFollowers,
            ClickCallback onFollowing, ClickCallback onOwnFeed, Object composer, int changed) {
        DashboardScreensKt.ActivityScreen(backend, activity, onFollowers, onFollowing, onOwnFeed, ComposerImpl.unwrap(composer), changed);
    }

    /** PasteViewer takes Kotlin function types, which the Java's callback aliases are, less their Unit result. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void pasteViewer(PasteRepository backend, MainActivity activity, String pasteId, int reloadKey, ClickCallback onBack,
            ClickCallback onUnlocked, Callback onOpenProfile, Callback onOpenTag, Callback onOpenImage, ClickCallback onShare,
            Callback onEdit, Object composer, int changed, int changed1) {
        // The backend must actually be a PasteBackend, otherwise this cast throws
        // ClassCastException. The eleven parameters need two changed words.
        PasteUi.PasteViewer((PasteBackend) backend, activity, pasteId, reloadKey, (Function0) onBack, (Function0) onUnlocked,
                (Function1) onOpenProfile, (Function1) onOpenTag, (Function1) onOpenImage, (Function0) onShare, (Function1) onEdit,
                ComposerImpl.unwrap(composer), changed, changed1);
    }
    /** WelcomeScreen(activity, openingPaste) */
    public static void welcomeScreen(MainActivity activity, boolean openingPaste, Object composer, int changed) { PasteUi.WelcomeScreen(activity, openingPaste, ComposerImpl.unwrap(composer), changed); }
}
