/*
 * Suspends until the view model's output reports itself ready.
 */
package app.paste

internal suspend fun awaitOutput(viewModel: SharedViewModel) {
    viewModel.output.awaitReady()
}
