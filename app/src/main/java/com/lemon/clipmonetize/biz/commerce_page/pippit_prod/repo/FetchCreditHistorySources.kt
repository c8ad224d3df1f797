/*
 * Fetches credit history sources for a batch of history ids by cleaning the id list, POSTing it as
 * JSON, and unwrapping the decoded Response envelope. Each failure path (HTTP error, parse error,
 * unsuccessful envelope or thrown exception) is logged and collapses to null, so callers see
 * either the data or nothing.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.repo

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.CreditHistorySourceResponse
import com.lemon.clipmonetize.infra.json.json
import com.lemon.clipmonetize.infra.json.mapToJsonObject
import com.lemon.lv.clipmonetize.data.Response
import com.lemon.lv.clipmonetize.platform.KMPHttpClient
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.platform.getString
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.fetchCreditHistorySources(
    historyIds: List<String>
): CreditHistorySourceResponse? {
    // Trims each id and drops blank ones, so ["  a ", "", " "] becomes ["a"].
    val ids = historyIds
        .map { it.trim() }
        .filter { it.isNotEmpty() }
        .toList()
    // With no usable ids, this returns a default-constructed response without any network call, so
    // a non-null result here is not a server answer.
    if (ids.isEmpty()) return CreditHistorySourceResponse()

    KMPLog.w("CommercePageNetApiRepo", "getCreditHistorySources count=${ids.size}")

    return try {
        val response = KMPHttpClient.createHttpClient(getString("xiaoyunque_com"), false).post(
            url = "/api/biz/v1/commerce/mget_credit_history_sources",
            body = mapOf("history_ids" to ids).mapToJsonObject().toString()
        )
        KMPLog.w("CommercePageNetApiRepo", "getCreditHistorySources response: success=${response.isSuccess}, code=${response.statusCode}")

        if (response.isSuccess) {
            // Decoding errors are caught separately, so a malformed body is logged and treated
            // like an unsuccessful envelope rather than reaching the outer catch.
            val parsed = runCatching {
                json.decodeFromString(
                    Response.serializer(CreditHistorySourceResponse.serializer()),
                    response.data
                )
            }.onFailure {
                KMPLog.d("CommercePageNetApiRepo", "Parse getCreditHistorySources response failed: ${it.message}")
            }.getOrNull()
            if (parsed?.success() == true) {
                KMPLog.w("CommercePageNetApiRepo", "getCreditHistorySources success: count=${parsed.data?.sources?.size ?: 0}")
                parsed.data
            } else {
                KMPLog.v("CommercePageNetApiRepo", "getCreditHistorySources API response not successful: ${parsed?.error}")
                null
            }
        } else {
            KMPLog.d("CommercePageNetApiRepo", "getCreditHistorySources HTTP request failed: ${response.message}")
            null
        }
    } catch (e: Exception) {
        KMPLog.d("CommercePageNetApiRepo", "getCreditHistorySources exception: ${e.message}")
        null
    }
}
