package app.paste

import org.json.JSONArray
import org.json.JSONObject

// Creating and managing pastes and posts (jobs J16-J21): the names their files use that no file declares.

/** One run of a Quill delta: its text and the formats the toolbar set on it (bold, link, ...). */
data class PasteAttribute(val text: String, val attributes: Map<String, Any?>) {
  /** The run as a delta op, as createPaste sends it. */
  val op: Map<String, Any?> get() = if (attributes.isEmpty()) mapOf("insert" to text) else mapOf("insert" to text, "attributes" to attributes)
}

/** A Quill delta's JSON as its plain text and its text runs; embeds (images, ...) carry no text and are dropped. */
fun parseDelta(json: String): kotlin.Pair<String, List<PasteAttribute>> {
  val ops = runCatching { JSONObject(json).optJSONArray("ops") }.getOrNull() ?: JSONArray()
  val runs = (0 until ops.length()).mapNotNull { i ->
    val op = ops.optJSONObject(i) ?: return@mapNotNull null
    val text = op.opt("insert") as? String ?: return@mapNotNull null
    val formats = op.optJSONObject("attributes")
    PasteAttribute(text, formats?.keys()?.asSequence()?.associateWith { formats.get(it) }.orEmpty())
  }
  return runs.joinToString("") { it.text } to runs
}

/** The runs as a delta's JSON again (what the editor's delta state holds). */
fun deltaJson(runs: List<PasteAttribute>): String = JSONObject().put("ops", JSONArray(runs.map { JSONObject(it.op) })).toString()

/** TogglePastePin and TogglePostPinAction reach the back end under the repository names. */
suspend fun RalteTraRepository.callFunction(name: String, payload: Map<*, *>): Map<String, Any?> =
  (this as PasteBackend).callFunction(name, payload)

/** The Kotlin files read a summary's id under these names. */
val Carrier2.pasteId: String get() = id
val PostSummary.postId: String get() = id
