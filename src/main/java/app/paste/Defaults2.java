/*
 * Singleton that holds two shared defaults: a border built by ColorFactory.create and a SnapSpec
 * built from 0.
 */
package app.paste;

public final class Defaults2 {
    public static final Defaults2 INSTANCE = new Defaults2();
    public static final BorderSpec defaultBorder = ColorFactory.create(0.0F, 0.0F, null, 7);
    public static final SnapSpec zeroState = new SnapSpec(0);
}
