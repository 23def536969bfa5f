/*
 * Stateless Marker with one shared instance in INSTANCE.
 */
package app.paste;

public final class Singleton implements Marker {
    public static final Singleton INSTANCE = new Singleton();
}
