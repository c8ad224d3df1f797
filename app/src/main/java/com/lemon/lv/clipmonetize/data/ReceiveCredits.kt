/*
 * Claims the daily credits grant by posting a fixed scene to a strategy endpoint and decoding the
 * body as a Response envelope around ReceiveCredits. A failed status, parse or envelope check
 * returns null, while exceptions from creating the client or sending the request are not caught
 * here.
 */
package com.lemon.lv.clipmonetize.data

import com.lemon.clipmonetize.infra.json.getJson
import com.lemon.clipmonetize.infra.json.mapToJsonObject
import com.lemon.lv.clipmonetize.platform.KMPHttpClient
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.platform.getString
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Answer of the daily credits grant: whether today's credits were already received, how many were
 * granted and the credits total after it.
 */
@Serializable
data class ReceiveCredits(
    @SerialName("is_today_received") val isTodayReceived: Boolean = false,
    @SerialName("receive_quota") val receiveCount: Int = 0,
    @SerialName("cur_total_credits") val currentTotalCredits: Long? = null,
)

private const val TAG = "CommercePageNetApiRepo"

internal suspend fun receiveCredits(): ReceiveCredits? {
    // This client takes its base URL from the string looked up by key and turns off the default
    // interceptors, unlike the other calls here, which use createHttpClient() with its defaults.
    val httpClient = KMPHttpClient.createHttpClient(
        baseUrl = getString("xiaoyunque_com"),
        addDefaultInterceptors = false
    )

    val data = buildMap<String, String?> {
        put("scene", "cold_start")
    }

    val response = httpClient.post(
        url = "/luckycat/cn/ug/pippit/strategy/v1/execute_strategy_across_day",
        body = data.mapToJsonObject().toString()
    )

    if (response.isSuccess) {
        val parsed = runCatching {
            getJson().decodeFromString<Response<ReceiveCredits>>(response.data)
        }.onFailure {
            KMPLog.debug(TAG, "receiveCredits parse failed: ${it.message}")
        }.getOrNull()

        // Only a decoded envelope flagged successful returns data; fields the server omits take
        // the defaults false, 0 and null.
        if (parsed != null && parsed.success()) {
            return parsed.data
        }
    } else {
        KMPLog.debug(TAG, "receiveCredits request failed")
    }

    return null
}
