package app.paste;

/** ComposeNodeKeys under the name MainScreen gives it: the node constructor and the node setters. */
public final class ComposeNodeFactory {
    private ComposeNodeFactory() {}
    public static final ComposeNodeFactory INSTANCE = new ComposeNodeFactory();

    public static final CompositionLocalDefault constructor = ComposeNodeKeys.constructor;
    public static final NodeSetBlock setPolicy = ComposeNodeKeys.setMeasurePolicy;
    public static final NodeSetBlock setLocals = ComposeNodeKeys.setLocalMap;
    public static final NodeSetBlock setKeyHash = ComposeNodeKeys.setBlock;
    public static final NodeSetBlock setModifier = ComposeNodeKeys.setModifier;
    /** the same under AboutScreen's names */
    public static final NodeSetBlock setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
    public static final NodeSetBlock setLocalMap = ComposeNodeKeys.setLocalMap;
    public static final NodeSetBlock setCompositeKeyHash = ComposeNodeKeys.setBlock;
}
