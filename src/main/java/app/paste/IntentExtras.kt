package app.paste

import android.content.Intent

/** Intent helpers under the name MainActivity gives them. */
object IntentExtras {
  /** A push's string extra; "" when the intent lacks it (IncomingPush takes no nulls). */
  fun getString(key: String, intent: Intent): String = intent.getStringExtra(key).orEmpty()
  /** Two Int values compared (an inlined value-class equals; TextLabel). */
  @JvmStatic fun sameValue(a: Int, b: Int): Boolean = PaymentHandlers.sameValue(a, b)
  /** Spacer(modifier) (AboutContent) */
  @JvmStatic fun spacer(composer: Any?, m: androidx.compose.ui.Modifier) = ComposeCalls.spacer(m, composer, 0)
  /** Spacer(modifier) (DashboardContent) */
  @JvmStatic fun Spacer(composer: Any?, m: androidx.compose.ui.Modifier) = ComposeCalls.spacer(m, composer, 0)
  /** WindowInsetsCompat.Type.indexOf: a one-bit type's slot (ClipCornerSet). */
  @JvmStatic fun indexOf(type: Int): Int = Integer.numberOfTrailingZeros(type)
}
