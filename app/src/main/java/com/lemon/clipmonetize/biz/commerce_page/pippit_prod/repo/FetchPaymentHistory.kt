/*
 * Requests one page of twenty purchase records, optionally continuing from a cursor, and returns
 * the envelope's data. It returns null when the HTTP call, the decoding or the envelope's success
 * check fails.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.repo

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.PaymentRecordResponse
import com.lemon.clipmonetize.infra.json.json
import com.lemon.clipmonetize.infra.json.mapToJsonObject
import com.lemon.lv.clipmonetize.data.Response
import com.lemon.lv.clipmonetize.platform.KMPHttpClient
import com.lemon.lv.clipmonetize.platform.KMPLog
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.fetchPaymentHistory(
    endCursor: String?,
    needAllRecord: Boolean
): PaymentRecordResponse? {
    KMPLog.w("CommercePageNetApiRepo", "getPaymentHistory cursor=$endCursor, needAllRecord=$needAllRecord")
    // The cursor key is added only when endCursor is non-null, so a null cursor sends just count
    // and need_all_records.
    val requestBody = mutableMapOf<String, Any>("count" to 20, "need_all_records" to needAllRecord)
    endCursor?.let { requestBody.put("cursor", it) }

    // The client is created with default arguments, unlike the calls that pass an explicit host
    // string. No try surrounds the request, so its exceptions propagate to the caller.
    val response = KMPHttpClient.createHttpClient().post(
        url = "/lv/v1/purchase/purchase_record",
        body = requestBody.mapToJsonObject().toString()
    )
    if (!response.isSuccess) {
        KMPLog.d("CommercePageNetApiRepo", "HTTP request failed: ${response.message}")
        return null
    }
    val parsed = runCatching {
        json.decodeFromString(Response.serializer(PaymentRecordResponse.serializer()), response.data)
    }.onFailure {
        KMPLog.d("CommercePageNetApiRepo", "Parse response failed: ${it.message}")
    }.getOrNull()
    if (parsed?.success() == true) {
        KMPLog.w("CommercePageNetApiRepo", "getPaymentHistory success")
        return parsed.data
    }
    KMPLog.v("CommercePageNetApiRepo", "API response not successful: ${parsed?.error}")
    return null
}
