package app.paste

import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.tasks.await

/**
 * Small helper to fetch Firebase ID tokens in one place.
 */
class IdTokenFetcher(private val user: FirebaseUser) {
    /**
     * Passing false reuses a cached token rather than forcing a refresh; yields null when the
     * result carries no token.
     */
    suspend fun fetch(): String? = user.getIdToken(false).await().token
}
