// Stand-in back end (part of FunctionsServer): the dashboard's callables, answered from the stored views, sales and payouts.
package com.raltetra.server

import android.os.SystemClock
import com.google.firebase.functions.FirebaseFunctionsException.Code
import java.util.Calendar
import java.util.Locale
import java.util.UUID

/**
 * Views are the viewed sessions of a user's pastes (a session's day is when getPaste opened it);
 * impressions are the sessions opened. Earnings are the verified sales credited to the publisher
 * (amounts in minor units, shown as dollars). The stand-in has no geolocation and the app reports no
 * country, so every view counts under the server's default locale's country.
 */
object DashboardFunctions {
  class Payout(val uid: String, val method: String, val destination: String, val amount: Double, val at: Long) {
    var status = "pending"
  }

  /** The smallest payout, as the app's goal ("Ready" from $10) says. */
  const val MIN_PAYOUT = 10.0
  /** The share of a referred publisher's earnings credited to the referrer. */
  const val AFFILIATE_SHARE = 0.08

  val payouts = ArrayList<Payout>()
  val apiKeys = HashMap<String, String>()
  /** A referred user's referrer and when they joined through the link. */
  class Referral(val referrerUid: String, val at: Long)

  /** Referrals by referred uid. */
  val referrals = HashMap<String, Referral>()

  val handlers: Map<String, (FunctionsServer.Call) -> Map<String, Any?>> = mapOf(
    "getDashboardStats" to ::getDashboardStats,
    "getEarnings" to ::getEarnings,
    "calculateDailyRpm" to ::calculateDailyRpm,
    "getCountryViewsData" to ::getCountryViewsData,
    "getUserPastes" to ::getUserPastes,
    "getPayoutHistory" to ::getPayoutHistory,
    "requestPayout" to ::requestPayout,
    "getPublisherSalesModeInsights" to ::getPublisherSalesModeInsights,
    "generateApiKey" to ::generateApiKey,
    "getAffiliateStats" to ::getAffiliateStats,
  )

  fun reset() {
    payouts.clear()
    apiKeys.clear()
    referrals.clear()
  }

  private fun dayKey(millis: Long): String {
    val c = Calendar.getInstance().apply { timeInMillis = millis }
    return String.format(Locale.US, "%d_%02d_%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
  }

  private fun monthKey(millis: Long) = dayKey(millis).substring(0, 7)

  /** The last [days] day keys, oldest first. */
  private fun lastDays(days: Int): List<String> = (days - 1 downTo 0).map { dayKey(System.currentTimeMillis() - it * 86_400_000L) }

  /** A session's wall-clock time: it was opened on the device clock (elapsedRealtime). */
  private fun wallTime(session: FunctionsServer.Session) = System.currentTimeMillis() - (SystemClock.elapsedRealtime() - session.startedAt)

  private fun sessionsOf(uid: String) = FunctionsServer.sessions.values.filter { FunctionsServer.pastes[it.pasteId]?.ownerUid == uid }

  private fun viewsOf(uid: String) = sessionsOf(uid).filter { it.viewed }

  private fun salesOf(uid: String) = FunctionsServer.sales.filter { it.publisherUid == uid }

  private fun earned(sales: List<FunctionsServer.Sale>) = sales.sumOf { it.amount } / 100.0

  private fun balanceOf(uid: String) = earned(salesOf(uid)) + affiliateEarnings(uid, null) - payouts.filter { it.uid == uid }.sumOf { it.amount }

  private fun affiliateEarnings(uid: String, month: String?) =
    earned(FunctionsServer.sales.filter { referrals[it.publisherUid]?.referrerUid == uid && (month == null || monthKey(it.at) == month) }) * AFFILIATE_SHARE

  private fun round1(value: Double) = Math.round(value * 10) / 10.0

  /** This month's views and their change on last month; with days, the chart's series for those days. */
  private fun getDashboardStats(call: FunctionsServer.Call): Map<String, Any?> {
    val uid = call.requireUid()
    val now = System.currentTimeMillis()
    val lastMonth = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.timeInMillis
    val views = viewsOf(uid).map { dayKey(wallTime(it)) }
    val current = views.count { it.startsWith(monthKey(now)) }
    val previous = views.count { it.startsWith(monthKey(lastMonth)) }
    val change = if (previous == 0) (if (current > 0) 100.0 else 0.0) else round1((current - previous) * 100.0 / previous)
    val dates = lastDays((call.data["days"] as? Number)?.toInt() ?: 7)
    val opened = sessionsOf(uid).map { dayKey(wallTime(it)) }
    return mapOf(
      "currentMonthViews" to current,
      "previousMonthViews" to previous,
      "percentageChange" to change,
      "dates" to dates,
      "viewsData" to dates.map { day -> views.count { it == day } },
      "impressionsData" to dates.map { day -> opened.count { it == day } },
    )
  }

  /** The balance ready for payout and each day's earnings. */
  private fun getEarnings(call: FunctionsServer.Call): Map<String, Any?> {
    val uid = call.requireUid()
    val sales = salesOf(uid)
    return mapOf(
      "finalEarnings" to balanceOf(uid),
      "totalEarnings" to earned(sales),
      "dailyEarnings" to sales.groupBy { dayKey(it.at) }.mapValues { earned(it.value) },
    )
  }

  private fun calculateDailyRpm(call: FunctionsServer.Call): Map<String, Any?> {
    val uid = call.requireUid()
    val views = viewsOf(uid).groupingBy { dayKey(wallTime(it)) }.eachCount()
    val earnings = salesOf(uid).groupBy { dayKey(it.at) }.mapValues { earned(it.value) }
    val keys = (call.data["dateKeys"] as? List<*>).orEmpty().map { it.toString() }
    return mapOf("results" to keys.associateWith { day ->
      val count = views[day] ?: 0
      mapOf("dailyRpm" to if (count > 0) (earnings[day] ?: 0.0) / count * 1000 else 0.0)
    })
  }

  /** Each country's share of the views of the last `days` days. */
  private fun getCountryViewsData(call: FunctionsServer.Call): Map<String, Any?> {
    val uid = call.requireUid()
    val since = System.currentTimeMillis() - ((call.data["days"] as? Number)?.toLong() ?: 7L) * 86_400_000L
    val views = viewsOf(uid).filter { wallTime(it) >= since }
    val byCountry = views.groupingBy { Locale.getDefault().country.ifBlank { "US" } }.eachCount()
    return mapOf("countries" to byCountry.entries.sortedByDescending { it.value }.map { (code, count) ->
      mapOf(
        "code" to code,
        "country" to Locale("", code).getDisplayCountry(Locale.US),
        // The flag emoji: the code's letters as regional indicators.
        "flag" to code.uppercase(Locale.ROOT).map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString(""),
        "views" to count,
        "pct" to round1(count * 100.0 / views.size),
        "tier" to "",
      )
    })
  }

  /** The caller's pastes made in the last `days` days, newest first, with their figures. */
  private fun getUserPastes(call: FunctionsServer.Call): Map<String, Any?> {
    val uid = call.requireUid()
    val since = System.currentTimeMillis() - ((call.data["days"] as? Number)?.toLong() ?: 30L) * 86_400_000L
    val limit = (call.data["limit"] as? Number)?.toInt() ?: 30
    val pastes = FunctionsServer.pastes.values.filter { it.ownerUid == uid && it.createdAt >= since }.sortedByDescending { it.createdAt }.take(limit)
    return mapOf("pastes" to pastes.map { paste ->
      mapOf(
        "id" to paste.id,
        "title" to paste.title,
        "revenueModel" to paste.revenueModel,
        "views" to paste.views,
        "impressions" to paste.impressions,
        "earnings" to earned(FunctionsServer.sales.filter { it.pasteId == paste.id }),
        "timer" to paste.timer,
        "createdAt" to paste.createdAt,
      )
    })
  }

  private fun getPayoutHistory(call: FunctionsServer.Call): Map<String, Any?> {
    val uid = call.requireUid()
    return mapOf("allPayouts" to payouts.filter { it.uid == uid }.sortedByDescending { it.at }.map {
      mapOf("payoutMethod" to it.method, "destination" to it.destination, "amount" to it.amount, "status" to it.status, "createdAt" to it.at)
    })
  }

  /** Pays the whole balance to a PayPal email or a wallet; refused below the minimum or without a destination. */
  private fun requestPayout(call: FunctionsServer.Call): Map<String, Any?> {
    val uid = call.requireUid()
    val method = call.string("payoutMethod")
    val destination = call.string(if (method == "paypal") "email" else "walletAddress").trim()
    if (destination.isBlank()) FunctionsServer.fail(Code.INVALID_ARGUMENT, if (method == "paypal") "Enter your PayPal email." else "Enter your wallet address.")
    val balance = balanceOf(uid)
    if (balance < MIN_PAYOUT) FunctionsServer.fail(Code.FAILED_PRECONDITION, String.format(Locale.US, "The minimum payout is $%.2f.", MIN_PAYOUT))
    payouts.add(Payout(uid, method, destination, balance, System.currentTimeMillis()))
    return mapOf("success" to true, "amount" to balance)
  }

  /** The caller's sales: count, revenue and the pastes that sold. */
  private fun getPublisherSalesModeInsights(call: FunctionsServer.Call): Map<String, Any?> {
    val sales = salesOf(call.requireUid())
    return mapOf(
      "totalSales" to sales.size,
      "totalRevenue" to earned(sales),
      "pastes" to sales.groupBy { it.pasteId }.map { (id, list) ->
        mapOf("pasteId" to id, "title" to FunctionsServer.pastes[id]?.title.orEmpty(), "sales" to list.size, "revenue" to earned(list))
      },
    )
  }

  /** The caller's API key, made on first request and kept. */
  private fun generateApiKey(call: FunctionsServer.Call): Map<String, Any?> =
    mapOf("apiKey" to apiKeys.getOrPut(call.requireUid()) { "rt_" + UUID.randomUUID().toString().replace("-", "") })

  private fun getAffiliateStats(call: FunctionsServer.Call): Map<String, Any?> {
    val uid = call.requireUid()
    val month = monthKey(System.currentTimeMillis())
    val referred = referrals.values.filter { it.referrerUid == uid }
    val username = FunctionsServer.profiles.values.firstOrNull { it.uid == uid }?.username ?: uid
    return mapOf(
      "totalEarnings" to affiliateEarnings(uid, null),
      "totalReferrals" to referred.size,
      "monthlyEarnings" to affiliateEarnings(uid, month),
      "monthlyReferrals" to referred.count { monthKey(it.at) == month },
      "affiliateLink" to "https://sharebin.example/?ref=$username",
    )
  }
}
