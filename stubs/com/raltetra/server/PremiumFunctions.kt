// Stand-in for the app's Cloud Functions back end: the premium callables (attribution, orders, verification, cancel requests).
package com.raltetra.server

import com.google.firebase.functions.FirebaseFunctionsException.Code
import com.raltetra.server.FunctionsServer.Call
import com.raltetra.server.FunctionsServer.fail
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Premium is bought through an order the server creates; the payment sheet answers a payment id and a signature,
 * an HMAC of "orderId|paymentId" under the server's secret (Razorpay's scheme), which only the billing side can make.
 * A verified payment makes the buyer premium and is recorded as a [FunctionsServer.Sale], credited to the publisher
 * of the paste whose attribution token the order carried.
 */
object PremiumFunctions {
  /** Plan prices in cents, as the plan lists show them ("$4.53/mo" over twelve months). */
  private val prices = mapOf("weekTrial" to 0L, "oneWeek" to 400L, "oneMonth" to 1000L, "threeMonths" to 2100L, "twelveMonths" to 5436L)

  class Attribution(val buyerUid: String, val pasteId: String, val publisherUid: String)

  class Order(val id: String, val buyerUid: String, val planId: String, val amount: Long, val attribution: Attribution?) {
    var paid = false
  }

  class CancelRequest(val uid: String, val reason: String, val at: Long)

  private val secret = ByteArray(32).also { SecureRandom().nextBytes(it) }
  private val attributions = HashMap<String, Attribution>()
  val orders = HashMap<String, Order>()
  val cancelRequests = ArrayList<CancelRequest>()

  /** The payment signature the billing side gives for [paymentId] of [orderId]. */
  fun signature(orderId: String, paymentId: String): String =
    Mac.getInstance("HmacSHA256").run {
      init(SecretKeySpec(secret, "HmacSHA256"))
      doFinal("$orderId|$paymentId".toByteArray()).joinToString("") { "%02x".format(it) }
    }

  fun reset() {
    attributions.clear()
    orders.clear()
    cancelRequests.clear()
  }

  val handlers: Map<String, (Call) -> Map<String, Any?>> = mapOf(
    "createPurchaseAttributionToken" to ::createPurchaseAttributionToken,
    "createRazorpayOrder" to ::createRazorpayOrder,
    "verifyRazorpayPayment" to ::verifyRazorpayPayment,
    "requestPremiumCancel" to ::requestPremiumCancel,
  )

  private fun createPurchaseAttributionToken(call: Call): Map<String, Any?> {
    val paste = FunctionsServer.pasteOf(call)
    val token = UUID.randomUUID().toString()
    attributions[token] = Attribution(call.requireUid(), paste.id, paste.ownerUid)
    return mapOf("publisherId" to paste.ownerUid, "token" to token)
  }

  /** The referring publisher the app sends is not trusted: only the caller's own attribution token credits one. */
  private fun createRazorpayOrder(call: Call): Map<String, Any?> {
    val user = FunctionsServer.userOf(call)
    val planId = call.string("planId")
    val amount = prices[planId] ?: fail(Code.INVALID_ARGUMENT, "Unknown plan.")
    val attribution = attributions.remove(call.string("attributionToken"))?.takeIf { it.buyerUid == user.uid }
    val order = Order("order_" + UUID.randomUUID().toString().replace("-", "").take(14), user.uid, planId, amount, attribution)
    orders[order.id] = order
    return mapOf(
      "key_id" to "rzp_test_local",
      "mode" to "order",
      "order_id" to order.id,
      "amount" to amount,
      "currency" to "USD",
      "planName" to "Premium",
      "email" to user.email,
    )
  }

  private fun verifyRazorpayPayment(call: Call): Map<String, Any?> {
    val uid = call.requireUid()
    val order = orders[call.string("razorpay_order_id")]?.takeIf { it.buyerUid == uid }
      ?: fail(Code.NOT_FOUND, "Unknown order.")
    if (order.paid) fail(Code.ALREADY_EXISTS, "This payment was already verified.")
    val expected = signature(order.id, call.string("razorpay_payment_id"))
    if (!MessageDigest.isEqual(expected.toByteArray(), call.string("razorpay_signature").toByteArray())) {
      return mapOf("success" to false)
    }
    order.paid = true
    FunctionsServer.users.getValue(uid).isPremium = true
    val attribution = order.attribution
    FunctionsServer.sales += FunctionsServer.Sale(
      uid, attribution?.publisherUid.orEmpty(), attribution?.pasteId.orEmpty(), order.planId, order.amount, System.currentTimeMillis(),
    )
    return mapOf("success" to true)
  }

  private fun requestPremiumCancel(call: Call): Map<String, Any?> {
    val user = FunctionsServer.userOf(call)
    if (!user.isPremium) fail(Code.FAILED_PRECONDITION, "You don't have Premium.")
    cancelRequests += CancelRequest(user.uid, call.string("reason"), System.currentTimeMillis())
    return emptyMap()
  }
}
