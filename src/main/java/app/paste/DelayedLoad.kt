package app.paste

import com.google.firebase.auth.FirebaseUser

internal suspend fun DelayedLoad(
    repo: PasteBackend,
    userState: WritableValue<FirebaseUser?>,
    counter: CounterHolder,
    listFlow: WritableValue<List<*>?>
) {
    // With no signed-in user, the context is cleared and nothing is loaded.
    if (userState.value == null) {
        ComposeContext.current = null
        ComposeContext.loaded = false
    } else {
        repo.setCurrent(null)
        JobLauncher.launch(repo.scope, null, null, SignOutCoroutine(repo, null), 3)
        // Waits 900 ms after launching the session start (SignOutCoroutine) before reloading.
        ColorFactory.delay(900L)
        try {
            // The count is set before the items load. If listCreatorDms throws, the counter keeps the
            // new count but the list is unchanged.
            counter.setCount(repo.getCreatorDmUnreadCount())
            listFlow.value = repo.listCreatorDms()
        } catch (e: Exception) {
            // Failures while reloading are ignored.
        }
    }
}
