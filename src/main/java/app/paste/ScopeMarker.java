/*
 * Marker interface extending ScopeBase and adding no members of its own.
 */
package app.paste;

public interface ScopeMarker extends ScopeBase {
}
