package app.paste

/**
 * PasteUi.kt's top-level values as the Java files reach them: through the name PasteUiKt, colours as
 * static long fields (Kotlin can't give a Color property a field). PasteUi.kt's own facade is PasteUi.
 */
object PasteUiKt {
  /** WelcomeScreen as its restart lambda (ParamsInvoker) calls it. */
  @JvmStatic fun WelcomeScreen(activity: com.raltetra.app.MainActivity, openingPaste: Boolean, composer: Any?, changed: Int) = ScreenBridge.welcomeScreen(activity, openingPaste, composer, changed)
  @JvmField val mutedColor: Long = app.paste.mutedColor.value.toLong()
  /** PushNotifier's items, as DeepLinkHandler reads them (it reads them only to load the notifier). */
  @JvmField val items: List<*> = PushNotifier.items
  /** The DM sheet's visibility (DeepLinkHandler): here the editor's showEditor. */
  @JvmStatic fun setDmVisible(state: StateHolder<Boolean>, visible: Boolean) { state.value = visible }
  /** The paste viewer MainScreen shows while a paste is open: PasteViewer. */
  @JvmStatic fun MessageArea(
    backend: PasteRepository, activity: com.raltetra.app.MainActivity, pasteId: String, reloadKey: Int, onBack: ClickCallback,
    onUnlocked: ClickCallback, onOpenProfile: Callback, onOpenTag: Callback, onOpenImage: Callback, onShare: ClickCallback, onEdit: Callback,
    composer: Any?, changed: Int, changed1: Int,
  ) = ScreenBridge.pasteViewer(backend, activity, pasteId, reloadKey, onBack, onUnlocked, onOpenProfile, onOpenTag, onOpenImage, onShare,
    onEdit, composer, changed, changed1)
  /** showQuickPanel's value (BackPressHandler) */
  @JvmStatic fun isPaywallShown(state: StateHolder<Boolean>): Boolean = state.value
  /** showEditor's value (BackPressHandler) */
  @JvmStatic fun isSignInPending(state: StateHolder<Boolean>): Boolean = state.value
  @JvmStatic fun getMutedColor(): Long = mutedColor
  @JvmField val ColorTextMuted: Long = subtleText.value.toLong()
  /** renderPasteHtml under the name AboutScreen calls it. */
  @JvmStatic fun toHtmlDocument(content: Any?): String = renderPasteHtml(content)
  /** HtmlView(html, modifier) */
  @JvmStatic fun htmlContent(html: String, modifier: androidx.compose.ui.Modifier, composer: Any?, changed: Int) = ComposeCalls.htmlView(html, modifier, composer, changed)
  @JvmField val surfaceDark: Long = app.paste.surfaceDark.value.toLong()
  /** The colour ContentLambda's "Get Premium" reads as AboutScreen.primary (no value in the code: the app's accent green). */
  @JvmField val primary: Long = accentGreen.value.toLong()
  /** friendlyError under the name BookmarkPasteTask calls. */
  @JvmStatic fun friendlyErrorMessage(e: Throwable): String = friendlyError(e)
  @JvmStatic fun setDialogShown(state: StateHolder<Boolean>, shown: Boolean) { state.value = shown }
  @JvmField val plans: List<PlanInfo> = app.paste.plans
  /** state.value = value for an MM (ProfileStateReset) */
  @JvmStatic fun setDialogShown(state: MM, shown: Boolean) = state.setValue(shown)
  @JvmStatic fun setSignedIn(state: MM, value: Boolean) = state.setValue(value)
  @JvmStatic fun setLoading(state: MM, value: Boolean) = state.setValue(value)
  @JvmStatic fun setAlertsVisible(state: MM, value: Boolean) = state.setValue(value)
  @JvmStatic fun setMenuOpen(state: MM, value: Boolean) = state.setValue(value)
}
