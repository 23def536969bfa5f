/*
 * Empty interface declaring no methods; implementing types gain only its type.
 */
package app.paste;

public interface InboxMarkerN {
}
