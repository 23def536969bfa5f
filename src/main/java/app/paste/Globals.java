/*
 * Holds two shared static instances, created once when the class loads.
 */
package app.paste;

public abstract class Globals {
    public static final Config scope = new ComputedLocal(new ConfigBuilder(17));
    public static final SnapSpec dispatcher = new SnapSpec(1);
}
