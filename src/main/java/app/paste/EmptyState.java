/*
 * Holds one shared EmptyState, created once at class initialization.
 */
package app.paste;

public final class EmptyState extends BaseState {
    public static final EmptyState instance;

    static {
        EmptyState empty = new EmptyState();

        instance = empty;
    }
}
