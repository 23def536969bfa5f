package app.paste

import org.json.JSONArray
import org.json.JSONObject

// Creating and managing pastes and posts: the names their files use that no file declares.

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

/** The composable lambdas of AnimatedContent and of lazy items, (scope, value, composer, changed): Kotlin's Function4. */
interface QuadBlock : (Any?, Any?, Any?, Any?) -> Any? {
  fun render(scope: Any?, value: Any?, composer: Any?, changed: Any?): Any?
  override fun invoke(scope: Any?, value: Any?, composer: Any?, changed: Any?): Any? = render(scope, value, composer, changed)
}

/** AnimatedContentScope (ModeContentTransition's receiver), boxed. */
interface AnimatedScope
class AnimatedScopeBox(real: androidx.compose.animation.AnimatedContentScope) : BoxBase(real), AnimatedScope

/** TextStyle(color, fontSize, ...) under ModeContentTransition's name (the box is TextStyleSpec). */
class InputTextStyle(color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int) :
  TextStyleSpec(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, mask)

/** SolidColor(color), the text field's cursor. */
class SolidBrush(color: Long) : CursorBrush(color)

object ModifierFactory {
  /** Compile-only: material3's private surfaceColorAtElevation and Modifier.surface (SemanticsBoxContent, which nothing constructs). */
  @JvmStatic fun resolveTint(color: Long, elevation: Float, composer: Any?): Long = throw UnsupportedOperationException("library internal")
  @JvmStatic fun build(m: UiModifier, shape: IndicationSource, color: Long, border: BrushSpec, shadowElevation: Float): UiModifier = throw UnsupportedOperationException("library internal")
  @JvmStatic fun border(m: androidx.compose.ui.Modifier, width: Float, color: Long, shape: androidx.compose.ui.graphics.Shape) = Modifiers.border(m, width, color, shape)
}

/**
 * Merged lambdas, with ShakeAnimation's parameter names. Case 0 (ModeContentTransition's, handed to the editor host): the
 * page's delta, its text into the first state and its runs into the second. Case 5 (ShakeAnimation's frames): the offset.
 */
class ContentProvider(private val type: Int, private val animated: Any?, private val target: Any?) : BinaryBlock {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?): Any? {
    if (type == 5) { (animated as FloatValue).floatValue = p1 as Float; return kotlin.Unit }
    (animated as StateHolder<Any?>).value = p1
    (target as StateHolder<Any?>).value = p2
    return kotlin.Unit
  }
}

/** The throw R8 leaves after StateAction's requireNotNull failure (Checks.requireFailed throws first). */
class IllegalStateExceptionKt(@Suppress("UNUSED_PARAMETER") kind: Int) : IllegalStateException()
