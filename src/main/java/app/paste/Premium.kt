package app.paste

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.raltetra.app.MainActivity
import kotlin.Unit
import kotlinx.coroutines.launch

// Premium: the names the payment overlay (AboutScreen.PaymentStatus), ColorMapper and
// PremiumCancelCoroutine use, and the cancel request form, which no file of the first commit holds.

/** PaymentStatus's restart lambda: ComposableLambdaHolder's PaymentStatus cases. */
class FlagTextLambda(processing: Boolean, stage: String, changed: Int, defaults: Int, kind: Int) :
    BinaryBlock by ComposableLambdaHolder(processing, stage, changed, defaults, kind)

/** Dialog(onDismissRequest, properties, content). */
object DialogUi {
    @JvmStatic fun dialog(onDismiss: Callback0, options: DialogOptions, content: Any?, composer: Any?, changed: Int, defaults: Int) =
        ComposeCalls.dialog(onDismiss, options.properties, content, composer, changed, defaults)
}

/** DialogProperties(dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth). */
class DialogOptions(dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean, usePlatformDefaultWidth: Boolean) {
    val properties = DialogProperties(dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth = usePlatformDefaultWidth)
}

/** The payment overlay's dismiss action: the overlay blocks until the payment ends, so it does nothing. */
class IndexedAction(@Suppress("UNUSED_PARAMETER") kind: Int) : Callback0 {
    override fun invoke(): Any? = Unit
    /** Case 7 (DragGestureCoroutine): a drag animation's frame block, whose body no file holds (animateBetween is compile-only). */
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") onDrag: DragCallback, @Suppress("UNUSED_PARAMETER") scope: DragReceiver) : this(kind)
}

/** The payment overlay's card: a spinner over the stage's title and subtitle. */
class IndexedTextPair(@Suppress("UNUSED_PARAMETER") kind: Int, private val title: String, private val subtitle: String) : BinaryBlock {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (content as (androidx.compose.runtime.Composer, Int) -> Any?)(ComposerImpl.unwrap(composer), 0)

    private val content: @Composable () -> Unit = {
        Column(
            Modifier.background(Color(0xFF14141C), RoundedCornerShape(18.dp)).padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CircularProgressIndicator(color = accentGreen)
            Text(title, Modifier.padding(top = 16.dp), color = lightText, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            Text(subtitle, Modifier.padding(top = 4.dp), color = subtleText, fontSize = 13.sp)
        }
    }
}

/** A one-argument function (kotlin.jvm.functions.Function1, R8 name): ColorMapper's mappings. */
interface Dz : (Any?) -> Any?

/** A data class's hash step (Pick): the same as Hashing's. */
object HashCodes {
    @JvmStatic fun combine(hash: Int, multiplier: Int, value: Any?): Int = Hashing.combine(hash, multiplier, value)
}

/** A state the coroutines read and write through getValue/setValue. */
class MMBox(private val real: MutableState<Any?>) : MM {
    override fun getValue(): Any? = real.value

    override fun setValue(value: Any?) {
        real.value = value
    }
}

fun friendlyErrorMessage(e: Throwable): String = friendlyError(e)

/** The Premium tab's paywall (AboutScreen.PaywallContent) and plan list (AboutScreen.PlanSelector): a plan is bought as on a locked paste, for no paste. */
@Composable
fun PremiumPlans(backend: PasteBackend, activity: MainActivity) {
    val busy = remember { mutableStateOf(false) }
    val stage = remember { mutableStateOf("prepare") }
    val errorText = remember { mutableStateOf<String?>(null) }
    val noPaste = remember { mutableStateOf<PasteLoadState>(PasteLoading) }
    val scope = rememberCoroutineScope()
    AboutScreen.PaywallContent(busy.value, ComposerImpl.wrap(currentComposer), 0)
    val onSelect = remember { CallbackBox { plan -> startPurchase(scope, busy, stage, errorText, activity, backend, "", {}, noPaste, plan) } }
    AboutScreen.PlanSelector(busy.value, onSelect, ComposerImpl.wrap(currentComposer), 0)
    errorText.value?.let { Text(it, Modifier.padding(top = 12.dp), color = Color(0xFFFCA5A5)) }
    PaymentOverlay(busy.value, stage.value)
}

/** The Premium tab's cancel request: "Request cancel" opens a reason field, "Submit request" sends it (PremiumCancelCoroutine). */
@Composable
fun PremiumCancelForm(backend: PasteBackend) {
    val open = remember { mutableStateOf(false) }
    val reason: MM = remember { MMBox(mutableStateOf("")) }
    val status: MM = remember { MMBox(mutableStateOf(null)) }
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxWidth().padding(top = 16.dp)) {
        if (!open.value) {
            Button(onClick = { open.value = true }) { ContentLambda(0).invoke(RowScopeBox(this), ComposerImpl.wrap(currentComposer), 0) }
        } else {
            OutlinedTextField(reason.value as String, { reason.value = it }, Modifier.fillMaxWidth(), label = { Text("Reason") })
            Button(onClick = { scope.launch { PremiumCancelCoroutine(backend, reason, status).invoke() } }, Modifier.padding(top = 8.dp)) {
                ContentLambda(10).invoke(RowScopeBox(this), ComposerImpl.wrap(currentComposer), 0)
            }
        }
        (status.value as String?)?.let { Text(it, Modifier.padding(top = 8.dp), color = subtleText, fontSize = 13.sp) }
    }
}
