/*
 * Posts the app's aid to the subscription extra-info endpoint and returns the decoded payload, or
 * null when the HTTP status, the parse or the envelope's success flag fails. Exceptions thrown
 * while creating the client or sending the request are not caught here, so they reach the caller.
 */
package com.lemon.lv.clipmonetize.data

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.UserSubscriptionExtraInfo
import com.lemon.clipmonetize.infra.json.getJson
import com.lemon.clipmonetize.infra.json.mapToJsonObject
import com.lemon.lv.clipmonetize.data.Response
import com.lemon.lv.clipmonetize.platform.KMPAppContext
import com.lemon.lv.clipmonetize.platform.KMPHttpClient
import com.lemon.lv.clipmonetize.platform.KMPLog

private const val TAG = "CommercePageNetApiRepo"

internal suspend fun getUserSubscriptionExtraInfo(): UserSubscriptionExtraInfo? {
    val data = buildMap<String, Any> {
        put("aid", KMPAppContext.getAppContext().aid)
    }

    val httpClient = KMPHttpClient.createHttpClient()

    val response = httpClient.post(
        urlString = "/commerce/v1/subscription/get_user_subscription_extra_info",
        body = data.mapToJsonObject().toString()
    )

    if (response.isSuccess()) {
        val parsed = runCatching {
            getJson().decodeFromString<Response<UserSubscriptionExtraInfo>>(response.data)
        }.onFailure {
            KMPLog.debug(TAG, "getUserSubscriptionExtraInfo parse failed: ${it.message}")
        }.getOrNull()

        // A parsed envelope that reports failure is not logged and drops through to the null
        // return.
        if (parsed != null && parsed.success()) {
            return parsed.data
        }
    } else {
        KMPLog.debug(TAG, "getUserSubscriptionExtraInfo request failed: ${response.message}")
    }

    return null
}
