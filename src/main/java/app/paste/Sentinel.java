/*
 * Provides one shared instance of this SentinelBase subtype through INSTANCE.
 */
package app.paste;

public final class Sentinel extends SentinelBase {
    public static final Sentinel INSTANCE = new Sentinel();
}
