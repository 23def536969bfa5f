package app.paste

import android.graphics.PathMeasure
import java.lang.reflect.Field

// Compile-only declarations (DESIGN §3.9) for library code that R8 merged into app classes
// (TaskRunnable, CompositionLocalDefault) or that the first commit copied (ScopeUpdater.kt): only the
// members those paths name. On the real runtime these paths are never taken; members are abstract, and
// the few static ones that need a body throw.

// ---- Compose runtime: ScopeUpdater.kt (RecomposeScopeImpl), TaskRunnable case 4 (ComposerImpl internals)
abstract class Visitor {
  var released = false
  abstract val observations: MutableCollection<Any?>
  abstract fun invalidate(scope: ScopeUpdater, value: Any?): InvalidationResult?
}

interface ScopeToken {
  fun isActive(): Boolean
}

interface Tracker

interface Reader {
  fun read(flow: Flow): Any?
}

enum class InvalidationResult { IGNORED }

class ChangeRecorder {
  @JvmField var changes: ChangeList? = null
  @JvmField var deferred = false
}

class ChangeList

class SlotReader

class ProviderTable

class ContentReference

// ---- values built by CompositionLocalDefault's variants
object LocalsKey {
  /** A composition local read without a provider and without a default. */
  @JvmStatic fun error(name: String): Nothing = throw IllegalStateException("CompositionLocal $name not present")
}

class ReflectiveServedView(val handler: Field, val servedView: Field, val nextServedView: Field)

object FallbackServedView

class HandleState(val kind: Int, val visible: Boolean, val offset: Int)

class PathMeasureWrapper(val measure: PathMeasure)
