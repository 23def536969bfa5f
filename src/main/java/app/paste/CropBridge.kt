package app.paste

import android.graphics.Bitmap
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.Unit
import kotlin.coroutines.Continuation

// The names ImagePointerHandler (the banner crop's pan) gives its gesture.

/**
 * ImagePointerHandler's gesture: a drag moves the image's offset ([offset], in dp, as BitmapCropCoroutine reads it) under
 * the crop window (the scope's size), only as far as the image, centred and scaled to cover the window, still covers it.
 * [held] is true while a drag holds the image; [onDown] and [onUp] are told the offset when it takes and lets go.
 */
class ImageDragGesture(
  private val offset: MutableState<Any?>, private val scope: PointerInputScope, private val image: Bitmap,
  private val held: MutableState<Any?>, private val onDown: Callback, private val onUp: Callback,
) {
  fun start() {
    held.value = true
    onDown(offset.value)
  }

  fun end() {
    held.value = false
    onUp(offset.value)
  }

  fun drag(dx: Float, dy: Float) {
    val width = scope.size.width.toFloat()
    val height = scope.size.height.toFloat()
    val scale = maxOf(width / image.width, height / image.height)
    // How far (dp) the covering image reaches past the window on each side.
    val spanX = (image.width * scale - width) / 2 / scope.density
    val spanY = (image.height * scale - height) / 2 / scope.density
    val at = (offset.value as Offset).packedValue
    val x = (Float.fromBits((at shr 32).toInt()) + dx / scope.density).coerceIn(-spanX, spanX)
    val y = (Float.fromBits(at.toInt()) + dy / scope.density).coerceIn(-spanY, spanY)
    offset.value = Offset(androidx.compose.ui.geometry.Offset(x, y).packedValue)
  }
}

/** The gesture block ImagePointerHandler hands to handleGestures (its flag and continuation are not read). */
class SuspendingBlock(@Suppress("UNUSED_PARAMETER") lock: Boolean, @JvmField val gesture: ImageDragGesture, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?)

/** SizeModifiers.handleGestures: Compose's detectDragGestures driving the block's gesture (a drag past touch slop moves it). */
object CropGestures {
  suspend fun handleGestures(scope: PointerInputScope, block: SuspendingBlock): Unit = with(block.gesture) {
    scope.detectDragGestures({ start() }, { end() }, { end() }) { change, amount ->
      change.consume()
      drag(amount.x, amount.y)
    }
  }
}
