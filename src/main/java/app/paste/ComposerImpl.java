package app.paste;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/**
 * THE one wrapper of the real androidx.compose.runtime.Composer.
 *
 * Every spelling the decompiled files use for a composer member is a method here (an alias spelling
 * is a one-line call of the canonical one), and every field they read is a field here, refreshed by
 * sync() after each call that can change it. Interface aliases of the composer (UiComposer, ...) are
 * implemented here; Composer, handed ComposerImpls and read for fields, is its superclass; class aliases go in
 * one line of empty subclasses below this class, and wrap() makes the last one, so a cast to any of them succeeds.
 */
public class ComposerImpl extends Composer implements vm, ComposerApi {
    /** The real composer that every call hands on to. */
    public final androidx.compose.runtime.Composer real;

    /** composer.compositeKeyHashCode (the files fold it to an int themselves) */
    public long compositeKeyHash;
    /** compositeKeyHash under the name MainScreen reads */
    public long keyHash;

    // Composer internals read by Compose runtime code that R8 merged into app classes (TaskRunnable
    // case 4). The real runtime never takes those paths; the fields only let them compile.
    public ChangeRecorder changeRecorder;
    public SlotReader reader;
    public int[] countOverrides;
    public ProviderTable providerUpdates;

    ComposerImpl(androidx.compose.runtime.Composer real) {
        this.real = real;
        sync();
    }

    /** Kotlin callers: PasteFieldContent(...).invoke(scope, ComposerImpl.wrap(currentComposer), 0). */
    public static ComposerImpl wrap(androidx.compose.runtime.Composer real) {
        return new UiComposerImpl(real);
    }

    /** Helpers that call a real composable: Text(..., ComposerImpl.unwrap(c), changed). */
    public static androidx.compose.runtime.Composer unwrap(Object composer) {
        return ((ComposerImpl) composer).real;
    }

    private void sync() {
        inserting = real.getInserting();
        compositeKeyHash = real.getCompositeKeyHashCode();
        keyHash = compositeKey = compositeKeyHash;
        S = inserting;
        T = compoundKeyHash = compositeKeyHash;
    }

    /**
     * Tests set this: every call then first checks that the fields stayed true since the last sync(),
     * i.e. that no file could have read a stale field between two calls.
     */
    public static boolean verifyFields;
    public static long verifiedCalls;

    private void check() {
        if (!verifyFields) return;
        verifiedCalls++;
        if (inserting != real.getInserting() || compositeKeyHash != real.getCompositeKeyHashCode() || keyHash != compositeKeyHash || compositeKey != compositeKeyHash || S != inserting || T != compositeKeyHash)
            throw new IllegalStateException("stale composer fields: inserting=" + inserting + " compositeKeyHash=" + compositeKeyHash);
    }

    // ---- restart groups ---------------------------------------------------------------------
    public ComposerImpl startRestartGroup(int key) {
        check();
        real.startRestartGroup(key);
        sync();
        return this;
    }

    /**
     * Returns the project scope whose block the file sets right after this call; Compose reads the
     * block (through updateScope) only when it recomposes this scope.
     */
    public RestartScope endRestartGroup() {
        check();
        ScopeUpdateScope realScope = real.endRestartGroup();
        sync();
        if (realScope == null) return null;
        RestartScope scope = new RestartScope();
        realScope.updateScope((c, changed) -> {
            scope.restartBlock().invoke(wrap(c), changed);
            return kotlin.Unit.INSTANCE;
        });
        return scope;
    }

    public void skipToGroupEnd() {
        check();
        real.skipToGroupEnd();
        sync();
    }

    /** The files pass (dirty & 1, (dirty & 3) != 2): flags first; the real API takes them second. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        check();
        boolean run = real.shouldExecute(parametersChanged, flags);
        sync();
        return run;
    }

    // ---- groups -----------------------------------------------------------------------------
    public void startReplaceGroup(int key) {
        check();
        real.startReplaceGroup(key);
        sync();
    }

    /** R8 inlined endNode() and endReplaceGroup() into ComposerImpl.end(isNode). */
    public void endGroup(boolean isNode) {
        check();
        if (isNode) real.endNode(); else real.endReplaceGroup();
        sync();
    }

    // ---- changed ----------------------------------------------------------------------------
    public boolean changed(Object value) {
        check();
        return real.changed(value);
    }

    // ---- nodes (what the inlined Layout / ReusableComposeNode call) -------------------------
    public void startReusableNode() {
        check();
        real.startReusableNode();
        sync();
    }

    /** The files pass the node-constructor marker (ComposeNodeKeys.constructor) for ComposeUiNode.Constructor. */
    @SuppressWarnings("unchecked")
    public void createNode(Object factory) {
        check();
        real.createNode(factory == ComposeNodeKeys.constructor ? ComposeUiNode.Companion.getConstructor() : (Function0<Object>) factory);
        sync();
    }

    public void useNode() {
        check();
        real.useNode();
        sync();
    }

    // ---- slots and locals -------------------------------------------------------------------
    /** Composer.Empty becomes the project's empty marker, which the files compare with ==. */
    public Object rememberedValue() {
        check();
        Object v = real.rememberedValue();
        return v == androidx.compose.runtime.Composer.Companion.getEmpty() ? EmptyMarker.INSTANCE : v;
    }

    public void updateRememberedValue(Object value) {
        check();
        real.updateRememberedValue(value == EmptyMarker.INSTANCE ? androidx.compose.runtime.Composer.Companion.getEmpty() : value);
    }

    public CompositionContext currentCompositionLocalScope() {
        check();
        return new LocalMapBox(real.getCurrentCompositionLocalMap());
    }

    public void startReplaceableGroup(int key) { startReplaceGroup(key); }

    public LocalsMap currentCompositionLocals() { return (LocalsMap) currentCompositionLocalScope(); }

    // Composer internals read by the slot-table search R8 merged into DispatchLambda (case 10); never taken.
    public boolean sourceInfoEnabled;
    public SlotTable slotTable;

    public java.util.List<Object> parentTrace() { throw new UnsupportedOperationException("library internal, not reached on the real runtime"); }
    // ---- SearchNavContent ---------------------------------------------------------------------
    public boolean isInserting() { return inserting; }
    public LocalMapBox currentLocals() { return (LocalMapBox) currentCompositionLocalScope(); }
    public void endReplaceGroup() { endGroup(false); }
    public void endNode() { endGroup(true); }

    /**
     * CompositionLocal.current, or a project reference that reads one (CompositionLocalRef);
     * a Density comes back as the project's DensityScope.
     */
    @SuppressWarnings("unchecked")
    public Object consume(Object key) {
        check();
        Object value = key instanceof CompositionLocalRef ? ((CompositionLocalRef) key).read(real)
            : real.consume((androidx.compose.runtime.CompositionLocal<Object>) Boxes.unbox(key));
        return value instanceof androidx.compose.ui.unit.Density ? new DensityBox((androidx.compose.ui.unit.Density) value) : value;
    }
    // ---- more spellings (AboutScreen): fields refreshed in sync(), methods handing on to the ones above
    /** inserting */
    public boolean S;
    /** compositeKeyHash */
    public long T;
    public long compositeKey;

    public ComposerImpl b0(int key) { return startRestartGroup(key); }
    public RestartScope t() { return endRestartGroup(); }
    public boolean R(int flags, boolean parametersChanged) { return shouldExecute(flags, parametersChanged); }
    public void U() { skipToGroupEnd(); }
    public void Z(int key) { startReplaceGroup(key); }
    public void end(boolean isNode) { endGroup(isNode); }
    public void p(boolean isNode) { endGroup(isNode); }
    public void endNode(boolean isNode) { endGroup(isNode); }
    public boolean f(Object value) { return changed(value); }
    public boolean h(Object value) { return changed(value); }
    public boolean changedObject(Object value) { return changed(value); }
    public boolean changedInstance(Object value) { check(); return real.changedInstance(value); }
    public boolean changedBoolean(boolean value) { check(); return real.changed(value); }
    public boolean changedFlag(boolean value) { return changedBoolean(value); }
    public boolean g(boolean value) { return changedBoolean(value); }
    public boolean changedLong(long value) { check(); return real.changed(value); }
    public boolean changedInt(int value) { check(); return real.changed(value); }
    public Object O() { return rememberedValue(); }
    public void k0(Object value) { updateRememberedValue(value); }
    public LocalMapBox currentLocalMap() { return (LocalMapBox) currentCompositionLocalScope(); }
    public LocalMapBox l() { return currentLocalMap(); }
    public Object j(Object local) { return consume(local); }
    public void startNode() { startReusableNode(); }
    public void d0() { startReusableNode(); }
    public void k(Object factory) { createNode(factory); }
    public void n0() { useNode(); }
    // ---- DashboardContent
    public Object nextSlot() { return rememberedValue(); }
    public void updateValue(Object value) { updateRememberedValue(value); }
    public LocalMapBox currentCompositionLocalMap() { return currentLocalMap(); }
    public boolean shouldRender(int flags, boolean parametersChanged) { return shouldExecute(flags, parametersChanged); }
    public void skipGroup() { skipToGroupEnd(); }
    public void startGroup(int key) { startReplaceGroup(key); }
    public void endReplaceableGroup(boolean isNode) { endGroup(isNode); }
}

/** Interface aliases of the composer. */
interface vm {}

interface ComposerApi {}

/** Class aliases of the composer, one line each (UiComposerImpl, last, is what wrap() makes). */
class Cm extends ComposerImpl { Cm(androidx.compose.runtime.Composer real) { super(real); } }

class ComposerCore extends Cm { ComposerCore(androidx.compose.runtime.Composer real) { super(real); } }

class ComposerState extends ComposerCore { ComposerState(androidx.compose.runtime.Composer real) { super(real); } }

class SlotTableComposer extends ComposerState { SlotTableComposer(androidx.compose.runtime.Composer real) { super(real); }     public LocalMapBox localMap() { return currentLocalMap(); }
}
