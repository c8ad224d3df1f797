/*
 * Claims a red packet by posting a JSON body to the pre_sign endpoint and returning the decoded
 * payload, or null on failure. The body holds the app's aid, a fixed scene, and the discounts and
 * source given to the constructor. The call fails soft: a non-success HTTP response, an unparsable
 * body, a wrapper whose success() is false, or a thrown Exception all end in null.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.repo

import com.lemon.clipmonetize.biz.commerce_page.pippit_main.logic.models.ReceiveRedPacketResponse
import com.lemon.clipmonetize.infra.json.getJson
import com.lemon.clipmonetize.infra.json.mapToJsonObject
import com.lemon.lv.clipmonetize.data.Response
import com.lemon.lv.clipmonetize.platform.KMPAppContext
import com.lemon.lv.clipmonetize.platform.KMPHttpClient
import com.lemon.lv.clipmonetize.platform.KMPLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.decodeFromString

/**
 * Red Packet 领取 API Coroutine
 * 调用 /commerce/v3/trade/iab/pre_sign 领取红包
 */
internal class ReceiveRedPacketCoroutine(
    private val assignDiscounts: String,
    private val source: String
) {
    suspend operator fun invoke(scope: CoroutineScope): ReceiveRedPacketResponse? {
        KMPLog.warning("CommercePageNetApiRepo", "receiveRedPacket start, assignDiscounts=$assignDiscounts, source=$source")

        try {
            val aid = KMPAppContext.getAppContext().getAid()
            // Only assignDiscounts and source vary between instances. The aid is read from the app
            // context on every call, and the scene is the same fixed value each time.
            val requestMap = mapOf(
                "aid" to aid,
                "scene" to "vip_subscribe",//todo 硬编码
                "assign_discounts" to assignDiscounts,
                "source" to source
            )

            val client = KMPHttpClient.createClient()
            val url = "/commerce/v3/trade/iab/pre_sign"
            val jsonString = mapToJsonObject(requestMap).toString()

            val response = client.post(url, body = jsonString)
            KMPLog.warning("CommercePageNetApiRepo", "receiveRedPacket response: success=${response.isSuccess}, code=${response.statusCode}")

            if (response.isSuccess) {
                val json = getJson()

                // Parse errors are caught here as Throwable, so a malformed body gives null
                // instead of reaching the outer catch.
                val respWrapper: Response<ReceiveRedPacketResponse>? = try {
                    json.decodeFromString<Response<ReceiveRedPacketResponse>>(response.data)
                } catch (e: Throwable) {
                    KMPLog.debug("CommercePageNetApiRepo", "Parse receiveRedPacket response failed: ${e.message}")
                    null
                }

                // A wrapper that decodes but reports failure is treated the same as a parse
                // failure. Its error field is only logged, not returned.
                if (respWrapper == null || !respWrapper.success()) {
                    KMPLog.verbose("CommercePageNetApiRepo", "API response not successful: ${respWrapper?.error}")
                    return null
                }

                KMPLog.warning("CommercePageNetApiRepo", "receiveRedPacket success: schemaUrl=${respWrapper.data?.schemaUrl}")
                // data can itself be null even when success() is true, so null does not always
                // mean a failed request.
                return respWrapper.data
            } else {
                KMPLog.debug("CommercePageNetApiRepo", "HTTP request failed: ${response.message}")
                return null
            }
        } catch (e: Exception) {
            // Exceptions from the aid lookup, client creation or post end up here as null, so the
            // caller never sees them thrown.
            KMPLog.debug("CommercePageNetApiRepo", "receiveRedPacket exception: ${e.message}")
            return null
        }
    }
}
