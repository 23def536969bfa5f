package app.paste;

/** Class alias of the composer (cast target in MainScreen and SearchNavContent). No members: all live in ComposerImpl. Last in the line: wrap() makes it. */
public class UiComposerImpl extends SlotTableComposer {
    UiComposerImpl(androidx.compose.runtime.Composer real) { super(real); }
}
