package app.paste;

/** Class alias of the composer (cast target in SearchNavContent). Last in the line: the instance type wrap() makes. */
public class UiComposerImpl extends ComposerImpl {
    UiComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
