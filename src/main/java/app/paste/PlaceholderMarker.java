/*
 * Empty Placeholder implementation with no state or behavior of its own.
 */
package app.paste;

public final class PlaceholderMarker implements Placeholder {
}
