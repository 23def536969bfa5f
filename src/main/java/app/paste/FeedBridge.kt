package app.paste

import android.content.Context
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import kotlin.Unit
import kotlinx.coroutines.CancellationException
import org.json.JSONArray

// Names FeedScreen, FeedItemContent and LoadStateCoroutine (the Following card, the creator header's restart, the
// search screen's start) use and no file declares.

/** The composable lambda type FeedScreen and FeedItemContent implement (Function2: composer, changed). */
interface TwoArgFunction : BinaryBlock

/** A function of any arity: FeedScreen's action is a Callback (the card) or a ClickCallback (the picker). */
interface AnyFunction

/** What CreatorProfile loads from: PasteBackend (FeedItemContent's name for it). */
interface ProfileData

/** Shape (background's) */
interface BodyShape : androidx.compose.ui.graphics.Shape

/** Arrangement.Horizontal */
interface HorizontalArrangement

/** The Kotlin file object LoadStateCoroutine reads and drops. */
interface ScreenMarker

/** kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED */
enum class CoroutineStatus { COROUTINE_SUSPENDED }

/** FontFamily under the name FeedScreen gives it. */
class FontPair(real: FontFamily) : BoxBase(real)

object FontPairs {
  @JvmField val DEFAULT = FontPair(FontFamily.Default)
}

/** Spacer(modifier) */
object SpacerHelper {
  @JvmStatic fun add(composer: Any?, m: Any) = ComposeCalls.spacer(Boxes.modifier(m), composer, 0)
}

/** The Following card's ✕: closes it. */
class StateClickAction(private val open: MutableValue, @Suppress("UNUSED_PARAMETER") kind: Int) : ClickCallback {
  override fun invoke(): Any? {
    open.value = false
    return Unit
  }
}

/** The picker's item: selects its key. */
class PasteClickAction(@Suppress("UNUSED_PARAMETER") kind: Int, private val item: FeedItem, private val selected: MutableValue) : ClickCallback {
  override fun invoke(): Any? {
    selected.value = item.key
    return Unit
  }
}

/** The three recent profile searches ActionHandler2 (case 1) saves: "ep_search" prefs, key "recent", newest first. */
object RecentProfiles {
  @JvmStatic fun load(context: Context): List<ProfileSummary> {
    val json = JSONArray(context.applicationContext.getSharedPreferences("ep_search", 0).getString("recent", null) ?: "[]")
    return (0 until json.length()).map { json.getJSONObject(it) }
      .map { ProfileSummary(it.optString("username"), it.optString("name"), it.optString("avatarUrl")) }
  }
}

/** The coroutine scope TrimAndSubmitAction holds (R8 name). */
interface ap : TaskScope

/** The reaction chips' text helpers (submitTag, TrimAndSubmitAction). */
object TextHelpers {
  @JvmStatic fun trim(text: String): CharSequence = text.trim()
  @JvmStatic fun isBlank(text: String?): Boolean = StringUtils.isBlank(text)
  @JvmStatic fun trimmed(text: String): CharSequence = text.trim()
  @JvmStatic fun withoutPrefix(text: String, prefix: String): String = text.removePrefix(prefix)
}

object ListOps {
  /** The new chip before the ones shown. */
  @JvmStatic fun combine(element: Any?, list: List<*>): List<Any?> = listOf(element) + list
}

/** submitTag's remote half: toggles the reaction on the paste; a failure is told in tagText. */
class SubmitTagBlock(
  private val repository: RalteTraRepository, private val username: String, private val pasteId: String, private val emoji: String,
  private val tagText: StateHolder<Any?>, @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : EffectLambda() {
  override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
    try {
      (repository as PasteBackend).toggleReaction(username, "paste", pasteId, emoji)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      tagText.value = friendlyError(e)
    }
  }
}
