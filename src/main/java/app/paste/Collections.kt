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
