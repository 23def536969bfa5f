/*
 * Exposes one shared DefaultsFactory, constructed with 0, as a static constant.
 */
package app.paste;

public abstract class UiDefaults {
    public static final DefaultsFactory defaults = new DefaultsFactory(0);
}
