package app.paste

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import kotlin.Unit

/** One entry of the alerts inbox, as PushNotifier stores it under "ep_inbox". */
data class Event(
  @JvmField val id: String,
  @JvmField val key: String,
  @JvmField val type: String,
  @JvmField val title: String,
  @JvmField val body: String,
  @JvmField val at: Long,
  @JvmField val read: Boolean,
  @JvmField val chatId: String,
  @JvmField val username: String,
  @JvmField val pasteId: String,
  @JvmField val avatarUrl: String,
)

/** The inbox PushNotifier keeps: its items and the badge count of the quick-action button. */
object AlertStore {
  @Suppress("UNCHECKED_CAST")
  fun items(): List<Event> = PushNotifier.getItems() as List<Event>
  fun count(): Int = PushNotifier.getSupportBadge()
}

/**
 * Calls onChange with the inbox now and on every change until the returned function is called: ActionHandler2 case 8,
 * whose PushListener writes the items and then the badge into the two states it is given; the badge's write hands both on.
 */
fun observeAlerts(context: Context, onChange: (items: List<Event>, count: Int) -> Unit): () -> Unit {
  val items = SnapshotStates.mutableStateOf(null)
  val badge = mutableIntStateOf(0)
  val count = object : CounterHolder, MutableIntState by badge {
    @Suppress("UNCHECKED_CAST")
    override var intValue: Int
      get() = badge.intValue
      set(value) { badge.intValue = value; onChange(items.value as List<Event>, value) }
  }
  val effect = ActionHandler2(context, count, items, 8).invoke(null) as DisposableEffectResult
  return { effect.dispose() }
}

/** PushNotifier.refresh's action (case 4): reloads the inbox and badge from "ep_inbox", then notifies. */
class RefreshAction(private val context: Context, id: Int) : ClickCallback {
  override fun invoke(): Any? {
    val prefs = context.getSharedPreferences("ep_inbox", 0)
    PushNotifier.items = PushNotifier.parseItems(prefs.getString("items", null) ?: "[]")
    PushNotifier.supportBadge = prefs.getInt("supportBadge", 0)
    PushNotifier.notifyListeners()
    return Unit
  }
}

/**
 * PushNotifier.addItem's action (case 4) for a tapped or opened push: the inbox entries of its type
 * that it names (blank names match any) are marked read, a support push clears the support badge,
 * and the inbox is saved and handed to the listeners.
 */
class AddItemAction(
  private val context: Context,
  private val type: String,
  private val chatId: String,
  private val username: String,
  private val pasteId: String,
  authorUid: String,
  id: Int,
) : ClickCallback {
  override fun invoke(): Any? {
    @Suppress("UNCHECKED_CAST")
    PushNotifier.items = (PushNotifier.items as List<Event>).map {
      val named = (chatId.isBlank() || it.chatId == chatId) && (username.isBlank() || it.username == username) &&
        (pasteId.isBlank() || it.pasteId == pasteId)
      if (it.type == type && named) it.copy(read = true) else it
    }
    if (type == "support") PushNotifier.supportBadge = 0
    PushNotifier.saveItems(context)
    PushNotifier.notifyListeners()
    return Unit
  }
}

/** PushNotifier.runOnMain's posted action (case 2): runs the callback on the main thread. */
class MainThreadRunnable(private val block: ClickCallback, id: Int) : Runnable {
  override fun run() {
    block.invoke()
  }
}

/** ActionHandler2 case 8's inbox listener: hands the items and the support badge to the alerts states. */
class PushListener(private val items: StateHolder<Any?>, private val count: CounterHolder, id: Int) : Callback {
  override fun invoke(p1: Any?): Any? {
    items.value = p1
    count.intValue = PushNotifier.getSupportBadge()
    return Unit
  }
}

/** ActionHandler2 case 8's onDispose: the listener stops receiving the inbox. */
class DisposeAction(private val listener: Callback, id: Int) : androidx.compose.runtime.DisposableEffectResult {
  override fun dispose() {
    PushNotifier.listeners.remove(listener)
  }
}
