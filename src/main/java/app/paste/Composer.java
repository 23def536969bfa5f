package app.paste;

/**
 * Has no members; code that receives a Composer casts it to ComposerImpl. It is the same composer
 * that UiComposer names (restart lambdas hand one to composables that take the other).
 */
public interface Composer extends UiComposer {
}
