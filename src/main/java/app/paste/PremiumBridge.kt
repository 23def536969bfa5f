package app.paste

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.Unit

// The plan list (AboutScreen PlanItem/PlanSelector, from piece 8) and its sheet (ReactionsSheet, from piece 4): the
// names they use that no file declares.

object PremiumBridge {
    @JvmStatic fun linearGradient(colors: List<*>): Brush = Brush.linearGradient(colors.map { androidx.compose.ui.graphics.Color((it as Color).value.toULong()) })
}

/** androidx.compose.ui.graphics.Shape under AboutScreen.8's name (CornerShape is one). */
interface Shape : androidx.compose.ui.graphics.Shape

/** A column's horizontal alignment under AboutScreen.8's name (HorizontalBox is one). */
interface VerticalArrangement

// ---- Alignment.java's arrangements: boxes of foundation-layout's Arrangement objects
class SharedLambda(kind: Int) : BoxBase(if (kind == 14) Arrangement.End else if (kind == 16) Arrangement.Top else Arrangement.Start)
class SpacingArrangement(kind: Int) : BoxBase(listOf(Arrangement.Center, Arrangement.SpaceEvenly, Arrangement.SpaceBetween, Arrangement.SpaceAround)[kind]), EmptyMarker
class SpacedArrangement(space: Float, @Suppress("UNUSED_PARAMETER") rtlMirror: Boolean, @Suppress("UNUSED_PARAMETER") alignment: SpacingAlignment) :
    BoxBase(Arrangement.spacedBy(space.dp))
class SpacingAlignment(@Suppress("UNUSED_PARAMETER") kind: Int)

/** TextAlign(value) as a Text argument (FeedScreen, PlanItem). */
class EmptyTextStyle(value: Int) : Box by TextAlignment(value)

/** One option of a plan sheet: a Pick (id, title, badge, price, detail). */
class PlanOption(id: String, title: String, badge: String, price: String, detail: String) : Pick(id, title, badge, price, detail)

/** The plan list's click (TaskRunnable cases 12 and 13) and FeedScreen's profile click (case 0): TaskRunnable's cases. */
class MoreClickAction private constructor(run: TaskRunnable) : ClickCallback by run {
    constructor(plan: Any?, onSelect: Callback, state: Any?, kind: Int) : this(TaskRunnable(plan, onSelect, state, kind))
    constructor(receiver: Any?, arg2: Any?, arg1: Any?, kind: Int) : this(TaskRunnable(receiver, arg2, arg1, kind))
}

/** A plan sheet's choice: the sheet closes and the chosen plan key goes to the plan list's onSelect. */
class PlanSelectCallback(private val onSelect: Callback, private val period: StateHolder<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : Callback {
    override fun invoke(key: Any?): Any? {
        period.value = null
        return onSelect(key)
    }
}

/** A plan sheet's dismissal: no period chosen. */
class PeriodWriter(private val period: StateHolder<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : ClickCallback {
    override fun invoke(): Any? = Unit.also { period.value = null }
}

/** Dialog(onDismissRequest, properties, content): the plan sheet. */
object Sheets {
    @JvmStatic fun modal(onDismiss: Any?, properties: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int) =
        ComposeCalls.dialog(onDismiss, properties, content, composer, changed, defaults)
}

/**
 * The plan sheet's content: each option (title, badge, a check when chosen, price, detail) chosen into [input] by a
 * tap, "Continue" handing the chosen key to [onAdd], "✕" closing. FeedScreen.java's variant 1 draws the same picker,
 * but casts its items to FeedItem (key, label, hint, description) where the sheet's options are Picks.
 */
class ReactionsContent(private val options: List<*>, private val onAdd: Callback, private val onClose: ClickAction, private val input: MutableState<Any?>) : BinaryBlock {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (content as (androidx.compose.runtime.Composer, Int) -> Any?)(ComposerImpl.unwrap(composer), 0)

    private val content: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth().background(androidx.compose.ui.graphics.Color(0xFF14141C), RoundedCornerShape(12.dp)).padding(16.dp)) {
            Text("\u2715", Modifier.align(androidx.compose.ui.Alignment.End).clickable { onClose() }, color = mutedColor)
            for (option in options.map { it as Pick }) {
                Column(Modifier.fillMaxWidth().padding(bottom = 8.dp).clickable { input.value = option.id }.padding(14.dp)) {
                    Row {
                        Text(option.title, fontWeight = FontWeight.Bold, color = if (input.value == option.id) accentGreen else mutedColor)
                        if (option.badge.isNotBlank()) Text(option.badge, Modifier.padding(start = 8.dp), fontSize = 10.sp, color = accentGreen)
                        if (input.value == option.id) Text("\u2713", Modifier.padding(start = 8.dp), color = lightText)
                    }
                    Text(option.price, fontSize = 20.sp, color = lightText)
                    Text(option.detail, fontSize = 12.sp, color = subtleText)
                }
            }
            Text("Continue", Modifier.fillMaxWidth().clickable { onAdd(input.value) }.padding(vertical = 12.dp), color = lightText, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        }
    }
}

// ---- restart lambdas: the composable again with the same arguments
class PlanItemUpdate(private val plan: PremiumPlan, private val selected: Boolean, private val modifier: Modifier, private val onClick: ClickCallback, private val changed: Int) : BinaryBlock {
    override fun invoke(composer: Any?, changedNow: Any?): Any? = AboutScreen.PlanItem(plan, selected, modifier, onClick, composer as Composer, ComposeCalls.changedFlags(changed or 1))
}

class PlanSelectorUpdate(private val selected: Boolean, private val onSelect: Callback, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int) : BinaryBlock {
    override fun invoke(composer: Any?, changedNow: Any?): Any? = AboutScreen.PlanSelector(selected, onSelect, composer as Composer, ComposeCalls.changedFlags(changed or 1))
}

class ReactionsSheetUpdate(
    private val options: List<*>, private val initial: String, private val onAdd: Callback, private val onClose: ClickAction, private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : BinaryBlock {
    override fun invoke(composer: Any?, changedNow: Any?): Any? =
        AboutScreen.ReactionsSheet(options, initial, onAdd, onClose, composer as UiComposer, ComposeCalls.changedFlags(changed or 1))
}

/** PreviewImage's restart lambda: ContinuationInvoker (its kind 3), under the name AboutScreen.4 gives it. */
class PreviewImageUpdate(modifier: UiModifier, changed: Int, kind: Int) : BinaryBlock by ContinuationInvoker(modifier, changed, kind)
