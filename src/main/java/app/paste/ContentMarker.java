/*
 * Adds no members of its own to ContentLike.
 */
package app.paste;

public interface ContentMarker extends ContentLike {
}
