/*
 * Declares no members, so implementing it adds no methods to a type.
 */
package app.paste;

public interface Marker2 {
}
