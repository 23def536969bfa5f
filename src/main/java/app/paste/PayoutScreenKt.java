package app.paste;

/**
 * The composables the Java reaches through the facade name PayoutScreenKt (a Kotlin file the first commit
 * lacks). The nav bar's tab icons (ActionHandler cases 0-3) are drawn by NavBar.kt; the other members are
 * the callees of ActionHandler's other cases, declared until their jobs bring them.
 */
public final class PayoutScreenKt {
    private PayoutScreenKt() {}

    /** Read and dropped by LoadStateCoroutine. */
    public static final ScreenMarker screenMarker = new ScreenMarker() {};

    /** A followed profile's row (FeedScreen). */
    public static void ProfileRow(String name, String handle, String avatarUrl, ClickCallback onClick, Object composer, int changed) { NavBar.profileRow(name, handle, avatarUrl, onClick, ComposerImpl.unwrap(composer), changed); }

    /** The Home tab's icon (a house). */
    public static void showSwatch(long color, Object composer, int changed) { NavBar.navIcon(color, 5, ComposerImpl.unwrap(composer), changed); }
    /** The Dashboard tab's icon (three bars). */
    public static void StatusIcon(long color, Object composer, int changed) { NavBar.navIcon(color, 7, ComposerImpl.unwrap(composer), changed); }
    /** The Search profiles tab's icon (a magnifier). */
    public static void showSpacer(long color, Object composer, int changed) { NavBar.navIcon(color, 2, ComposerImpl.unwrap(composer), changed); }
    /** The Premium tab's icon (the key of the welcome screen's "unlock" feature). */
    public static void StarRating(long color, Object composer, int changed) { NavBar.navIcon(color, 1, ComposerImpl.unwrap(composer), changed); }

    // ---- ActionHandler's other cases: not on the bottom bar's path --------------------------------------
    public static void TrailingIcon(int changed, Object composer) { throw notYet("TrailingIcon"); }
    public static void CountBadge(int count, Object modifier, Object composer, int changed, int defaults) { throw notYet("CountBadge"); }
    public static void VerticalSpacer(int changed, Object composer) { throw notYet("VerticalSpacer"); }
    public static void Divider(int changed, Object composer) { throw notYet("Divider"); }
    public static void UpgradeBanner(int changed, Object composer) { throw notYet("UpgradeBanner"); }
    public static void AddButton(int changed, Object composer) { throw notYet("AddButton"); }
    public static void HelpContent(int changed, Object composer) { throw notYet("HelpContent"); }
    public static void UpsellContent(int changed, Object composer) { throw notYet("UpsellContent"); }
    public static void showProfileHeader(int changed, Object composer) { throw notYet("showProfileHeader"); }
    /** ContinuationInvoker's cases 0 and 1 (restart lambdas): no file calls either badge. */
    public static void showPremiumBadge(UiModifier modifier, UiComposer composer, int changed) { throw notYet("showPremiumBadge"); }
    public static void ProBadge(UiModifier modifier, UiComposer composer, int changed) { throw notYet("ProBadge"); }
    /** ComposableLambdaHolder's third case (the payouts' loading bar). */
    public static void loadingBar(int trigger, boolean isPaid, Object modifier, Object composer, int changed) { throw notYet("loadingBar"); }

    /** The app's dimensions local (LocalDimens), as BitmapCropCoroutine reads it. */
    public static final Config LocalDimens = app.paste.LocalDimens.local;

    /**
     * The banner crop: the bitmap point under the crop window's point (x, y). The bitmap is drawn scaled by scale,
     * centred in the cropWidth x cropHeight window and moved by the pan offset (offsetX, offsetY, in dp).
     */
    public static ColorStops toBitmapPoint(float offsetX, int cropWidth, float density, float offsetY, int cropHeight, android.graphics.Bitmap bitmap,
            float scale, float x, float y) {
        float left = (cropWidth - bitmap.getWidth() * scale) / 2 + offsetX * density;
        float top = (cropHeight - bitmap.getHeight() * scale) / 2 + offsetY * density;
        return new ColorStops((x - left) / scale, (y - top) / scale);
    }

    // ---- DashboardContent: the pieces stand in DashboardUi.kt -------------------------
    public static void PlanCard(String title, String value, String note, Object modifier, boolean highlight, boolean loading,
                                ClickCallback onClick, Object composer, int changed, int defaults) {
        DashboardUiKt.PlanCard(title, value, note, (androidx.compose.ui.Modifier) modifier, highlight, loading, onClick, ComposerImpl.unwrap(composer), 0);
    }
    public static String formatDollars(double amount) { return DashboardUiKt.formatDollars(amount); }
    /** The affiliate card's amounts */
    public static String formatAmount(double amount) { return DashboardUiKt.formatDollars(amount); }
    public static ModifierChain withCardStyle(Object modifier) { return DashboardUiKt.withCardStyle((androidx.compose.ui.Modifier) modifier); }
    public static void showRefreshButton(ClickCallback onClick, Object composer, int changed) { DashboardUiKt.RefreshButton(onClick, ComposerImpl.unwrap(composer), 0); }
    public static void ExpandableSelector(java.util.List options, int selected, Object modifier, Callback onSelect, Object composer, int changed, int defaults) {
        DashboardUiKt.ExpandableSelector(options, selected, onSelect, ComposerImpl.unwrap(composer), 0);
    }
    public static void ViewsSection(java.util.List points, boolean monthly, boolean loading, Object modifier, Object composer, int changed) {
        DashboardUiKt.ViewsSection(points, monthly, loading, (androidx.compose.ui.Modifier) modifier, ComposerImpl.unwrap(composer), 0);
    }
    /** Under RpmChartContent's chart: "Loading…" while the range loads. */
    public static void chartFooter(boolean loading, Object composer, int changed) { DashboardUiKt.ChartFooter(loading, ComposerImpl.unwrap(composer), 0); }
    public static void showCountryBreakdown(java.util.List rows, int days, boolean expanded, boolean disabled, Callback onExpand, Callback onDays,
                                            ClickCallback onRefresh, Object composer, int changed) {
        DashboardUiKt.CountryBreakdown(rows, days, expanded, disabled, onExpand, onDays, onRefresh, ComposerImpl.unwrap(composer), 0);
    }
    /** The paste list; of the unit, currency, their pickers and the paste lambdas it uses the period reload (onReload) and the timer (onTimer). */
    public static void PasteHistoryList(java.util.List pastes, String revenueFilter, int days, String currency, String unit, Callback onRevenueFilter,
                                        Callback onDays, Callback onUnit, Callback onOpenPaste, Callback onCurrency, Callback onPaste, BinaryBlock onTimer,
                                        Callback onReload, boolean signingEnabled, String error, Object composer, int changed, int defaults) {
        DashboardUiKt.PasteHistoryList(pastes, revenueFilter, days, error, onRevenueFilter, onReload, onOpenPaste, onTimer, ComposerImpl.unwrap(composer), 0);
    }

    /**
     * The Payouts tab (ConfigUpdateLambda). The crypto methods, the profile, the process step and the
     * cancel, delete and connect actions have no callable in the code, so the screen offers PayPal only.
     */
    public static void payoutScreen(double balanceUsd, java.util.Map cryptoConfig, java.util.List pendingWithdrawals, String surfaceProfile,
                                    String threshold, boolean canWithdraw, String status, boolean loading, int process,
                                    Callback onConfirmWithdrawal, Callback onCancelWithdrawal, Callback onDeleteCrypto, ClickCallback onConnectCrypto,
                                    ClickCallback onConnectKofi, ClickCallback onConnectPaypal, Object composer, int changed, int changed1) {
        DashboardUiKt.PayoutScreen(balanceUsd, pendingWithdrawals, threshold, canWithdraw, status, loading, onConfirmWithdrawal, ComposerImpl.unwrap(composer), 0);
    }

    private static kotlin.NotImplementedError notYet(String name) {
        return new kotlin.NotImplementedError("An operation is not implemented: " + name + " comes with its job");
    }

    // ---- SearchBarContent's callee -----------------------------------------------
    /** The header over the main area under SearchBarContent's name: the same 16 arguments as DashboardLayout.bottomBar. */
    public static void DrawerSections(String profileLabel, ProfileSection section, boolean editorOpen, int followingVersion, boolean accountOpen,
                                      boolean alertsOpen, int unreadAlerts, ClickCallback onHome, ClickCallback onCompose, ClickCallback onAccount,
                                      ClickCallback onProfile, ClickCallback onAlerts, Callback onMenuPositioned, Callback onAlertsPositioned,
                                      com.kyant.backdrop.Backdrop backdrop, Modifier modifier, Composer composer, int changed, int changed1) {
        DashboardLayout.bottomBar(profileLabel, (NavSection) section, editorOpen, followingVersion, accountOpen, alertsOpen, unreadAlerts, onHome,
                onCompose, onAccount, onProfile, onAlerts, onMenuPositioned, onAlertsPositioned, (com.kyant.backdrop.backdrops.LayerBackdrop) backdrop,
                (androidx.compose.ui.Modifier) Boxes.unbox(modifier), composer, changed, changed1);
    }
    /** ChartDrawer's trend line. */
    public static void drawTrendLine(DrawContext2 scope, float left, float slotWidth, float trendScale, float chartHeight, float axisMax, long color, java.util.List values) { ChartBridgeKt.drawTrendLine(scope, left, slotWidth, trendScale, chartHeight, axisMax, color, values); }
    /** The Create form's editor host (ModeContentTransition), in PasteEditors.kt. */
    public static void showHandlerView(Object modifier, Callback onContentChange, BinaryBlock onDelta, Object composer, int changed) { PasteEditorsKt.EditorHost(Boxes.modifier(modifier), onContentChange, onDelta, ComposerImpl.unwrap(composer), changed); }
    /** The delete confirmation (PasteActionLambda case 0), in ManagePastes.kt. */
    public static void showDeleteDialog(String name, ClickCallback onDismiss, ClickCallback onConfirm, Object composer, int changed) { ManagePastesKt.DeleteDialog(name, onDismiss, onConfirm, ComposerImpl.unwrap(composer), 0); }
    /** Read and dropped by StateSetter cases 4 and 5. */
    public static final Sm sharedSpec = new Sm() {};

    // ---- CombineOp's cases 2-5: a swatch of the colour, a round chip with its modifier, an empty place (CombineOpBridge.kt)
    public static void ColorSwatch(long color, Object composer, int changed) { CombineOpBridgeKt.swatch(color, SwatchShapes.square, null, ComposerImpl.unwrap(composer), 0); }
    public static void TintedSwatch(long color, Object composer, int changed) { ColorSwatch(color, composer, changed); }
    public static void ColorChip(long color, Object modifier, Object composer, int changed) {
        CombineOpBridgeKt.swatch(color, SwatchShapes.round, modifier == null ? null : Boxes.modifier(modifier), ComposerImpl.unwrap(composer), 0);
    }
    public static void Placeholder(int changed, Object composer) { CombineOpBridgeKt.placeholder(ComposerImpl.unwrap(composer), 0); }

    // ---- restart lambdas' callees that no file holds (ParamsInvoker case 0, ComposableCallWrapper2 case 0, ListItemContent)
    public static void ExpandIcon(boolean expanded, ClickCallback onClick, Object composer, int changed) { throw noBody("ExpandIcon"); }
    public static void LabeledSwitchRow(String label, boolean checked, Object modifier, Object content, Object composer, int changed, int defaults) { throw noBody("LabeledSwitchRow"); }
    /** The following feed's row (ListItemContent), in PasteItemRow.kt. */
    public static void PasteItem(RalteTraRepository repository, FeedItem item, Callback onOpenPaste, Callback onOpenProfile, ClickCallback onPremium,
                                 Callback onMessage, Callback onChanged, Object composer, int changed) {
        PasteItemRowKt.PasteItem(repository, item, onOpenPaste, onOpenProfile, onPremium, onMessage, onChanged, ComposerImpl.unwrap(composer), 0);
    }
    private static UnsupportedOperationException noBody(String name) { return new UnsupportedOperationException("no file holds " + name + "'s body"); }
}
