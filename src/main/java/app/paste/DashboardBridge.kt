package app.paste

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyItemScope as UiLazyItemScope

// The names DashboardContent gives Compose values and its remembered lambdas.

/** Modifier under DashboardContent's name (ModifierBox implements it). */
interface ModifierChain : androidx.compose.ui.Modifier

/** CompositionLocalMap under DashboardContent's name (LocalMapBox implements it). */
interface LocalValueMap

/** LazyItemScope under DashboardContent's name (LazyItemScopeBox implements it). */
interface ItemScope : UiLazyItemScope

/** Alignment.Vertical under DashboardContent's name (VerticalBox implements it). */
interface ArrangementKey : androidx.compose.ui.Alignment.Vertical

/** The back end under the name DashboardContent gives it; PasteBackend implements it. */
interface EarningsRepository

/** The dashboard's coroutine scope (its lambdas launch the loads in it). */
class ScreenScope(scope: CoroutineScope) : app.paste.CoroutineScope, CoroutineScope by scope

/** ComposeUiNode.Companion, which DashboardContent's inlined Layout only null-checks. */
object LocalsHolder {
    @JvmField val instance: Any = LayoutNode
}

/** Composer.Empty's holder (DashboardContent): the project's empty marker. */
object ComposerSlots {
    @JvmField val EMPTY: EmptyMarker = EmptyMarker.INSTANCE
}

/** Arrangement */
object LayoutArrangements {
    @JvmField val SpaceBetween = ArrangementBox(Arrangement.SpaceBetween)
    @JvmField val Center = ArrangementBox(Arrangement.Center)
    @JvmField val Bottom = ArrangementBox(Arrangement.Bottom)
    @JvmStatic fun spacedBy(space: Float) = Arrangements.spacedBy(space)
}

/** A refresh button: bumps the counter a load is keyed on. */
class CounterAction(private val counter: CounterHolder, @Suppress("UNUSED_PARAMETER") case: Int) : ClickCallback {
    override fun invoke(): Any? {
        counter.intValue++
        return Unit.INSTANCE
    }
}

/** A picker's choice written to an int state (a day count). */
class CounterCallback(private val counter: CounterHolder, @Suppress("UNUSED_PARAMETER") case: Int) : Callback {
    override fun invoke(value: Any?): Any? {
        counter.intValue = (value as Number).toInt()
        return Unit.INSTANCE
    }
}

/** A choice written to a state (the revenue filter, the unit, the currency, a toggle). */
class StateCallback(private val state: StateHolder<Any?>, @Suppress("UNUSED_PARAMETER") case: Int) : Callback {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit.INSTANCE
    }
}

/**
 * The paste list's reload for a period (case 2): the pastes of the last `days` days, the error in the title state.
 * DashboardContent also makes a case 1 over the unit and currency states and hands it to PasteHistoryList as
 * onPaste, which never calls it: no callable in the code gives a paste's figures in another unit or currency.
 */
class PasteCallback(
    private val scope: ScreenScope,
    private val repository: EarningsRepository,
    private val first: Any?,
    private val list: StateHolder<Any?>,
    private val error: StateHolder<Any?>,
    @Suppress("UNUSED_PARAMETER") case: Int,
) : Callback {
    override fun invoke(value: Any?): Any? {
        val days = first as CounterHolder
        days.intValue = (value as Number).toInt()
        scope.launch { reloadPastes(repository as PasteBackend, days, list, error) }
        return Unit.INSTANCE
    }
}

/** A paste's new timer (pasteId, seconds): saved, then the list reloads (LoadListState). */
class BinaryCallback(
    private val scope: ScreenScope,
    private val repository: EarningsRepository,
    private val days: CounterHolder,
    private val list: StateHolder<Any?>,
    private val error: StateHolder<Any?>,
) : BinaryBlock {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(pasteId: Any?, timer: Any?): Any? {
        scope.launch {
            LoadListState(repository as PasteBackend, pasteId as String?, (timer as Number).toInt(), days, list as WritableValue<List<*>?>, error as WritableValue<String?>)
        }
        return Unit.INSTANCE
    }
}

internal suspend fun reloadPastes(backend: PasteBackend, days: MutableIntState, list: StateHolder<Any?>, error: StateHolder<Any?>) {
    try {
        list.value = backend.fetchUserPastes(days.intValue)
        error.value = null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        error.value = friendlyErrorMessage(e)
    }
}

/** LoadListState's fetch: the own pastes of the last `days` days. */
suspend fun PasteBackend.fetchUserPastes(days: Int): List<Map<*, *>> = getUserPastes(days)

/** LoadListState passes the paste id as nullable; a null id has no timer to save. */
suspend fun PasteBackend.updatePasteTimer(pasteId: String?, timer: Int) {
    if (pasteId != null) updatePasteTimer(pasteId, timer)
}

/** One chart point (StatsChartLoader's ChartPoint, the Java's DataPoint): a day or a month; its bars and trend lines (ChartDrawer). */
data class DataPoint(@JvmField val label: String, @JvmField val impressions: Float, @JvmField val views: Float, @JvmField val earnings: Float, @JvmField val rpm: Float) {
    @JvmField val firstValue = impressions
    @JvmField val secondValue = views
    @JvmField val firstTrend = earnings
    @JvmField val secondTrend = rpm
}

typealias ChartPoint = DataPoint

/** The chart's figures for the chosen days: dates[] (YYYY_MM_DD), viewsData[] and impressionsData[]. */
suspend fun PasteBackend.loadStats(days: MutableIntState): Any? = callFunction("getDashboardStats", mapOf("days" to days.intValue))

/** The earnings of each day (date to dollars), also kept in the given state. */
suspend fun PasteBackend.loadViews(daily: androidx.compose.runtime.MutableState<Any?>): Any? {
    val earnings = (fetchEarnings()["dailyEarnings"] as? Map<*, *>).orEmpty()
        .entries.associate { (date, amount) -> date.toString() to (amount as Number).toDouble() }
    daily.value = earnings
    return earnings
}

/** The daily RPM the server works out for each date. */
suspend fun PasteBackend.buildRpmForecast(dates: List<String>): Any? = fetchDailyRpm(dates)


/** LoadOverview's fetch under the repository name it holds. */
suspend fun RalteTraRepository.fetchDashboardStats(): Map<String, Any?> = (this as PasteBackend).fetchDashboardStats()

/** A list of numbers in a map, as floats (StatsChartLoader's viewsData and impressionsData). */
fun readFloatList(key: String, map: Map<*, *>): List<Float> = (map[key] as? List<*>).orEmpty().map { (it as? Number)?.toFloat() ?: 0f }

// ---- ReportLoader's tabs

/** The Payouts tab's figures (DashboardLoader's sales slot): the earnings map with finalEarnings. */
suspend fun fetchSales(repository: PasteRepository): Any? = (repository as PasteBackend).fetchEarnings()

/** The Payouts tab's list (DashboardLoader's payouts slot): the payout history. */
suspend fun fetchPayouts(repository: PasteRepository): Any? = (repository as PasteBackend).getPayoutHistory()

suspend fun PasteRepository.generateApiKey(): String = (this as PasteBackend).generateApiKey()

fun setBooleanState(state: StateHolder<Any?>, value: Boolean) {
    state.value = value
}

/** The Sales tab's load: the publisher's sales-mode insights, into the summary and the holder ReportLoader checks. */
class SalesLoader(private val repository: PasteRepository, private val summary: StateHolder<Any?>, private val holder: StateHolder<Any?>) {
    suspend fun load(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope) {
        val insights = PublisherInsightsCoroutine(repository as PasteBackend).run()
        summary.value = insights
        holder.value = insights
    }
}

// ---- AffiliateCard

/** MeasurePolicy under AffiliateCard's names (MeasurePolicyBox implements them). */
interface ColumnMeasurePolicy : MeasurePolicy

interface RowMeasurePolicy : MeasurePolicy

/** CompositionLocalMap under AffiliateCard's name (LocalMapBox implements it). */
interface CompositionLocals

/** RoundedCornerShape(dp) */
object Dp {
    @JvmStatic fun corner(radius: Float): CornerShape = CornerShape(androidx.compose.foundation.shape.RoundedCornerShape(radius.dp))
    @JvmStatic fun rounded(radius: Float): CornerShape = corner(radius)
    @JvmStatic fun rounded(radius: Int): CornerShape = corner(radius.toFloat())
    @JvmField val DefaultCorners = corner(6f)
}

/** ComposeUiNode.Companion's constructor and setters under AffiliateCard's names. */
object UiNodeProps {
    @JvmField val constructor = ComposeNodeKeys.constructor
    @JvmField val setMeasurePolicy: NodeSetter = ComposeNodeKeys.setMeasurePolicy
    @JvmField val setLocals: NodeSetter = ComposeNodeKeys.setLocalMap
    @JvmField val setCompositeKeyHash: NodeSetter = ComposeNodeKeys.setBlock
    @JvmField val setModifier: NodeSetter = ComposeNodeKeys.setModifier
}

/** PaddingValues under AffiliateCard's name. */
interface ContentPadding

class PaddingBox(@JvmField val real: androidx.compose.foundation.layout.PaddingValues) : BoxBase(real), ContentPadding,
    androidx.compose.foundation.layout.PaddingValues by real

/** ButtonDefaults.buttonColors with CardDefaults.colors' $default mask (bits 2, 3: the disabled colours). */
@Composable
fun buttonColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, mask: Int): ButtonColors {
    val defaults = androidx.compose.material3.ButtonDefaults.buttonColors()
    return androidx.compose.material3.ButtonDefaults.buttonColors(
        containerColor = androidx.compose.ui.graphics.Color(container.toULong()),
        contentColor = androidx.compose.ui.graphics.Color(content.toULong()),
        disabledContainerColor = if (mask and 4 != 0) defaults.disabledContainerColor else androidx.compose.ui.graphics.Color(disabledContainer.toULong()),
        disabledContentColor = if (mask and 8 != 0) defaults.disabledContentColor else androidx.compose.ui.graphics.Color(disabledContent.toULong()),
    )
}

/** The card's ✕: hides it (its shown state goes false). */
class CloseAction(private val shown: StateHolder<Any?>, @Suppress("UNUSED_PARAMETER") case: Int) : ClickCallback, Callback {
    override fun invoke(): Any? {
        shown.value = false
        return Unit.INSTANCE
    }

    override fun invoke(value: Any?): Any? = invoke()
}

/** Shares the referral link (the server's, else the default) through the share sheet; the shared state goes true. */
class ShareLinkAction(
    private val context: Context,
    private val stats: AffiliateStats?,
    private val defaultLink: String,
    private val shared: StateHolder<Any?>,
    @Suppress("UNUSED_PARAMETER") case: Int,
) : ClickCallback, Callback {
    override fun invoke(): Any? {
        val link = stats?.referralLink?.takeIf { it.isNotBlank() } ?: defaultLink
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        context.startActivity(Intent.createChooser(send, "Share referral link").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        shared.value = true
        return Unit.INSTANCE
    }

    override fun invoke(value: Any?): Any? = invoke()
}

/** The share button's label. */
@Composable
fun ShareLabel(shared: Boolean) {
    androidx.compose.material3.Text(if (shared) "Link shared" else "Share referral link")
}
