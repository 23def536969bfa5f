/*
 * Restores the cached profile, tries for an App Check token, and ensures push registration and the
 * user document. Then, for a signed-in user with a uid, it loads cached profiles and registers the
 * push token.
 */
package app.paste

import com.raltetra.app.AppCheckSupport
import com.google.firebase.auth.FirebaseUser

internal class SignOutCoroutine(private val repository: PasteBackend, @Suppress("UNUSED_PARAMETER") completion: Any?) : EffectFunction {
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {
        repository.restoreCachedProfile()
        // A failure getting the token is caught and dropped, so the remaining steps still run.
        runCatching {
            AppCheckSupport.blockingToken(repository.context)
        }
        repository.ensurePushRegistration(null)
        repository.ensureUserDocumentAsync()
        val currentUser: FirebaseUser = repository.auth.currentUser ?: return
        val uid = currentUser.uid ?: return
        repository.loadCachedProfiles(uid)
        // The flag lets only one run register at a time; a run that finds it set returns at once.
        if (!repository.pushRegistering.compareAndSet(false, true)) {
            return
        }
        try {
            repository.registerPushToken(null)
        } finally {
            repository.pushRegistering.set(false)
        }
    }
}
