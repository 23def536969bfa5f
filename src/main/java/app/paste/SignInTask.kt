package app.paste

class SignInTask(
    private val repository: RalteTraRepository,
    private val credentials: TosStatus,
    private val isSuccess: MutableState<Boolean>,
    private val error: MutableState<String?>
) : EffectFunction {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            repository.login(credentials.username, credentials.password)
            isSuccess.value = true
        } catch (e: Exception) {
            // On failure isSuccess keeps its old value and only the error message is set.
            error.value = ErrorMessages.friendlyErrorMessage(e)
        }
    }
}
