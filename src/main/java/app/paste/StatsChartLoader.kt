/*
 * Builds chart points from stats, revenue and an optional RPM forecast fetched from the backend.
 * It publishes the points and records which period they were built for. Stats and views are
 * fetched in parallel. Per-date points come first, and periods of 90 or more are rolled up into
 * three calendar months.
 */
package app.paste

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// ── Stats + Chart loader ──────────────────────────────────────
internal class StatsChartLoader(
    private val repo: PasteBackend,
    private val settings: MutableIntState,
    private val viewsFlow: MutableState<Any?>,
    private val chartState: MutableState<List<Any?>>,
    private val progress: MutableIntState
) {
    suspend fun load(scope: CoroutineScope) {
        val statsJob = scope.async { repo.loadStats(settings) }
        val viewsJob = scope.async { repo.loadViews(viewsFlow) }
        val statsMap = statsJob.await() as Map<String, Any?>
        // If "dates" is missing or is not a list, there are no labels, so short periods get no
        // points. Null entries become empty strings.
        val dateLabels = (statsMap["dates"] as? List<*>)?.map { it?.toString() ?: "" } ?: emptyList()
        val revenueByDate = viewsJob.await() as Map<String, Double>
        var rpmByDate: Map<String, Double> = emptyMap()
        // The forecast is requested only for periods under 90. Any failure leaves the map empty,
        // so RPM is computed from earnings instead.
        if (settings.intValue < 90) {
            rpmByDate = runCatching { repo.buildRpmForecast(dateLabels) as Map<String, Double> }
                .getOrDefault(emptyMap())
        }
        val period = settings.intValue
        val views = readFloatList("viewsData", statsMap)
        val impressions = readFloatList("impressionsData", statsMap)
        val daily = dateLabels.mapIndexed { index, date ->
            val viewCount = views.getOrElse(index) { 0.0f }
            // Impressions are capped at six per view.
            val cappedImpressions = impressions.getOrElse(index) { 0.0f }.coerceAtMost(6.0f * viewCount)
            val earned = (revenueByDate[date] ?: 0.0).toFloat()
            // A forecast value wins. Otherwise RPM is earnings per thousand views: 0.5 earned over
            // 200 views gives 2.5, and zero views gives 0.
            val rpm = rpmByDate[date]?.toFloat()
                ?: if (viewCount > 0.0f) earned / viewCount * 1000.0f else 0.0f
            // Date keys are year_month_day; shown as "Mon day".
            val parts = date.split("_")
            // For example, "x_03_07" becomes "Mar 7". An out-of-range month keeps its raw text,
            // and non-numeric parts keep the whole key.
            val label = if (parts.size >= 3) {
                val month = parts[1].toIntOrNull()
                val day = parts[2].toIntOrNull()
                if (month != null && day != null) {
                    val monthNames = listOf(
                        "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"
                    )
                    "${monthNames.getOrElse(month - 1) { parts[1] }} $day"
                } else {
                    date
                }
            } else {
                date
            }
            date to ChartPoint(label, cappedImpressions, viewCount, earned, rpm)
        }
        val points = if (period < 90) {
            daily.map { it.second }
        } else {
            // Long ranges are grouped by month for the last three months.
            (2 downTo 0).map { monthsAgo ->
                val month = Calendar.getInstance()
                month.add(Calendar.MONTH, -monthsAgo)
                // Calendar months start at 0, so index 2 becomes "_03", which matches zero-padded
                // day keys by prefix.
                val prefix = String.format(
                    Locale.US, "%d_%02d", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1
                )
                val monthPoints = daily.filter { it.first.startsWith(prefix) }.map { it.second }
                val monthViews = monthPoints.sumOf { it.views.toDouble() }.toFloat()
                val monthImpressions = monthPoints.sumOf { it.impressions.toDouble() }.toFloat()
                val monthEarnings = monthPoints.sumOf { it.earnings.toDouble() }.toFloat()
                // Monthly RPM is recomputed from the summed earnings and views, not averaged from
                // the daily or forecast values.
                val monthRpm = if (monthViews > 0.0f) monthEarnings / monthViews * 1000.0f else 0.0f
                val label = SimpleDateFormat("MMM yyyy", Locale.US).format(month.time)
                ChartPoint(label, monthImpressions, monthViews, monthEarnings, monthRpm)
            }
        }
        chartState.value = points
        // Records the period just built so OverviewLoader can tell that its held history is
        // current.
        progress.intValue = settings.intValue
    }
}
