package app.paste

import androidx.compose.runtime.Composable

// What runs once a user is signed in (job J2).

@Composable
fun SessionEffects(backend: PasteBackend) {
    TODO("J2: the session effects")
}
