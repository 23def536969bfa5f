package app.paste

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlin.Unit

// What runs once a user is signed in: the session start, DelayedLoad (which launches
// SignOutCoroutine, the start routine), and the terms check.

@Composable
fun SessionEffects(backend: PasteBackend, dmUnread: Counter) {
    val user = remember { mutableStateOf(backend.auth.currentUser) }
    // The creator DM unread count, which the quick-action button's badge counts, and the threads.
    val dmThreads = remember { mutableStateOf<List<*>?>(null) }
    LaunchedEffect(Unit) {
        DelayedLoad(backend, user, dmUnread, dmThreads)
    }
    TermsPrompt(backend)
}

/** What DelayedLoad clears when no user is signed in; nothing reads it yet. */
object ComposeContext {
    @JvmField var current: Any? = null
    @JvmField var loaded = false
}
