package app.paste;

/**
 * Modifier under the name MainScreen and AboutScreen give it. Java, so that then() can give a UiModifier
 * again, as the files chain it (a Kotlin override in an interface keeps the Modifier signature).
 */
public interface UiModifier extends androidx.compose.ui.Modifier {
    @Override
    UiModifier then(androidx.compose.ui.Modifier other);
}
