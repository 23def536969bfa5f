package app.paste

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/** Compose's MutableState under the name the decompiled Java and the job classes give it. */
interface StateHolder<T> : MutableState<T>, ReadableState<T>, FloatReader<T>

/** Holds a real MutableState under the project's state types; reads and writes recompose as usual. */
class StateBox<T>(val real: MutableState<T>) : StateHolder<T>, app.paste.MutableState<T>, MutableState<T> by real {
  override fun equals(other: Any?): Boolean = other is StateBox<*> && other.real == real
  override fun hashCode(): Int = real.hashCode()
}

/** The state as a StateHolder, for handing it to Java. */
fun <T> MutableState<T>.holder(): StateHolder<T> = this as? StateHolder<T> ?: StateBox(this)

/** state.value = value */
object ModalRouter {
  @JvmStatic fun setStateValue(state: MutableState<Any?>, value: Any?) { state.value = value }
}

/** Compose's State under another name. */
interface StateCell : State<Any?>

/** A derived state (DerivedState): its mutation policy and its current record. */
interface Flow : State<Any?> {
  val policy: SnapshotMutationPolicy<Any?>?
  fun record(): State<Any?>
}

/** SnapshotMutationPolicy.equivalent under the name ScopeUpdater.kt gives it. */
fun SnapshotMutationPolicy<Any?>.isEquivalent(a: Any?, b: Any?): Boolean = equivalent(a, b)

object AlignmentKt {
  /** structuralEqualityPolicy(), what a derived state without a policy of its own compares with. */
  @JvmField val defaultPolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()

  /** The app update check: the update Play's in-app update service offers, if any. */
  @JvmStatic suspend fun awaitSession(activity: com.raltetra.app.MainActivity): UpdateInfo? = availableUpdate(activity)
}

/** Compose's State under the name MainScreen gives a read-only state. */
interface ReadableState<T> : State<T>

/** Compose's MutableIntState under the project's names: CounterHolder, and Counter (the box the Java casts to). */
interface CounterHolder : MutableIntState {
  fun getCount(): Int = intValue
  fun setCount(count: Int) { intValue = count }

  /** friendlyError under the name OverviewLoader calls it by. */
  companion object {
    fun friendlyErrorMessage(e: Throwable): String = friendlyError(e)
  }
}

/** What DelayedLoad and LoadListState cast a CounterHolder to: the same state. */
typealias CounterState = CounterHolder

/** MutableState under the name DelayedLoad and LoadListState give it. */
typealias WritableValue<T> = MutableState<T>
class Counter(@JvmField val real: MutableIntState) : CounterHolder, PrimitiveState, MutableIntState by real {
  fun get(): Int = intValue
  fun current(): Int = intValue
  fun value(): Int = intValue
  /** new Counter(value): a new int state (AboutScreen) */
  constructor(value: Int) : this(mutableIntStateOf(value))
  override fun equals(other: Any?): Boolean = other is Counter && other.real == real
  override fun hashCode(): Int = real.hashCode()
}

/** The state as a Counter, for handing it to Java. */
fun MutableIntState.counter(): Counter = this as? Counter ?: Counter(this)

/**
 * Compose's MutableFloatState under the project's names: Inset, and ActionQueue (MainScreen keeps two
 * float states in the first commit's Action holder, whose delegate is an ActionQueue).
 */
interface Inset : MutableFloatState

interface ActionQueue

/** Action's other side (Action.java implements it). */
interface QueueListener

class FloatStateBox(@JvmField val real: MutableFloatState) : Inset, ActionQueue, ScrollState, FloatValueState, MutableFloatState by real {
  override fun equals(other: Any?): Boolean = other is FloatStateBox && other.real == real
  override fun hashCode(): Int = real.hashCode()
}

/** The state as an Inset, for handing it to Java. */
fun MutableFloatState.inset(): FloatStateBox = this as? FloatStateBox ?: FloatStateBox(this)
/** Compose's MutableState<Any?> under the names AboutScreen gives it; ValueStateBox is the one box the factories make. */
interface FluxEngine : MutableState<Any?>

interface ValueHolder : MutableState<Any?>

interface MutableValue : FluxEngine, ValueHolder, StateHolder<Any?>

interface ValueState : MutableState<Any?>

class ValueStateBox(real: MutableState<Any?>) : MutableStateHolder, MutableUiState, ValueState, StateValue, StateHolder<Any?>, MutableSnapshotState, MutableState<Any?> by real

/** mutableStateOf(value) under the names the files give it. */
object StateFactory {
  @JvmStatic fun mutable(value: Any?) = ValueStateBox(mutableStateOf(value))
}

object MutableStateFactory {
  @JvmStatic fun mutableStateOf(value: Any?) = ValueStateBox(androidx.compose.runtime.mutableStateOf(value))
}

object SnapshotStates {
  @JvmStatic fun mutableStateOf(value: Any?) = ValueStateBox(androidx.compose.runtime.mutableStateOf(value))
  @JvmStatic fun derivedStateOf(calculation: () -> Any?): State<Any?> = androidx.compose.runtime.derivedStateOf(calculation)
}

object States {
  @JvmStatic fun mutableValueOf(value: Any?) = ValueStateBox(mutableStateOf(value))
}

/** A state under the name FeedScreen types it by; its statics make one. */
interface MutableStateHolder : MutableValue {
  companion object {
    @JvmStatic fun of(value: Any?) = ValueStateBox(androidx.compose.runtime.mutableStateOf(value))
    @JvmStatic fun mutableStateOf(value: Any?): ValueStateBox = of(value)
    /** ActionHandler case 13 restarts a composable of this name that no file holds. */
    @JvmStatic fun holdState(changed: Int, composer: Any?): Nothing = TODO("a composable no file of the first commit holds")
    @JvmStatic fun create(value: Any?): ValueStateBox = of(value)
  }
}
