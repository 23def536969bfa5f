package app.paste

// The names the Java and Kotlin files give the back end; PasteBackend implements them.

interface RalteTraRepository

interface PasteRepository : RalteTraRepository

/** Only Kotlin names it, so it is PasteBackend itself. */
typealias ServerRepository = PasteBackend

suspend fun RalteTraRepository.resolveUsername(): String = (this as PasteBackend).resolveUsername()
