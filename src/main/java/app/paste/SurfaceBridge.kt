package app.paste

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

// Names SemanticsBoxContent (material3 Surface's content lambda, which nothing constructs) uses.

/** The Surface's shape as SemanticsBoxContent types it. */
interface IndicationSource

/** Surface's semantics { isTraversalGroup = true } block (material3 private, compile-only). */
class ClearAction(@Suppress("UNUSED_PARAMETER") kind: Int) : Callback {
  override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException("library internal")
}

/** Surface's pointerInput(Unit) {}: a handler that consumes nothing. */
object NoopHandler : PointerInputEventHandler {
  override suspend fun PointerInputScope.invoke() {}
}
