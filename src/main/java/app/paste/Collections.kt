package app.paste

import java.util.Collections

/** Kotlin's empty list object under the name the decompiled Java gives it. */
object EmptyList : List<Nothing> by emptyList() {
  override fun equals(other: Any?): Boolean = other is List<*> && other.isEmpty()
  override fun hashCode(): Int = 1
  override fun toString(): String = "[]"
}

/** Kotlin's list builder (buildList): filled by add, then frozen by ComposeStateKt.toImmutable. */
class NotificationList(items: MutableList<Any?> = ArrayList()) : MutableList<Any?> by items

/** Kotlin's collection helpers under the names the decompiled Java gives them. */
object ComposeStateKt {
  @JvmStatic fun createList(): NotificationList = NotificationList()
  @JvmStatic fun toImmutable(list: NotificationList): NotificationList = NotificationList(Collections.unmodifiableList(list.toList()))
}
