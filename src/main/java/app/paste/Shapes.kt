package app.paste

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp

// Shapes under the names the decompiled Java gives them (AboutScreen): RoundedCornerShape(dp), with the
// Dp as a raw float, CircleShape, RectangleShape; each boxed as every shape alias.

object RoundedShapes {
  @JvmStatic fun rounded(radius: Float) = ShapeBox(RoundedCornerShape(Dp(radius)))
  @JvmStatic fun of(radius: Float) = ShapeBox(RoundedCornerShape(Dp(radius)))
  @JvmStatic fun corners(radius: Float) = Shapes.rounded(radius)
  @JvmStatic fun circle() = Shapes.circle()
}

/** YW (R8 name): a = RoundedCornerShape(dp). */
object YW {
  @JvmStatic fun a(radius: Float) = ShapeBox(RoundedCornerShape(Dp(radius)))
}

object CornerShapes {
  @JvmField val pill = ShapeBox(CircleShape)
  @JvmStatic fun rounded(radius: Float) = ShapeBox(RoundedCornerShape(Dp(radius)))
}

object Shapes {
  @JvmField val rectangle = ShapeBox(RectangleShape)
  @JvmField val FULL = ShapeBox(CircleShape)
  @JvmField val pillShape = CornerShapes.pill
  @JvmStatic fun circle() = ShapeBox(CircleShape)
  @JvmStatic fun rounded(radius: Float) = ShapeBox(RoundedCornerShape(Dp(radius)))
  /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) with its $default mask: bit i set = corner i is 0.dp */
  @JvmStatic fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int) = ShapeBox(
    RoundedCornerShape(
      Dp(if (mask and 1 != 0) 0f else topStart), Dp(if (mask and 2 != 0) 0f else topEnd),
      Dp(if (mask and 4 != 0) 0f else bottomEnd), Dp(if (mask and 8 != 0) 0f else bottomStart),
    )
  )
}

object BasicShapes {
  @JvmField val rectangle = ShapeBox(RectangleShape)
  @JvmField val defaultShape = rectangle
}
