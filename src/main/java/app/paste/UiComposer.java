package app.paste;

/** Interface alias of the composer (MainScreen casts its argument to it). No members. */
public interface UiComposer {
}
