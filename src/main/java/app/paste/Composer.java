package app.paste;

/**
 * Has no members; code that receives a Composer casts it to ComposerImpl.
 */
public interface Composer {
}
