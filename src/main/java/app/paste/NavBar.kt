@file:JvmName("NavBar")

package app.paste

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.kyant.backdrop.backdrops.LayerBackdrop
import com.kyant.backdrop.drawBackdrop
import com.kyant.backdrop.highlight.Highlight
import com.kyant.backdrop.highlight.HighlightStyle
import kotlin.Unit
import kotlin.math.roundToInt

// The nav bar's own pieces that SearchNavContent.java calls and no decompiled body holds (NavComponents,
// PayoutScreenKt's tab icons), and its lambda classes (StateUpdater, PageUpdater, SelectionAction, LayerBlock,
// FollowerClickAction, PointerHandler). Java reaches the composables with the real composer.

/** The plus of the Create tab and of the search field (green, as SearchNavContent tints them). */
private val plusGreen = Color(0xFF4ADE80)

/** One tab of the bar: its icon over its label; the label takes [color], else [tint] when selected. */
@Composable
@JvmName("navItem")
fun NavItem(
    label: String,
    selected: Boolean,
    tint: Long,
    modifier: Modifier,
    color: ColorValue? = null,
    alpha: Float = 1f,
    isSearch: Boolean = false,
    searchActive: Boolean = false,
    icon: Any,
) {
    Column(
        modifier.fillMaxHeight().alpha(alpha).semantics(mergeDescendants = true) {
            this.selected = selected
            role = Role.Tab
        },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        @Suppress("UNCHECKED_CAST")
        (icon as @Composable () -> Unit)()
        Text(label, color = color?.color ?: if (selected) Color(tint.toULong()) else mutedColor, fontSize = 10.sp, maxLines = 1)
    }
}

/** A tab icon: the CanvasIconPainter case that draws it. */
@Composable
@JvmName("navIcon")
fun NavIcon(color: Long, kind: Int) {
    Canvas(Modifier.size(22.dp)) { CanvasIconPainter(color, kind).invoke(CanvasScopeBox(this)) }
}

/** A search result or recent profile. */
@Composable
@JvmName("profileRow")
fun ProfileRow(name: String, handle: String, avatarUrl: String, onClick: ClickCallback) {
    Row(
        Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        AsyncImage(avatarUrl.ifBlank { null }, null, Modifier.size(32.dp).clip(CircleShape).background(Color(0x22FFFFFF)))
        Column {
            Text(name, color = lightText, fontSize = 14.sp, maxLines = 1)
            Text("@$handle", color = subtleText, fontSize = 12.sp, maxLines = 1)
        }
    }
}

/** The travelling plus: its node; the drawing comes with its modifier (ComposeIntrinsics.iconModifier). */
@Composable
@JvmName("plusIcon")
fun PlusIcon(modifier: Modifier) {
    Spacer(modifier)
}

/** A plus stroked in [color] over the whole element. */
fun Modifier.plusStroke(color: Color): Modifier = drawBehind {
    val width = 2.dp.toPx()
    drawLine(color, Offset(size.width / 2, size.height * 0.15f), Offset(size.width / 2, size.height * 0.85f), width, StrokeCap.Round)
    drawLine(color, Offset(size.width * 0.15f, size.height / 2), Offset(size.width * 0.85f, size.height / 2), width, StrokeCap.Round)
}

/** The Create tab's icon. */
val createIcon: @Composable () -> Unit = { PlusIcon(Modifier.size(22.dp).plusStroke(plusGreen)) }

/**
 * Glass over [backdrop] (the pill and its indicator), with its $default mask: bit 2 tint, 3 blur, 4 lens height,
 * 5 lens amount, 6 rim colour, 7 rim alpha, 8 dispersion. As in Modifier.glass, dispersion is not drawn.
 */
@JvmName("glass")
fun navGlass(
    m: Modifier, backdrop: LayerBackdrop, shape: Shape, tint: Long, blur: Float, lensHeight: Float, lensAmount: Float,
    rimColor: Long, rimAlpha: Float, dispersion: Float, mask: Int,
): ModifierBox = ModifierBox(
    m.drawBackdrop(
        backdrop,
        { shape },
        effects = GlassEffect(
            vibrancy = true,
            blurRadius = if (mask and 8 != 0) 12f else blur,
            lensHeight = if (mask and 16 != 0) 16f else lensHeight,
            lensRefraction = if (mask and 32 != 0) 16f else lensAmount,
        ),
        highlight = {
            Highlight(
                alpha = if (mask and 128 != 0) 1f else rimAlpha,
                style = HighlightStyle.Plain(if (mask and 64 != 0) Color(0x33FFFFFF) else Color(rimColor.toULong())),
            )
        },
        onDrawSurface = { drawRect(if (mask and 4 != 0) Color(0x55111114) else Color(tint.toULong())) },
    )
)

/** A colour state's value as the Long of Color.value. */
fun colorOf(value: Any?): Long = (value as Color).value.toLong()

/** SearchNavContent's state writers: kind 3 the query (onValueChange), kind 4 the search anchor's coordinates. */
class StateUpdater(private val state: StateHolder<Any?>, private val kind: Int) : Callback {
    override fun invoke(p1: Any?): Any? {
        state.value = if (kind == 4) LayoutCoordsBox(p1 as LayoutCoordinates) else p1
        return Unit
    }
}

/** The bar's onSizeChanged: one tab's width (a fifth of the bar) into pageState. */
class PageUpdater(private val pageState: FloatCell, @Suppress("UNUSED_PARAMETER") kind: Int) : Callback {
    override fun invoke(p1: Any?): Any? {
        pageState.floatValue = (p1 as IntSize).width / 5f
        return Unit
    }
}

/** The indicator's offset: the (fractional) selected index times the tab width. */
class SelectionAction(private val selectedIndex: FloatCell, private val pageState: FloatCell, @Suppress("UNUSED_PARAMETER") kind: Int) :
    Callback {
    override fun invoke(p1: Any?): Any? = IntOffset((selectedIndex.floatValue * pageState.floatValue).roundToInt(), 0)
}

/** The search panel's graphicsLayer: it fades and slides up with the expansion. */
class LayerBlock(private val progress: FloatReader<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : Callback {
    override fun invoke(p1: Any?): Any? {
        val layer = p1 as GraphicsLayerScope
        val expansion = progress.value as Float
        layer.alpha = expansion
        layer.translationY = (1f - expansion) * 24.dp.value * layer.density
        return Unit
    }
}

/** A profile row's click: the chosen profile to onProfileSelected (kind 0 a recent one, 1 a result). */
class FollowerClickAction(private val onSelected: Callback, private val profile: ProfileSummary, @Suppress("UNUSED_PARAMETER") kind: Int) :
    ClickCallback {
    override fun invoke(): Any? = onSelected(profile)
}

/**
 * The bar's gestures: a press expands the pill and puts the indicator under the finger, a drag moves it, and the
 * release picks the tab under it (onDragEnd), or the search for the Search profiles tab (onSearchClick).
 */
class PointerHandler(
    private val onDragStart: ClickCallback,
    private val onDrag: ClickCallback,
    private val onDragEnd: ClickCallback,
    private val onSearchClick: ClickCallback,
    private val onDragCancel: ClickCallback,
    private val isExpanded: StateHolder<Boolean>,
    @Suppress("UNUSED_PARAMETER") isSearchFocused: StateHolder<Boolean>,
    private val selectedIndex: FloatCell,
    private val pageState: FloatCell,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            val down = awaitFirstDown()
            val tabWidth = pageState.floatValue
            if (tabWidth <= 0f) return@awaitEachGesture
            fun indexAt(x: Float) = (x / tabWidth - 0.5f).coerceIn(0f, 4f)
            isExpanded.value = true
            selectedIndex.floatValue = indexAt(down.position.x)
            onDragStart()
            var released = false
            while (true) {
                val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                if (change.changedToUp()) {
                    released = true
                    break
                }
                selectedIndex.floatValue = indexAt(change.position.x)
                change.consume()
                onDrag()
            }
            isExpanded.value = false
            when {
                !released -> onDragCancel()
                selectedIndex.floatValue.roundToInt() == 3 -> onSearchClick()
                else -> onDragEnd()
            }
        }
    }
}
