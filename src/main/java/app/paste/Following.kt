package app.paste

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.google.firebase.auth.FirebaseUser

// The profiles the user follows, as usernames.

/** Loads them once signed in, and again whenever a follow change bumps the version. */
suspend fun loadFollowing(
    backend: PasteBackend,
    user: MutableState<FirebaseUser?>,
    followingVersion: MutableIntState,
    following: MutableState<List<String>>,
) {
    if (user.value == null) return
    snapshotFlow { followingVersion.intValue }.collect { fetchFollowing(backend, following) }
}

/** Loads them again when a sheet opens. */
suspend fun refreshFollowing(
    backend: PasteBackend,
    user: MutableState<FirebaseUser?>,
    activeSheet: MutableState<Sheet?>,
    following: MutableState<List<String>>,
) {
    if (user.value == null || activeSheet.value == null) return
    fetchFollowing(backend, following)
}

/** A failed load keeps the list as it was. */
private suspend fun fetchFollowing(backend: PasteBackend, following: MutableState<List<String>>) {
    runCatching { backend.listProfileFollowing() }.onSuccess { list -> following.value = list.map { it.username } }
}
