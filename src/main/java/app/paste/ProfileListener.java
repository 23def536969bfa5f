/*
 * Listener with a single onEvent method receiving ProfileInfoHolder events.
 */
package app.paste;

public interface ProfileListener {
    void onEvent(ProfileInfoHolder event);
}
