package app.paste;

/** Interface alias of the composer (SearchNavContent's parameter type). No members: all live in ComposerImpl. */
public interface UiComposer {
}
