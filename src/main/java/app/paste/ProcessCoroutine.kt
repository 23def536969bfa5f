/*
 * Hands each item it is run with straight to the processor's process method.
 */
package app.paste

internal class ProcessCoroutine(private val processor: ItemProcessor) {
    suspend fun run(item: ProcessItem) {
        processor.process(item)
    }
}
