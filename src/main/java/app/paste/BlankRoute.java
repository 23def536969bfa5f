/*
 * Holds one shared route entry, Empty, built with a null string and the value 2.
 */
package app.paste;

public final class BlankRoute extends RouteEntry {
    public static final BlankRoute Empty;

    static {
        BlankRoute blankRoute = new BlankRoute(null, 2);
        Empty = blankRoute;
    }

    public BlankRoute(String str, int i) {
        super(str, i);
    }
}
