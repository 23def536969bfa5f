package app.paste

import kotlin.Unit
import kotlinx.coroutines.launch

// AboutScreen.ProfileTabContent's names (the paste creator's newest posts and pastes, and the profiles
// you follow): each hands on to the canonical helper of its concept (Layouts.kt, Texts.kt, Colors.kt, ...).

interface ComposeToken

interface UiState : StateHolder<Any?>

interface MutableUiState : UiState

/** LaunchedEffect's block as ProfileTabContent types it. */
interface Callback2 : SuspendBlock

object ComposerMarkers {
  @JvmField val empty: ComposeToken = EmptyMarker.INSTANCE
}

object UiStates {
  @JvmStatic fun mutable(value: Any?) = ValueStateBox(androidx.compose.runtime.mutableStateOf(value))
}

/** Kotlin's emptyList() as the first value of a list state. */
class EmptyItems private constructor() : List<Any?> by emptyList() {
  companion object {
    @JvmField val instance = EmptyItems()
  }
}

/** A tab: its key (first) and label (second). */
class LabeledKey(@JvmField val first: Any?, @JvmField val second: Any?)

object ComposeUtil {
  @JvmStatic fun createScope(composer: Any?) = ComposeCalls.coroutineScope(composer)
  @JvmStatic fun launchedEffect(composer: Any?, block: Callback2, key: Any?) = ComposeHelpers.launchedEffect(composer, block, key)
  @JvmStatic fun listOf(items: Array<Any?>): List<*> = ComposeHelpers.listOf(items)
}

object UiUtil {
  @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = CoreUtils.equal(a, b)
  @JvmStatic fun materialize(composer: Any?, m: UiModifier) = CoreUtils.materialize(composer, m)
  @JvmStatic fun foreground(): Long = UiColors.content
}

object Units {
  @JvmStatic fun set(composer: Any?, setter: NodeSetter, value: Any?) = UiHelpers.set(composer, setter, value)
  @JvmStatic @JvmName("sp") fun sp(value: Int) = UiHelpers.sp(value)
  @JvmStatic fun coerceWeight(value: Float, max: Float): Float = UiHelpers.coerceAtMost(value, max)
}

object KeyHashes {
  @JvmStatic fun current(composer: ComposerImpl): Long = CompositionKeys.currentKey(composer)
}

object TextViews : TextAliases()

class TextAlignValue(value: Int) : BoxBase(TextAligns.of(value).unboxed()) {
  companion object {
    @JvmStatic fun of(value: Int) = TextAlignValue(value)
  }
}

object Styles {
  @JvmStatic fun border(m: androidx.compose.ui.Modifier, width: Float, color: Long, shape: androidx.compose.ui.graphics.Shape) = Modifiers.border(m, width, color, shape)
  @JvmStatic fun strongWeight(): TextStyle2 = TextStyle2.bold
  @JvmStatic fun mediumWeight(): TextStyle2 = TextStyle2.medium
}

object Clips {
  @JvmStatic fun clip(m: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape) = Modifiers.clip(m, shape)
}

object Sizes {
  @JvmStatic fun fillWidth(m: androidx.compose.ui.Modifier, fraction: Float) = StringFormatter.fillWidth(m, fraction)
}

object Spinners {
  @JvmStatic fun progress(
    modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Any?, changed: Int, defaults: Int,
  ) = IconDivider.divider(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)
}

/** A row of ProfileTabContent's first tab: a text post or a paste (the load task sorts them by time). */
interface ProfilePost {
  val time: Long
}

/** A profile post's text (PostSummary), as LoadStateCoroutine2 reads it. */
val ProfilePost.title get() = (this as PostSummary).text

class TextPost(@JvmField val text: String, override val time: Long) : ProfilePost

class PastePost(@JvmField val id: String, override val time: Long, @JvmField val title: String, @JvmField val views: Int) : ProfilePost

typealias PostRow = TextPost

typealias EntryRow = PastePost

/** The profile's pastes as LoadStateCoroutine2 reads them: id (type), createdAt (time), title, views (subtitle). */
typealias ProfileEntry = Carrier2

val Carrier2.type get() = id
val Carrier2.time get() = createdAt
val Carrier2.subtitle get() = views

@Suppress("UNCHECKED_CAST")
val ProfileInfo.items get() = pastes as List<Carrier2>

/** The paste's creator as LoadStateCoroutine2 reads it. */
typealias PasteProfileLink = ProfileLink

val ProfileLink.profileId get() = username

suspend fun PasteBackend.fetchPasteProfileLink(pasteId: String) = getProfileLinkForPaste(pasteId)

suspend fun PasteBackend.fetchFollowingList() = listProfileFollowing().map { FollowedProfile(it.username, it.avatarUrl) }

/** ProfileTabContent's load: LoadStateCoroutine2 over its states. */
class ProfileLoadTask(
  loading: MutableUiState, backend: PasteBackend, pasteId: String, accountKey: MutableUiState, posts: MutableUiState, following: MutableUiState,
  @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : EffectLambda(), Callback2 {
  private val task = LoadStateCoroutine2(MMBox(loading), backend, pasteId, MMBox(accountKey), MMBox(posts), MMBox(following))

  override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) = task.invoke()
}

/** A tab's click: selects its key. */
class SelectAction(private val key: String, private val selected: MutableUiState, @Suppress("UNUSED_PARAMETER") kind: Int) : Callback0 {
  override fun invoke(): Any? {
    selected.value = key
    return Unit
  }
}

/** "View more" and a post card: opens the creator's profile (the state holds the username). */
class StateCallbackAction(private val onOpenProfile: Callback1, private val username: MutableUiState, @Suppress("UNUSED_PARAMETER") kind: Int) : Callback0 {
  override fun invoke(): Any? = onOpenProfile.invoke(username.value)
}

/** A followed profile's row: opens that profile. */
class ItemCallbackAction(private val onOpenProfile: Callback1, private val profile: FollowedProfile, @Suppress("UNUSED_PARAMETER") kind: Int) : Callback0 {
  override fun invoke(): Any? = onOpenProfile.invoke(profile.username)
}

/** A paste card: opens the paste. */
class OpenPasteAction(@Suppress("UNUSED_PARAMETER") kind: Int, private val onOpenPaste: Callback1, private val post: PastePost) : Callback0 {
  override fun invoke(): Any? = onOpenPaste.invoke(post.id)
}

/** The following tab's "View more": opens the own profile, which lists whom you follow. */
class ScopeAction(private val scope: UiScope, private val onOpenProfile: Callback1, private val backend: PasteBackend, @Suppress("UNUSED_PARAMETER") kind: Int) : Callback0 {
  override fun invoke(): Any? {
    scope.launch { runCatching { backend.resolveUsername() }.onSuccess { onOpenProfile.invoke(it) } }
    return Unit
  }
}

class RestartAction(
  private val backend: PasteBackend, private val pasteId: String, private val onOpenProfile: Callback1, private val onOpenPaste: Callback1,
  private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int,
) : BinaryBlock {
  override fun invoke(composer: Any?, changedNow: Any?): Any? =
    AboutScreen.ProfileTabContent(backend, pasteId, onOpenProfile, onOpenPaste, composer as UiComposer, ComposeCalls.changedFlags(changed or 1))
}

/** A followed profile as ProfileTabContent reads it. */
class FollowedProfile(@JvmField val username: String, @JvmField val avatarUrl: String)

/** Under an open paste: its creator's newest posts and pastes, and the profiles you follow (AboutScreen.ProfileTabContent). */
@androidx.compose.runtime.Composable
fun CreatorPosts(backend: PasteBackend, pasteId: String, onOpenProfile: (String) -> kotlin.Unit, onOpenPaste: (String) -> kotlin.Unit) =
  AboutScreen.ProfileTabContent(
    backend, pasteId, androidx.compose.runtime.remember(onOpenProfile) { StringCallback(onOpenProfile) },
    androidx.compose.runtime.remember(onOpenPaste) { StringCallback(onOpenPaste) }, ComposerImpl.wrap(androidx.compose.runtime.currentComposer), 0,
  )

/** A (String) -> Unit handed to Java as a Callback1. */
class StringCallback(private val real: (String) -> kotlin.Unit) : Callback1 {
  override fun invoke(value: Any?): Any? = real(value as String)
}
