/*
 * Interface with no members, usable only as a type tag.
 */
package app.paste;

public interface Marker {
}
