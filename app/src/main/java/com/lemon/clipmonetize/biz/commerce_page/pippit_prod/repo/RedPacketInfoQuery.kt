/*
 * Asks the commerce backend for red-packet discount info for a list of PMS entries and returns the
 * decoded payload, or null on any failure. Each PmsInfo is encoded to a JSON element and sent with
 * the app aid in one JSON body. The reply is decoded as a Response wrapper, and its data is
 * returned only when both the HTTP call and the wrapper report success. Exceptions thrown while
 * building or sending the request are caught, so callers get null for transport, parse and
 * business failures alike.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.repo

import com.lemon.clipmonetize.biz.commerce_page.pippit_main.logic.models.PmsInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.logic.models.RedPacketPreConsultResponse
import com.lemon.clipmonetize.infra.json.getJson
import com.lemon.clipmonetize.infra.json.mapToJsonObject
import com.lemon.lv.clipmonetize.data.Response
import com.lemon.lv.clipmonetize.platform.KMPAppContext
import com.lemon.lv.clipmonetize.platform.KMPHttpClient
import com.lemon.lv.clipmonetize.platform.KMPLog
import kotlinx.serialization.json.encodeToJsonElement

/**
 * 查询红包信息接口
 * 
 * @param pmsInfoList PMS信息列表
 * @return 红包预查询响应，如果请求失败则返回null
 */
internal suspend fun queryRedPacketInfo(pmsInfoList: List<PmsInfo>): RedPacketPreConsultResponse? {
    KMPLog.warning("CommercePageNetApiRepo", "getRedPacketInfo start, pmsInfoList size=${pmsInfoList.size}")
    try {
        // An empty list is still sent, as an empty pms_info array.
        val pmsInfoArr = pmsInfoList.map { getJson().encodeToJsonElement(it) }
        val body = mapOf(
            "aid" to KMPAppContext.getAppContext().getAid(),
            "pms_info" to kotlinx.serialization.json.JsonArray(pmsInfoArr)
        )
        val response = KMPHttpClient.createHttpClient()
            .post("/commerce/v1/subscription/iab/query_discount_info", body = mapToJsonObject(body).toString())
        KMPLog.warning("CommercePageNetApiRepo", "getRedPacketInfo response: success=${response.isSuccess}, code=${response.statusCode}")

        if (response.isSuccess) {
            // runCatching handles a malformed body here instead of letting it reach the outer
            // catch, so the parse error is logged under its own message and becomes null.
            val responseData = runCatching {
                getJson().decodeFromString<Response<RedPacketPreConsultResponse>>(response.data)
            }.onFailure {
                KMPLog.debug("CommercePageNetApiRepo", "Parse getRedPacketInfo response failed: ${it.message}")
            }.getOrNull()

            // A wrapper that decodes but reports failure also ends in null. A successful wrapper
            // with no data returns null too, which the caller cannot tell apart from a failure.
            if (responseData != null && responseData.success()) {
                KMPLog.warning("CommercePageNetApiRepo", "getRedPacketInfo success: hasReceived=${responseData.data?.hasReceived}, hasUsed=${responseData.data?.hasUsed}")
                return responseData.data
            } else {
                KMPLog.verbose("CommercePageNetApiRepo", "API response not successful: ${responseData?.error}")
            }
        } else {
            KMPLog.debug("CommercePageNetApiRepo", "HTTP request failed: ${response.message}")
        }
    } catch (e: Exception) {
        // 请求失败返回null
        KMPLog.debug("CommercePageNetApiRepo", "getRedPacketInfo exception: ${e.message}")
    }

    // Every failure path above falls through to here.
    return null
}
