/*
 * Single shared no-value result returned by callbacks; prints as kotlin.Unit.
 */
package app.paste;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
