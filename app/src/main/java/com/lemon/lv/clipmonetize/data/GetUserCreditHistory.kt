/*
 * Fetches one page of the user's credit history by posting the cursor, a page size and an optional
 * history type as JSON, then decoding the body as a Response envelope around UserCreditHistory. A
 * non-success HTTP status, a parse failure, an envelope that reports failure and any thrown
 * Exception are each logged, and all of them end as null, so callers cannot tell these cases
 * apart.
 */
package com.lemon.lv.clipmonetize.data

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.UserCreditHistory
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.repo.ICommercePageNetApi
import com.lemon.clipmonetize.infra.json.getJson
import com.lemon.clipmonetize.infra.json.mapToJsonObject
import com.lemon.lv.clipmonetize.data.Response
import com.lemon.lv.clipmonetize.platform.KMPHttpClient
import com.lemon.lv.clipmonetize.platform.KMPLog

private const val TAG = "CommercePageNetApiRepo"

internal suspend fun getUserCreditHistory(type: ICommercePageNetApi.UserCreditHistoryType, cursor: String): UserCreditHistory? {
    KMPLog.warning(
        TAG,
        "getUserCreditHistory type=${type.name} cursor=$cursor"
    )

    try {
        val data = buildMap<String, Any?> {
            put("cursor", cursor)
            put("count", 20)
            // The filter key is added only when the type carries a value, so a type whose value is
            // null sends no history_type at all.
            type.value?.let { put("history_type", it) }
        }

        val httpClient = KMPHttpClient.createHttpClient()

        val response = httpClient.post(
            urlString = "/commerce/v1/benefits/user_credit_history",
            body = data.mapToJsonObject().toString()
        )

        KMPLog.warning(
            TAG,
            "getUserCreditHistory response: success=${response.isSuccess()}, code=${response.statusCode}"
        )

        if (response.isSuccess()) {
            // A malformed body yields null here instead of throwing, so it reaches the else branch
            // below and is logged with a null error.
            val parsed = runCatching {
                getJson().decodeFromString<Response<UserCreditHistory>>(response.data)
            }.onFailure {
                KMPLog.debug(TAG, "Parse response failed: ${it.message}")
            }.getOrNull()

            // Success needs both a decoded envelope and its own success flag, and even then data
            // may be null.
            return if (parsed != null && parsed.success()) {
                KMPLog.warning(
                    TAG,
                    "getUserCreditHistory success: hasMore=${parsed.data?.hasMore}"
                )
                parsed.data
            } else {
                KMPLog.verbose(
                    TAG,
                    "API response not successful: ${parsed?.error}"
                )
                null
            }
        } else {
            KMPLog.debug(TAG, "HTTP request failed: ${response.message}")
            return null
        }
    } catch (e: Exception) {
        KMPLog.debug(TAG, "getUserCreditHistory exception: ${e.message}")
        return null
    }
}
