package app.paste

/** A data class's hashCode step for a Float field under the name TextLabel gives it: (hash + value's hash) * multiplier. */
object StringFormatter {
  @JvmStatic fun weight(m: androidx.compose.ui.Modifier, weight: Float) = Modifiers.weight(m, weight)
  /** fillMaxWidth(fraction) (DashboardContent) */
  @JvmStatic fun fillWidth(m: androidx.compose.ui.Modifier, fraction: Float) = androidx.compose.foundation.layout.c.d(m, fraction)
  @JvmStatic fun mixFloat(value: Float, hash: Int, multiplier: Int): Int = HashCombiner.combine(hash, multiplier, value)
  @JvmStatic fun combineFloat(value: Float, hash: Int, multiplier: Int): Int = mixFloat(value, hash, multiplier)
  @JvmStatic fun mix(value: Float, hash: Int, multiplier: Int): Int = mixFloat(value, hash, multiplier)
  @JvmStatic fun appendAndClose(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()
  /** LazyListScope.item(key, contentType, content) with its $default mask (ProfileListContent) */
  @JvmStatic fun addItem(scope: LazyColumnBuilder, key: Any?, content: ComposableLambda, mask: Int) = LazyListItems.`item$default`(scope as LazyListScope, key, content, mask)
  @JvmStatic fun appendColor(color: Long, builder: StringBuilder, next: String) { builder.append(Color.toText(color)).append(next) }
  /** CombinedModifier(outer, inner) (BooleanConstantElement.then) */
  @JvmStatic fun combine(outer: androidx.compose.ui.Modifier, inner: androidx.compose.ui.Modifier) = ModifierBox(androidx.compose.ui.CombinedModifier(Boxes.modifier(outer), Boxes.modifier(inner)))
  /** Density's TextUnit.toDp and Dp.toSp (DrawContext), a TextUnit as its packed Long */
  @JvmStatic fun toDp(sp: Long, density: androidx.compose.ui.unit.Density): Float = with(density) { NavValues.textUnit(sp).toDp().value }
  @JvmStatic fun toSp(dp: Float, density: androidx.compose.ui.unit.Density): Long = ComposerSetters.pack(0x100000000L, with(density) { androidx.compose.ui.unit.Dp(dp).toSp().value })
  /** HorizontalScrollModifier's default intrinsics and Modifier.then (compose-ui internals; compile-only, nothing makes it) */
  @JvmStatic fun defaultMaxIntrinsicHeight(m: MeasureModifier, scope: IntrinsicScope, child: IntrinsicChild, w: Int): Int = throw UnsupportedOperationException("library internal")
  @JvmStatic fun defaultMaxIntrinsicWidth(m: MeasureModifier, scope: IntrinsicScope, child: IntrinsicChild, h: Int): Int = throw UnsupportedOperationException("library internal")
  @JvmStatic fun defaultMinIntrinsicHeight(m: MeasureModifier, scope: IntrinsicScope, child: IntrinsicChild, w: Int): Int = throw UnsupportedOperationException("library internal")
  @JvmStatic fun defaultMinIntrinsicWidth(m: MeasureModifier, scope: IntrinsicScope, child: IntrinsicChild, h: Int): Int = throw UnsupportedOperationException("library internal")
  @JvmStatic fun then(m: MeasureModifier, other: ModifierChain): ModifierChain = throw UnsupportedOperationException("library internal")
  /** String + Long (okio's byteCount messages) */
  @JvmStatic fun concat(prefix: String, value: Long): String = prefix + value
}
