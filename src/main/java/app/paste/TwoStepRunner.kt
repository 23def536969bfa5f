/*
 * Prepares the given Paragraph, then passes it to Paragraph.finish.
 */
package app.paste

internal suspend fun runTwoSteps(repository: Paragraph) {
    repository.prepare()
    Paragraph.finish(repository)
}
