package app.paste;

/** Interface alias of the composer (MainScreen and SearchNavContent take it). No members. */
public interface UiComposer {
}
