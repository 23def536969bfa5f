// Stand-in for Razorpay checkout (billing): every payment comes back unpaid; only tests may set a paid outcome.
package com.razorpay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

class Checkout {
  private var keyId: String? = null

  fun setKeyID(keyId: String?) {
    this.keyId = keyId
  }

  /** Reports the result to [activity], which implements [PaymentResultWithDataListener], on the main looper a second later. */
  fun open(activity: Activity, options: JSONObject) {
    val listener = activity as PaymentResultWithDataListener
    val paid = testOutcome?.invoke(options)
    testOutcome = null
    // The sheet stays open a moment before it answers.
    Handler(Looper.getMainLooper()).postDelayed({
      if (paid != null) listener.onPaymentSuccess(paid.paymentId, paid)
      else listener.onPaymentError(PAYMENT_CANCELED, "Payment cancelled by user", PaymentData())
    }, 1000)
  }

  companion object {
    /** The sheet closed without a payment. */
    const val PAYMENT_CANCELED = 0

    /** Set only by tests: the next [open] reports the payment this makes of its options as made, then the hook clears. */
    @JvmStatic
    var testOutcome: ((JSONObject) -> PaymentData)? = null
  }
}

class PaymentData(
  var paymentId: String? = null,
  var signature: String? = null,
  var orderId: String? = null,
  var data: JSONObject = JSONObject(),
)

interface PaymentResultWithDataListener {
  fun onPaymentSuccess(razorpayPaymentId: String?, paymentData: PaymentData?)

  fun onPaymentError(code: Int, response: String?, paymentData: PaymentData?)
}
