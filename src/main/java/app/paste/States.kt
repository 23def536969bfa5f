package app.paste

import androidx.compose.runtime.MutableState

/** Compose's MutableState under the name the decompiled Java and the job classes give it. */
interface StateHolder<T> : MutableState<T>

/** Holds a real MutableState under the project's state types; reads and writes recompose as usual. */
class StateBox<T>(val real: MutableState<T>) : StateHolder<T>, MutableState<T> by real {
  override fun equals(other: Any?): Boolean = other is StateBox<*> && other.real == real
  override fun hashCode(): Int = real.hashCode()
}

/** The state as a StateHolder, for handing it to Java. */
fun <T> MutableState<T>.holder(): StateHolder<T> = this as? StateHolder<T> ?: StateBox(this)
