/*
 * Composes the main screen inside an outer box node. That node holds a nested-scroll node, which
 * wraps a content node drawn into the haze and backdrop state. Inside the content node, uiState
 * decides between a message area and one of four tab screens chosen by the screen holder. After
 * the content and scroll nodes close, a bottom bar is composed as a later child of the outer node.
 * Every callback handed down is created once in a remembered slot and reused on later passes. All
 * the state holders are read here and written through those callbacks.
 */
package app.paste;

import com.raltetra.app.MainActivity;
import com.google.firebase.auth.FirebaseUser;
import com.kyant.backdrop.backdrops.LayerBackdrop;

import dev.chrisbanes.haze.HazeState;

public final class MainScreen implements BinaryBlock {
    /**
     * Passed unchanged to the bottom bar.
     */
    public final int selectedTab;

    /**
     * The same instance feeds the content node's layer backdrop and the bottom bar.
     */
    public final LayerBackdrop backdrop;
    public final HazeState hazeState;
    /**
     * Holds a PairHolder; a MessagePair value switches the content to the message area, and many
     * callbacks capture this holder.
     */
    public final StateHolder uiState;
    public final PasteRepository navigation;
    public final MainActivity activity;
    public final ClickCallback onBack;
    public final StateHolder email;
    public final StateHolder accountType;
    /**
     * Holds the PasteScreenTab whose ordinal picks the content screen; it also affects which
     * section the bottom bar shows.
     */
    public final StateHolder screen;
    public final StateHolder loading;
    public final StateHolder showBottomBar;
    public final StateHolder onNavigate;
    public final StateHolder user;
    public final StateHolder onSelect;
    public final StateHolder sheetState;
    public final CounterHolder contentState;
    public final StateHolder canCreate;
    public final StateHolder canEdit;
    public final StateHolder canShare;


    /**
     * Each inset is wrapped in a remembered InsetTracker that reaches the bar's modifier chain.
     */
    public final Inset topInset;
    public final Inset bottomInset;
    public final StateHolder onPanelChange;
    public final Action onRefresh;
    public final Action onDismiss;

    /**
     * Read as a Counter to give the bottom bar its active tab.
     */
    public final CounterHolder layoutState;
    /**
     * Holds a SheetSection; the bottom bar gets separate flags for Account and Alerts.
     */
    public final StateHolder currentPanel;
    /**
     * Attached to the second, scroll-level node's modifier.
     */
    public final ScrollConnection nestedScrollConnection;


    @Override
    public final Object invoke(Object comp, Object i1) {
        UiComposer rawComposer = (UiComposer) comp;

        Integer flags = (Integer) i1;

        // Only the low two bits of flags matter here. Flags 2 gives changed false and forceBit 0,
        // so the composer may skip; flags 3 gives changed true.
        boolean changed = (flags & 3) != 2;

        int forceBit = flags & 1;

        UiComposerImpl composer = (UiComposerImpl) rawComposer;

        // When the composer allows skipping, nothing below runs and the previously composed output
        // stays.
        if (!composer.shouldExecute(forceBit, changed)) {
            composer.skipToGroupEnd();

            return VoidResult.instance;
        }

        ModifierFactory2 baseModifier = ModifierFactory2.instance;

        FillElement fillModifier = androidx.compose.foundation.layout.c.c;

        LayoutPolicy outerPolicy = BoxFactory.policyFor(Alignment2.boxAlign, false);

        long outerHash = composer.keyHash;

        // Folds the 64-bit key hash into an int by XOR of its halves; the same folding is repeated
        // for each node.
        int outerKey = (int) (outerHash ^ outerHash >>> 32);

        LocalsMap outerLocals = composer.currentCompositionLocals();

        UiModifier outerModifier = ComposeUtils.materialize(composer, fillModifier);

        NodeFactoryOwner.factory.getClass();

        CompositionLocalDefault nodeConstructor = ComposeNodeFactory.constructor;

        composer.startReusableNode();

        // A new node is created only while inserting, on first composition of this slot; otherwise
        // the existing node is reused.
        if (composer.inserting) {
            composer.createNode(nodeConstructor);
        }

        else {
            composer.useNode();
        }

        NodeSetBlock setPolicy = ComposeNodeFactory.setPolicy;

        // Policy and locals are applied on every pass; the key hash below is applied only when new
        // or different.
        ComposerSetters.set(composer, setPolicy, outerPolicy);

        NodeSetBlock setLocals = ComposeNodeFactory.setLocals;

        ComposerSetters.set(composer, setLocals, outerLocals);

        NodeSetBlock setKeyHash = ComposeNodeFactory.setKeyHash;

        // Skips the key-hash write when the remembered key already equals outerKey.
        if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), outerKey)) {
            ComposeIntrinsics.initNodeIfNeeded(outerKey, composer, outerKey, setKeyHash);
        }

        NodeSetBlock setModifier = ComposeNodeFactory.setModifier;

        ComposerSetters.set(composer, setModifier, outerModifier);

        androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;

        UiModifier scrollModifier = androidx.compose.ui.input.nestedscroll.a.a(fillModifier, nestedScrollConnection, null);

        LayoutPolicy scrollPolicy = BoxFactory.policyFor(Alignment2.boxAlign, false);

        long scrollHash = composer.keyHash;

        int scrollKey = (int) (scrollHash ^ scrollHash >>> 32);

        LocalsMap scrollLocals = composer.currentCompositionLocals();

        UiModifier scrollNodeModifier = ComposeUtils.materialize(composer, scrollModifier);

        composer.startReusableNode();

        if (composer.inserting) {
            composer.createNode(nodeConstructor);
        }

        else {
            composer.useNode();
        }

        ComposerSetters.set(composer, setPolicy, scrollPolicy);

        ComposerSetters.set(composer, setLocals, scrollLocals);

        if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), scrollKey)) {
            ComposeIntrinsics.initNodeIfNeeded(scrollKey, composer, scrollKey, setKeyHash);
        }

        ComposerSetters.set(composer, setModifier, scrollNodeModifier);

        StateHolder uiStateHolder = uiState;

        // Only a MessagePair leads to the message area; any other value falls through to the tab
        // screens.
        PairHolder currentState = (PairHolder) uiStateHolder.getValue();

        MessagePair message;

        if (currentState instanceof MessagePair) {
            message = (MessagePair) currentState;
        }

        else {
            message = null;
        }

        // Haze is applied first and the layer backdrop second, so the content node is the area
        // both hazeState and backdrop capture for the bar.
        UiModifier hazeModifier = HazeKt.haze(fillModifier, hazeState);

        UiModifier backdropModifier = LayerBackdropModifierKt.layerBackdrop(hazeModifier, backdrop);

        LayoutPolicy contentPolicy = BoxFactory.policyFor(Alignment2.boxAlign, false);

        long contentHash = composer.keyHash;

        int contentKey = (int) (contentHash ^ contentHash >>> 32);

        LocalsMap contentLocals = composer.currentCompositionLocals();

        UiModifier contentModifier = ComposeUtils.materialize(composer, backdropModifier);

        composer.startReusableNode();

        if (composer.inserting) {
            composer.createNode(nodeConstructor);
        }

        else {
            composer.useNode();
        }

        ComposerSetters.set(composer, setPolicy, contentPolicy);

        ComposerSetters.set(composer, setLocals, contentLocals);

        if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), contentKey)) {
            ComposeIntrinsics.initNodeIfNeeded(contentKey, composer, contentKey, setKeyHash);
        }

        ComposerSetters.set(composer, setModifier, contentModifier);

        // rememberedValue returns this marker for an unfilled slot; each callback below is built
        // only on the marker and reused afterwards. Each call reads the next slot in order, so the
        // sequence of cached values must stay the same between passes.
        EmptyMarker emptyMarker = Markers.empty;

        if (message != null) {
            // The two branches use different group keys, so switching between the message area and
            // the tab screens does not reuse the other branch's slots.
            composer.startReplaceableGroup(1651358117);

            Object cachedStatus = composer.rememberedValue();

            Object statusValue;

            if (cachedStatus == emptyMarker) {

                StatusClick statusClick = new StatusClick(uiState, 12);

                composer.updateRememberedValue(statusClick);

                statusValue = statusClick;
            }

            else {
                statusValue = cachedStatus;
            }

            ClickCallback statusCallback = (ClickCallback) statusValue;

            // The dispatch callback captures the message, so unlike the others in this branch it
            // is rebuilt whenever the message changes.
            boolean messageChanged = composer.changed(message);

            Object cachedDispatch = composer.rememberedValue();

            Object dispatchValue;

            if (messageChanged || cachedDispatch == emptyMarker) {

                DispatchLambda dispatchLambda = new DispatchLambda(16, message, uiState);

                composer.updateRememberedValue(dispatchLambda);

                dispatchValue = dispatchLambda;
            }

            else {
                dispatchValue = cachedDispatch;
            }

            ClickCallback dispatchCallback = (ClickCallback) dispatchValue;

            Object cachedConfirm = composer.rememberedValue();

            Object confirmValue;

            if (cachedConfirm == emptyMarker) {

                // Mode 1 of ConfirmAction writes through uiState here, while the tab 0 screen uses
                // mode 0 with onSelect instead.
                ConfirmAction confirmAction = new ConfirmAction(email, accountType, screen, uiState, 1);

                composer.updateRememberedValue(confirmAction);

                confirmValue = confirmAction;
            }

            else {
                confirmValue = cachedConfirm;
            }

            Callback confirmCallback = (Callback) confirmValue;

            Object cachedToggle = composer.rememberedValue();

            Object toggleValue;

            if (cachedToggle == emptyMarker) {

                ToggleAction toggleAction = new ToggleAction(uiState, 16);

                composer.updateRememberedValue(toggleAction);

                toggleValue = toggleAction;
            }

            else {
                toggleValue = cachedToggle;
            }

            Callback toggleCallback = (Callback) toggleValue;

            Object cachedMenu = composer.rememberedValue();

            Object menuValue;

            if (cachedMenu == emptyMarker) {

                MenuAction menuAction = new MenuAction(loading, showBottomBar, uiState, 1);

                composer.updateRememberedValue(menuAction);

                menuValue = menuAction;
            }

            else {
                menuValue = cachedMenu;
            }

            Callback menuCallback = (Callback) menuValue;

            Object cachedPay = composer.rememberedValue();

            Object payValue;

            if (cachedPay == emptyMarker) {

                PayAction payAction = new PayAction(uiState, screen, 4);

                composer.updateRememberedValue(payAction);

                payValue = payAction;
            }

            else {
                payValue = cachedPay;
            }

            ClickCallback payCallback = (ClickCallback) payValue;

            Object cachedNavigate = composer.rememberedValue();

            Object navigateValue;

            if (cachedNavigate == emptyMarker) {

                ToggleAction navigateAction = new ToggleAction(onNavigate, 17);

                composer.updateRememberedValue(navigateAction);

                navigateValue = navigateAction;
            }

            else {
                navigateValue = cachedNavigate;
            }

            Callback navigateCallback = (Callback) navigateValue;

            int messageFlags = 0x36d86008 | MainActivity.$stable << 3;

            // The pair's two parts are shown along with the seven cached callbacks and the
            // activity.
            PasteUiKt.MessageArea(navigation, activity, message.first, message.second, statusCallback, dispatchCallback, confirmCallback, toggleCallback, menuCallback, payCallback, navigateCallback, composer, messageFlags, 6);

            // Closes the message group; the matching else branch closes its own group at the end
            // of the switch.
            composer.endGroup(false);
        }

        else {
            composer.startReplaceableGroup(1652723884);

            ReadableState userState = user;

            ClickCallback backCallback = onBack;

            CounterHolder contentCounter = contentState;

            // Ordinals 0 to 3 each get their own group; any other ordinal throws.
            switch (((PasteScreenTab) screen.getValue()).ordinal()) {

                case 0: {

                    composer.startReplaceableGroup(468955214);

                    // Tabs 0 and 2 require user to hold a FirebaseUser before the pastes screen
                    // gets it.
                    FirebaseUser firebaseUser = (FirebaseUser) userState.getValue();

                    ComposeUtils.checkNotNull(firebaseUser);

                    String emailValue = (String) email.getValue();

                    // Tab 0 shows the section currently in accountType, while tab 2 always uses
                    // NavSection.Mine.
                    NavSection section = (NavSection) accountType.getValue();

                    Object cachedSection = composer.rememberedValue();

                    Object sectionValue;

                    if (cachedSection == emptyMarker) {

                        ToggleAction sectionAction = new ToggleAction(accountType, 10);

                        composer.updateRememberedValue(sectionAction);

                        sectionValue = sectionAction;
                    }

                    else {
                        sectionValue = cachedSection;
                    }

                    Callback sectionCallback = (Callback) sectionValue;

                    Object cachedState = composer.rememberedValue();

                    Object stateValue;

                    if (cachedState == emptyMarker) {

                        ToggleAction stateAction = new ToggleAction(uiState, 11);

                        composer.updateRememberedValue(stateAction);

                        stateValue = stateAction;
                    }

                    else {
                        stateValue = cachedState;
                    }

                    Callback stateCallback = (Callback) stateValue;

                    Object cachedConfirm = composer.rememberedValue();

                    Object confirmValue;

                    if (cachedConfirm == emptyMarker) {

                        ConfirmAction confirmAction = new ConfirmAction(email, accountType, screen, onSelect, 0);

                        composer.updateRememberedValue(confirmAction);

                        confirmValue = confirmAction;
                    }

                    else {
                        confirmValue = cachedConfirm;
                    }

                    Callback confirmCallback = (Callback) confirmValue;

                    Object cachedSwitch = composer.rememberedValue();

                    Object switchValue;

                    if (cachedSwitch == emptyMarker) {

                        SwitchAction switchAction = new SwitchAction(loading, showBottomBar, 3);

                        composer.updateRememberedValue(switchAction);

                        switchValue = switchAction;
                    }

                    else {
                        switchValue = cachedSwitch;
                    }

                    Callback switchCallback = (Callback) switchValue;

                    Object cachedScreen = composer.rememberedValue();

                    Object screenValue;

                    if (cachedScreen == emptyMarker) {

                        StatusClick screenClick = new StatusClick(screen, 9);

                        composer.updateRememberedValue(screenClick);

                        screenValue = screenClick;
                    }

                    else {
                        screenValue = cachedScreen;
                    }

                    ClickCallback screenCallback = (ClickCallback) screenValue;

                    Object cachedSheet = composer.rememberedValue();

                    Object sheetValue;

                    if (cachedSheet == emptyMarker) {

                        ToggleAction sheetAction = new ToggleAction(sheetState, 12);

                        composer.updateRememberedValue(sheetAction);

                        sheetValue = sheetAction;
                    }

                    else {
                        sheetValue = cachedSheet;
                    }

                    Callback sheetCallback = (Callback) sheetValue;

                    // The content counter is read fresh on each pass and passed as a plain int.
                    int counterValue = ((Counter) contentCounter).get();

                    DashboardLayout.userPastesScreen(navigation, firebaseUser, emailValue, section, sectionCallback, stateCallback, confirmCallback, switchCallback, backCallback, screenCallback, sheetCallback, counterValue, composer, 819683336, 6);

                    composer.endGroup(false);
                    break;
                }

                case 1: {

                    composer.startReplaceableGroup(468994785);

                    Object cachedState = composer.rememberedValue();

                    Object stateValue;

                    if (cachedState == emptyMarker) {

                        ToggleAction stateAction = new ToggleAction(uiState, 13);

                        composer.updateRememberedValue(stateAction);

                        stateValue = stateAction;
                    }

                    else {
                        stateValue = cachedState;
                    }

                    // This tab needs only the repository and one state callback.
                    DashboardLayout.repositoryScreen(navigation, (Callback) stateValue, composer, 56);

                    composer.endGroup(false);
                    break;
                }

                case 2: {

                    composer.startReplaceableGroup(468999073);

                    FirebaseUser firebaseUser = (FirebaseUser) userState.getValue();

                    ComposeUtils.checkNotNull(firebaseUser);

                    String emailValue = (String) email.getValue();

                    NavSection section = NavSection.Mine;

                    Object cachedSection = composer.rememberedValue();

                    Object sectionValue;

                    if (cachedSection == emptyMarker) {

                        SwitchAction sectionAction = new SwitchAction(accountType, screen, 4);

                        composer.updateRememberedValue(sectionAction);

                        sectionValue = sectionAction;
                    }

                    else {
                        sectionValue = cachedSection;
                    }

                    Callback sectionCallback = (Callback) sectionValue;

                    Object cachedState = composer.rememberedValue();

                    Object stateValue;

                    if (cachedState == emptyMarker) {

                        ToggleAction stateAction = new ToggleAction(uiState, 14);

                        composer.updateRememberedValue(stateAction);

                        stateValue = stateAction;
                    }

                    else {
                        stateValue = cachedState;
                    }

                    Callback stateCallback = (Callback) stateValue;

                    Object cachedMenu = composer.rememberedValue();

                    Object menuValue;

                    if (cachedMenu == emptyMarker) {

                        MenuAction menuAction = new MenuAction(email, accountType, screen, 0);

                        composer.updateRememberedValue(menuAction);

                        menuValue = menuAction;
                    }

                    else {
                        menuValue = cachedMenu;
                    }

                    Callback menuCallback = (Callback) menuValue;

                    Object cachedSwitch = composer.rememberedValue();

                    Object switchValue;

                    if (cachedSwitch == emptyMarker) {

                        SwitchAction switchAction = new SwitchAction(loading, showBottomBar, 5);

                        composer.updateRememberedValue(switchAction);

                        switchValue = switchAction;
                    }

                    else {
                        switchValue = cachedSwitch;
                    }

                    Callback switchCallback = (Callback) switchValue;

                    Object cachedScreen = composer.rememberedValue();

                    Object screenValue;

                    if (cachedScreen == emptyMarker) {

                        StatusClick screenClick = new StatusClick(screen, 10);

                        composer.updateRememberedValue(screenClick);

                        screenValue = screenClick;
                    }

                    else {
                        screenValue = cachedScreen;
                    }

                    ClickCallback screenCallback = (ClickCallback) screenValue;

                    Object cachedSheet = composer.rememberedValue();

                    Object sheetValue;

                    if (cachedSheet == emptyMarker) {

                        ToggleAction sheetAction = new ToggleAction(sheetState, 15);

                        composer.updateRememberedValue(sheetAction);

                        sheetValue = sheetAction;
                    }

                    else {
                        sheetValue = cachedSheet;
                    }

                    DashboardLayout.userPastesScreen(navigation, firebaseUser, emailValue, section, sectionCallback, stateCallback, menuCallback, switchCallback, backCallback, screenCallback, (Callback) sheetValue, ((Counter) contentCounter).get(), composer, 819686408, 6);

                    composer.endGroup(false);
                    break;
                }

                case 3: {

                    composer.startReplaceableGroup(469035190);

                    Object cachedFirst = composer.rememberedValue();

                    Object firstValue;

                    if (cachedFirst == emptyMarker) {

                        // The first two actions share the same holders and differ only in mode 0
                        // versus 1.
                        FlagAction firstAction = new FlagAction(canCreate, canEdit, onNavigate, 0);

                        composer.updateRememberedValue(firstAction);

                        firstValue = firstAction;
                    }

                    else {
                        firstValue = cachedFirst;
                    }

                    ClickCallback firstCallback = (ClickCallback) firstValue;

                    Object cachedSecond = composer.rememberedValue();

                    Object secondValue;

                    if (cachedSecond == emptyMarker) {

                        FlagAction secondAction = new FlagAction(canCreate, canEdit, onNavigate, 1);

                        composer.updateRememberedValue(secondAction);

                        secondValue = secondAction;
                    }

                    else {
                        secondValue = cachedSecond;
                    }

                    ClickCallback secondCallback = (ClickCallback) secondValue;

                    Object cachedThird = composer.rememberedValue();

                    Object thirdValue;

                    if (cachedThird == emptyMarker) {

                        // The third action works on screen, accountType and onSelect instead of
                        // the permission flags.
                        FlagAction thirdAction = new FlagAction(screen, accountType, onSelect, 2);

                        composer.updateRememberedValue(thirdAction);

                        thirdValue = thirdAction;
                    }

                    else {
                        thirdValue = cachedThird;
                    }

                    ClickCallback thirdCallback = (ClickCallback) thirdValue;

                    int screenFlags = MainActivity.$stable << 3 | 0x6d88;

                    DashboardLayout.activityScreen(navigation, activity, firstCallback, secondCallback, thirdCallback, composer, screenFlags);

                    composer.endGroup(false);
                    break;
                }

                default:
                    composer.startReplaceableGroup(468955670);

                    composer.endGroup(false);

                    // The group is closed before throwing, so its start and end stay paired.
                    throw new UnmatchedBranchException(0);
            }

            // Closes the group opened for the tab screens.
            composer.endGroup(false);
        }

        // Closes the content node and then the scroll node, so the bar below becomes a later child
        // of the outer node, after the scroll node.
        composer.endGroup(true);

        composer.endGroup(true);

        ProfileInfo profile = (ProfileInfo) sheetState.getValue();

        String profileLabel;

        if (profile != null) {
            profileLabel = profile.displayName;
        }

        else {
            profileLabel = null;
        }

        // An empty sheetState or a missing displayName both give the label "".
        if (profileLabel == null) {
            profileLabel = "";
        }

        PasteScreenTab currentTab = (PasteScreenTab) screen.getValue();

        PasteScreenTab homeTab = PasteScreenTab.Home;

        NavSection section;

        // Create is shown unless the screen is Home and none of canCreate, canEdit or canShare is
        // set. For example, Home with canEdit true gives Create, while Home with all three false
        // shows accountType's section.
        if (currentTab != homeTab || ((Boolean) canCreate.getValue()).booleanValue() || ((Boolean) canEdit.getValue()).booleanValue() || ((Boolean) canShare.getValue()).booleanValue()) {
            section = NavSection.Create;
        }

        else {
            section = (NavSection) accountType.getValue();
        }

        boolean accountVisible = ((Boolean) showBottomBar.getValue()).booleanValue();

        int activeTab = ((Counter) layoutState).get();

        SheetSection accountPanel = (SheetSection) currentPanel.getValue();

        // Both flags read the same panel value, so at most one of them is true.
        boolean accountOpen = accountPanel == SheetSection.Account;

        SheetSection alertsPanel = (SheetSection) currentPanel.getValue();

        boolean alertsOpen = alertsPanel == SheetSection.Alerts;

        UiModifier paddedModifier = Paddings.padding(boxScope.align(baseModifier, Alignment2.barAlign), 4.0F);

        Object cachedTopInset = composer.rememberedValue();

        Object topInsetValue;

        if (cachedTopInset == emptyMarker) {

            // Trackers use mode 0 for the top inset and 1 for the bottom; remembering them keeps
            // the same callback instance across passes.
            InsetTracker topTracker = new InsetTracker(topInset, 0);

            composer.updateRememberedValue(topTracker);

            topInsetValue = topTracker;
        }

        else {
            topInsetValue = cachedTopInset;
        }

        UiModifier trackedModifier = androidx.compose.ui.layout.a.e(paddedModifier, (Callback) topInsetValue);

        Object cachedBottomInset = composer.rememberedValue();

        Object bottomInsetValue;

        if (cachedBottomInset == emptyMarker) {

            InsetTracker bottomTracker = new InsetTracker(bottomInset, 1);

            composer.updateRememberedValue(bottomTracker);

            bottomInsetValue = bottomTracker;
        }

        else {
            bottomInsetValue = cachedBottomInset;
        }

        UiModifier barModifier = androidx.compose.foundation.layout.a.g(trackedModifier, (Callback) bottomInsetValue);

        Object cachedLayout = composer.rememberedValue();

        Object layoutValue;

        if (cachedLayout == emptyMarker) {

            // This action captures thirteen holders; being created once, it keeps the holders from
            // the first pass.
            LayoutAction layoutAction = new LayoutAction(uiState, screen, accountType, email, showBottomBar, canShare, onPanelChange, canCreate, canEdit, onNavigate, currentPanel, onSelect, loading);

            composer.updateRememberedValue(layoutAction);

            layoutValue = layoutAction;
        }

        else {
            layoutValue = cachedLayout;
        }

        ClickCallback layoutCallback = (ClickCallback) layoutValue;

        Object cachedPanel = composer.rememberedValue();

        Object panelValue;

        if (cachedPanel == emptyMarker) {

            PanelAction panelAction = new PanelAction(uiState, showBottomBar, loading, currentPanel, onPanelChange, canShare, canCreate, canEdit, 0);

            // The local is set before the slot is written; the order does not change what is
            // cached.
            panelValue = panelAction;

            composer.updateRememberedValue(panelAction);
        }

        else {
            panelValue = cachedPanel;
        }

        ClickCallback panelCallback = (ClickCallback) panelValue;

        Object cachedSheet = composer.rememberedValue();

        Object sheetValue;

        if (cachedSheet == emptyMarker) {

            SheetAction sheetAction = new SheetAction(currentPanel, uiState, onSelect, screen, accountType, email, canShare, onPanelChange, showBottomBar, loading, canCreate, canEdit);

            composer.updateRememberedValue(sheetAction);

            sheetValue = sheetAction;
        }

        else {
            sheetValue = cachedSheet;
        }

        ClickCallback sheetCallback = (ClickCallback) sheetValue;

        Object cachedSync = composer.rememberedValue();

        Object syncValue;

        if (cachedSync == emptyMarker) {

            SyncAction syncAction = new SyncAction(uiState, onSelect, screen, accountType, email, loading, currentPanel, canShare, canCreate, canEdit, 1);

            composer.updateRememberedValue(syncAction);

            syncValue = syncAction;
        }

        else {
            syncValue = cachedSync;
        }

        ClickCallback syncCallback = (ClickCallback) syncValue;

        Object cachedStatus = composer.rememberedValue();

        Object statusValue;

        if (cachedStatus == emptyMarker) {

            StatusClick statusClick = new StatusClick(currentPanel, 11);

            composer.updateRememberedValue(statusClick);

            statusValue = statusClick;
        }

        else {
            statusValue = cachedStatus;
        }

        ClickCallback statusCallback = (ClickCallback) statusValue;

        Object cachedRefresh = composer.rememberedValue();

        Object refreshValue;

        if (cachedRefresh == emptyMarker) {

            // DialogAction modes 5 and 6 wrap the refresh and dismiss actions so they can be
            // passed as callbacks.
            DialogAction refreshAction = new DialogAction(onRefresh, 5);

            composer.updateRememberedValue(refreshAction);

            refreshValue = refreshAction;
        }

        else {
            refreshValue = cachedRefresh;
        }

        Callback refreshCallback = (Callback) refreshValue;

        Object cachedDismiss = composer.rememberedValue();

        Object dismissValue;

        if (cachedDismiss == emptyMarker) {

            DialogAction dismissAction = new DialogAction(onDismiss, 6);

            composer.updateRememberedValue(dismissAction);

            dismissValue = dismissAction;
        }

        else {
            dismissValue = cachedDismiss;
        }

        Callback dismissCallback = (Callback) dismissValue;

        // The bar gets the label, section, visibility, active tab, panel flags, selectedTab, the
        // cached callbacks, the shared backdrop and the aligned, padded and inset-tracked
        // modifier.
        DashboardLayout.bottomBar(profileLabel, section, accountVisible, activeTab, accountOpen, alertsOpen, selectedTab, layoutCallback, panelCallback, sheetCallback, syncCallback, statusCallback, refreshCallback, dismissCallback, backdrop, barModifier, composer, 918552576, 3510);

        // Closes the outermost node opened at the start.
        composer.endGroup(true);

        return VoidResult.instance;
    }

    /**
     * Stores every argument as given; nothing is checked here, and the order of arguments differs
     * from the order of the fields.
     */
    public MainScreen(ScrollConnection nestedScrollConnection, int selectedTab, LayerBackdrop backdrop, HazeState hazeState, StateHolder uiState, PasteRepository navigation, MainActivity activity, ClickCallback onBack, StateHolder email, StateHolder accountType, StateHolder screen, StateHolder loading, StateHolder showBottomBar, StateHolder onNavigate, StateHolder user, StateHolder onSelect, StateHolder sheetState, CounterHolder contentState, StateHolder canCreate, StateHolder canEdit, StateHolder canShare, CounterHolder layoutState, StateHolder currentPanel, Inset topInset, Inset bottomInset, StateHolder onPanelChange, Action onRefresh, Action onDismiss) {
        this.nestedScrollConnection = nestedScrollConnection;
        this.selectedTab = selectedTab;
        this.backdrop = backdrop;
        this.hazeState = hazeState;
        this.uiState = uiState;
        this.navigation = navigation;
        this.activity = activity;
        this.onBack = onBack;
        this.email = email;
        this.accountType = accountType;
        this.screen = screen;
        this.loading = loading;
        this.showBottomBar = showBottomBar;
        this.onNavigate = onNavigate;
        this.user = user;
        this.onSelect = onSelect;
        this.sheetState = sheetState;
        this.contentState = contentState;
        this.canCreate = canCreate;
        this.canEdit = canEdit;
        this.canShare = canShare;
        this.layoutState = layoutState;
        this.currentPanel = currentPanel;
        this.topInset = topInset;
        this.bottomInset = bottomInset;
        this.onPanelChange = onPanelChange;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
    }
}
