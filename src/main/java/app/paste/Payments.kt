package app.paste

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import kotlin.Unit
import kotlinx.coroutines.CancellationException

// Premium plans and checkout.

data class PlanInfo(val key: String, val name: String, val price: String, val note: String)

/**
 * A premium plan of AboutScreen.plans: key, title, price, price suffix, badge, its two colours, accent, button label,
 * billing period. TaskRunnable's plan pick hands on `name` (the key) or opens the period's sheet (`checkoutUrl`); PlanItem
 * draws the rest.
 */
class PremiumPlan(
    @JvmField val name: String, @JvmField val title: String, @JvmField val price: String, @JvmField val subtitle: String,
    @JvmField val badgeText: String, @JvmField val badgeTextColor: Long, @JvmField val badgeBackground: Long, @JvmField val accent: Long,
    @JvmField val button: String, @JvmField val checkoutUrl: String?,
)

/** A completed checkout as the payment sheet reports it. */
data class PaymentResult(val paymentId: String, val signature: String, val orderId: String, val subscriptionId: String)

/** The callbacks of the checkout under way; runCheckout sets them and clears them once called. */
object CheckoutState {
    var onSuccess: ((PaymentResult) -> Unit)? = null
    var onError: ((Throwable) -> Unit)? = null
}

/** Where MainActivity publishes the payment sheet's results: handed on to the checkout under way. */
object PaymentHandlers {
    var onSuccess: ((String, String, String, String) -> Unit)? = { paymentId, signature, orderId, subscriptionId ->
        CheckoutState.onSuccess?.invoke(PaymentResult(paymentId, signature, orderId, subscriptionId))
    }
    var onError: ((String) -> Unit)? = { message -> CheckoutState.onError?.invoke(IllegalStateException(message)) }
    /** The checkout under way's callbacks (ColorMapper 4 clears them together). */
    var activeHandler by CheckoutState::onSuccess
    var activeListener by CheckoutState::onError
    /** Two Int values compared (an inlined value-class equals; TextLabel). */
    @JvmStatic fun sameValue(a: Int, b: Int): Boolean = a == b
    /** TextRange(start, end), packed: start in the high 32 bits (ArityLambda 1). */
    @JvmStatic fun toTextRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
    /** The same (StrokeCap equals; ArcSweepAction). */
    @JvmStatic fun matches(a: Int, b: Int): Boolean = sameValue(a, b)
    /** WindowCompat.setDecorFitsSystemWindows (EdgeToEdgeApi26, EdgeToEdgeBase). */
    @JvmStatic fun setDecorFits(window: android.view.Window, fits: Boolean) = androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, fits)
    @JvmStatic fun setDecorFitting(window: android.view.Window, fits: Boolean) = setDecorFits(window, fits)
    /** okio's isAndroidGetsocknameError (SourceWrapper). */
    @JvmStatic fun isAssertionIoError(e: AssertionError): Boolean = e.cause != null && e.message?.contains("getsockname failed") == true
    /** PointerEvent.calculateCentroidSize/calculateCentroid over the project's event type, and foundation's private
     *  Offset.angle() (SettleAnimation; library internal). */
    @JvmStatic fun centroidSize(event: EntrySnapshot, useCurrent: Boolean): Float = throw UnsupportedOperationException("library internal")
    @JvmStatic fun centroid(event: EntrySnapshot, useCurrent: Boolean): Offset = throw UnsupportedOperationException("library internal")
    @JvmStatic fun angle(offset: Offset): Float = throw UnsupportedOperationException("library internal")
}

suspend fun completePurchase(
    activity: ComponentActivity,
    backend: PasteBackend,
    planKey: String,
    pasteId: String,
    onUnlocked: () -> Unit,
    pasteState: MutableState<PasteLoadState>,
    stage: MutableState<String>,
    errorText: MutableState<String?>,
    busy: MutableState<Boolean>,
) {
    try {
        runCheckout(activity, backend, planKey, pasteId, pasteTitle(pasteState)) { stage.value = it }
        onUnlocked()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        errorText.value = friendlyError(e)
    } finally {
        busy.value = false
    }
}

/** The blocking dialog while a payment is prepared or confirmed: AboutScreen.PaymentStatus. */
@Composable
fun PaymentOverlay(busy: Boolean, stage: String) = AboutScreen.PaymentStatus(busy, stage, ComposerImpl.wrap(currentComposer), 0, 0)
