package app.paste;

/**
 * Code that receives a Composer casts it to ComposerImpl, and hands a ComposerImpl on as a Composer: ComposerImpl
 * (the one wrapper) extends it. It is the same composer that UiComposer names (restart lambdas hand
 * one to composables that take the other). FeedScreen reads these fields and calls these members on it.
 */
public abstract class Composer implements UiComposer {
    /** composer.inserting */
    public boolean inserting;
    /** composer.compoundKeyHash */
    public long compoundKeyHash;

    public abstract boolean shouldRender(int flags, boolean parametersChanged);
    public abstract void skipToGroupEnd();
    public abstract boolean changed(Object value);
    public abstract Object rememberedValue();
    public abstract void updateRememberedValue(Object value);
    public abstract LocalMapBox currentLocals();
    public abstract void startNode();
    public abstract void createNode(Object factory);
    public abstract void useNode();
    public abstract void end(boolean isNode);
    public abstract void startGroup(int key);
}
