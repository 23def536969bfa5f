package app.paste

// The names the Java and Kotlin files give the back end; PasteBackend implements them.

interface RalteTraRepository {
  /** ResumeContinuation.java re-enters it under this name. */
  suspend fun ensureUserDocument()
}

interface PasteRepository : RalteTraRepository

/** Only Kotlin names it, so it is PasteBackend itself. */
typealias ServerRepository = PasteBackend

suspend fun RalteTraRepository.resolveUsername(): String = (this as PasteBackend).resolveUsername()

suspend fun RalteTraRepository.acceptTos(tosVersion: String, privacyVersion: String) =
  (this as PasteBackend).acceptTos(tosVersion, privacyVersion)
