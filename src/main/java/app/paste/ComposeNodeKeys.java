package app.paste;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion (the node constructor and the node setters) under the name the files give it. */
public final class ComposeNodeKeys {
    private ComposeNodeKeys() {}

    /** Constructor: a marker the files hand to createNode; ComposerImpl.createNode turns it into ComposeUiNode.Constructor. */
    public static final CompositionLocalDefault constructor = new CompositionLocalDefault(0, 20);
    /** SetMeasurePolicy */
    public static final NodeSetBlock setMeasurePolicy = setter(ComposeUiNode.Companion.getSetMeasurePolicy());
    /** SetResolvedCompositionLocals */
    public static final NodeSetBlock setLocalMap = setter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /** SetCompositeKeyHash */
    public static final NodeSetBlock setBlock = setter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    /** SetModifier */
    public static final NodeSetBlock setModifier = setter(ComposeUiNode.Companion.getSetModifier());

    /** SetResolvedCompositionLocals and SetCompositeKeyHash under the names AboutContent reads */
    public static final NodeSetBlock setLocals = setLocalMap;
    public static final NodeSetBlock setKeyHash = setBlock;
    public static final NodeSetBlock setCompositeKeyHash = setBlock;
    /** The same under the names FeedScreen reads */
    public static final CompositionLocalDefault CONSTRUCTOR = constructor;
    public static final NodeSetBlock SET_MEASURE = setMeasurePolicy, SET_CONTEXT = setLocalMap, SET_INDEX = setBlock, SET_MODIFIER = setModifier;

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static NodeSetBlock setter(Function2 setter) {
        return setter::invoke;
    }

    /** Constructor (SearchNavContent calls it as a method) */
    public static NodeConstructor constructor() { return NodeFactories.LAYOUT; }
    /** SetModifier (SearchNavContent calls it as a method) */
    public static NodeSetBlock modifierSetter() { return setModifier; }
    public static final CompositionLocalDefault Constructor = constructor, nodeConstructor = constructor;
    public static final NodeSetBlock SetMeasurePolicy = setMeasurePolicy, SetLocalMap = setLocalMap, SetHash = setBlock, SetModifier = setModifier;
    /** The same under the names PasteCreatedScreen reads */
    public static final NodeSetBlock SET_MEASURE_POLICY = setMeasurePolicy, SET_LOCALS = setLocalMap, SET_KEY_HASH = setBlock;
}
