package app.paste

import androidx.compose.foundation.lazy.LazyListScope as UiLazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.coroutines.launch

// What SalesTabsScreen (the Dashboard's tabs) names: the lazy list it adds its tab to,
// the composable lambda around each tab, and the tabs' contents (Overview, Payouts, Sales, API).

/** MutableIntState under SalesTabsScreen's name (Counter implements it). */
interface PrimitiveState : MutableIntState

/** LazyListScope under SalesTabsScreen's name (LazyListScopeBox implements it). */
interface LazyListScope : UiLazyListScope

class LazyListScopeBox(@JvmField val real: UiLazyListScope) : LazyColumnBuilder(real), LazyListScope, UiLazyListScope by real

/** Compose's own ComposableLambda (composableLambdaInstance) around a Java (scope, composer, changed) or items' (scope, index, composer, changed) block. */
@Suppress("UNCHECKED_CAST")
class ComposableLambda(key: Int, block: Any, tracked: Boolean) : Hz {
    @JvmField val real = composableLambdaInstance(
        key, tracked, if (block is Function4<*, *, *, *, *>) Lambda4Adapter(block as (Any?, Any?, Any?, Any?) -> Any?) else Lambda3Adapter(block as (Any?, Any?, Any?) -> Any?),
    )
    fun invoke(scope: Any?, composer: Any?, changed: Int): Any? = real.invoke(scope, ComposerImpl.unwrap(composer), changed)
    /** The (composer, changed) arity of Compose's lambda, also as a function reference hands it (changed, composer). */
    override fun invoke(p1: Any?, p2: Any?): Any? = real.invoke(ComposerImpl.unwrap(p1), p2 as Int)
    fun invoke(changed: Int, composer: Any?): Any? = invoke(composer, changed)
}

/** The Overview tab: DashboardContent, with the scope, repository and int states under the types it takes. */
class MainContent(
    onDismiss: Callback, scope: CoroutineScope, repository: PasteRepository, monthlyViews: MutableValue, monthlyLoaded: MutableValue,
    monthlyRefresh: PrimitiveState, earnings: MutableValue, earningsLoaded: MutableValue, earningsRefresh: PrimitiveState,
    chartRefresh: PrimitiveState, range: PrimitiveState, chart: MutableValue, chartLoaded: MutableValue, countries: MutableValue,
    countryDays: PrimitiveState, countriesExpanded: MutableValue, countriesLoading: MutableValue, countriesEnabled: MutableValue,
    countriesRefresh: PrimitiveState, pastes: MutableValue, revenueFilter: MutableValue, pasteDays: PrimitiveState, currency: MutableValue,
    unit: MutableValue, pastesError: MutableValue, flagA: MutableValue, flagB: MutableValue,
) : ItemContent by DashboardContent(
    onDismiss, scope as ScreenScope, repository as EarningsRepository, monthlyViews, monthlyLoaded, monthlyRefresh as CounterHolder,
    earnings, earningsLoaded, earningsRefresh as CounterHolder, chartRefresh as CounterHolder, range as CounterHolder, chart, chartLoaded,
    countries, countryDays as CounterHolder, countriesExpanded, countriesLoading, countriesEnabled, countriesRefresh as CounterHolder,
    pastes, revenueFilter, pasteDays as CounterHolder, currency, unit, pastesError, flagA, flagB,
)

/**
 * The Payouts tab: payoutScreen over the balance (the earnings' finalEarnings), the payouts asked for and
 * the $10 minimum; a request goes to the server as a PayPal payout, then the tab reloads (refresh).
 */
class PayoutsContent(
    private val scope: CoroutineScope, private val repository: PasteRepository, private val earnings: MutableValue,
    private val payouts: MutableValue, @Suppress("unused") private val summary: MutableValue, private val error: MutableValue,
    private val loading: MutableValue, private val cryptoConfig: MutableValue, private val surfaceProfile: MutableValue,
    private val threshold: MutableValue, private val refresh: PrimitiveState, private val process: PrimitiveState,
) : ComposeBoxFunction {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val balance = (earnings.value as? Map<*, *>)?.let { StringUtils.getDouble("finalEarnings", it) } ?: 0.0
        val request = CallbackBox { email ->
            this.scope.launch {
                runCatching { (repository as PasteBackend).requestPayout("paypal", email) }
                    .onSuccess { refresh.intValue++ }.onFailure { error.value = friendlyError(it) }
            }
        }
        ConfigUpdateLambda(
            balance, cryptoConfig.value as Map<*, *>, payouts.value as List<*>, surfaceProfile.value as String, threshold.value as String,
            balance >= 10.0, error.value as String?, loading.value as Boolean, process.intValue, request, null, null, null, null, null, 0, 0,
        ).invoke(composer, 0)
        return Unit.INSTANCE
    }
}

