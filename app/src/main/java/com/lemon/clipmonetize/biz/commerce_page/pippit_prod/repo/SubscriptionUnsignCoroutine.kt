/*
 * Asks the backend to cancel the subscription identified by subscribeId. It returns true only when
 * the response body decodes as a wrapper whose success() is true. The payload is decoded as a
 * generic JsonObject and never read.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.repo

import com.lemon.clipmonetize.infra.json.getJson
import com.lemon.clipmonetize.infra.json.mapToJsonObject
import com.lemon.lv.clipmonetize.data.Response
import com.lemon.lv.clipmonetize.platform.KMPAppContext
import com.lemon.lv.clipmonetize.platform.KMPHttpClient
import com.lemon.lv.clipmonetize.platform.KMPLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonObject

internal class SubscriptionUnsignCoroutine(private val subscribeId: String) {
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        val aid = KMPAppContext.getAppContext().getAid()
        val requestMap = mapOf(
            "aid" to aid,
            "subscribe_id" to subscribeId
        )

        val client = KMPHttpClient.createClient()
        val url = "/commerce/v1/subscription/unsign"
        val jsonString = mapToJsonObject(requestMap).toString()
        
        // The HTTP status is not checked. response.data is decoded whatever the status, so an
        // error body that still parses as a wrapper decides the result.
        val response = client.post(url, body = jsonString)
        
        val json = getJson()
        val respWrapper: Response<JsonObject>? = try {
            json.decodeFromString<Response<JsonObject>>(response.data)
        } catch (e: Throwable) {
            KMPLog.debug("CommercePageNetApiRepo", "Parse response failed: ${e.message}")
            null
        }
        
        // A parse failure leaves the wrapper null, which maps to false. Exceptions from the post
        // are not caught here and reach the caller.
        return respWrapper?.success() ?: false
    }
}
