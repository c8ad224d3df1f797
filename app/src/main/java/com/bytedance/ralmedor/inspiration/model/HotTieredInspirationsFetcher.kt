/*
 * Requests hot tiered inspirations on the IO dispatcher and returns a Result: success holds the
 * parsed body, while a thrown error, an unsuccessful reply, a missing body or a body reporting
 * failure becomes a failed Result.
 */
package com.bytedance.ralmedor.inspiration.model

import com.bytedance.ralmedor.inspiration.service.InspirationHotTieredResponseData
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetDetailInspirationsRequest
import com.mimenix.core.net.Response
import com.mimenix.core.net.TypedJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchHotTieredInspirations(
    tab: Int,
    num: Int,
    inspirationPoolID: String,
    cursor: String
): Result<Response<InspirationHotTieredResponseData>> = withContext(Dispatchers.IO) {
    // runCatching turns exceptions from execute() and from the checks below into a failed Result
    // instead of letting them propagate.
    runCatching {
        val request = GetDetailInspirationsRequest(
            tab = tab,
            num = num,
            inspirationPoolID = inspirationPoolID,
            cursor = cursor,
            reqVersion = 2
        )
        val response = InspirationDataFetchService.api.getHotTieredInspirations(
            TypedJson.create(request)
        ).execute()
        // An unsuccessful reply is treated like a missing body, so both fail the checkNotNull
        // below.
        val body = if (response.isSuccessful()) response.body() else null
        checkNotNull(body) { "HOT tiered request failed: ${response.c()} ${response.h()}" }
        // A body that arrived but whose success() is false still fails, with its ret and errmsg in
        // the message.
        check(body.success()) { "HOT tiered request failed: ${body.ret} ${body.errmsg}" }
        body
    }
}
