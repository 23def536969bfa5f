package app.paste

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.google.firebase.auth.FirebaseUser

// The profiles the user follows (job J26). The bodies marked TODO come with that job.

suspend fun loadFollowing(
    backend: PasteBackend,
    user: MutableState<FirebaseUser?>,
    followingVersion: MutableIntState,
    following: MutableState<List<String>>,
) {
    if (user.value == null) return
    TODO("J26: load the profiles you follow")
}

suspend fun refreshFollowing(
    backend: PasteBackend,
    user: MutableState<FirebaseUser?>,
    activeSheet: MutableState<Sheet?>,
    following: MutableState<List<String>>,
) {
    if (user.value == null) return
    TODO("J26: refresh the profiles you follow")
}
