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

  /** Reports the result to [activity], which implements [PaymentResultWithDataListener], on the main looper. */
  fun open(activity: Activity, options: JSONObject) {
    val listener = activity as PaymentResultWithDataListener
    val paid = testOutcome
    testOutcome = null
    Handler(Looper.getMainLooper()).post {
      if (paid != null) listener.onPaymentSuccess(paid.paymentId, paid)
      else listener.onPaymentError(NOT_PAID, "No payment was made.", PaymentData())
    }
  }

  companion object {
    /** A failed payment (not a cancel). */
    const val NOT_PAID = 1

    /** Set only by tests: the next [open] reports this payment as made, then the hook clears. */
    @JvmStatic
    var testOutcome: PaymentData? = null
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
