/*
 * Fetches one creation inspiration detail and turns it into an InspirationDetailItem. The request
 * is sent as JSON, and the payload is checked twice. One raw JSON entry is then chosen, decoded by
 * gson into an InspirationItem, parsed with the classify type and given its imitation form.
 * runCatching turns any exception along the way, including the error() calls, into a null result.
 */
package com.bytedance.ralmedor.inspiration.model

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.service.InspirationCreationDetailResponseData
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationDetailRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.mimenix.core.net.Response
import com.mimenix.core.net.TypedJson

internal fun fetchCreationInspirationDetail(
    request: GetInspirationDetailRequest,
    classifyType: Int
): InspirationDetailItem? = runCatching {
    val response = InspirationDataFetchService.api.getCreationInspirationDetails(
        TypedJson.toJsonBody(request)
    ).execute()
    // When e() is false or f() gives null, error() throws with c() and h() in the message.
    val payload = response.takeIf { it.e() }?.f() as Response<*>?
        ?: error("Creation detail request failed: ${response.c()} ${response.h()}")
    if (!payload.success()) {
        error("Creation detail request failed: ${payload.ret} ${payload.errmsg}")
    }
    // Only the first requested id is used, trimmed, and a blank or missing id becomes null; for
    // example [" 42 ", "7"] gives "42".
    val expectedId = request.inspirationIDList?.firstOrNull()?.trim()?.takeIf { it.isNotEmpty() }
    // Prefer the entry matching the requested id, otherwise fall back to the first one.
    val creationDetail = (payload.data as InspirationCreationDetailResponseData?)?.inspirationList.orEmpty()
        .firstOrNull {
            InspirationDataFetchService.getJsonAsString(it["inspiration_id"]) == expectedId
        }
        ?: (payload.data as InspirationCreationDetailResponseData?)?.inspirationList.orEmpty().firstOrNull()
    if (creationDetail != null) {
        val protocolItem = InspirationDataFetchService.gson.fromJson(creationDetail, InspirationItem::class.java)
        // A null from parseInspirationItem skips the copy and returns null; imitationForm is read
        // from the raw JSON entry, not the decoded item.
        InspirationDataParser().parseInspirationItem(classifyType, protocolItem)?.copy(
            imitationForm = InspirationDataFetchService.parseImitationForm(creationDetail)
        )
    } else {
        null
    }
}.getOrNull()
