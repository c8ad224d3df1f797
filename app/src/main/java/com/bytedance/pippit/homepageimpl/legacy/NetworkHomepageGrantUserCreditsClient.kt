/*
 * Sends a POST for one scene to the grant-user-credits endpoint and turns the raw string reply
 * into a grant status and an amount. grantCredits makes the request and hands the body to
 * parseRawResponse; a failed request or a parse error ends as a failed Result, which is logged.
 */
package com.bytedance.pippit.homepageimpl.legacy

import com.bytedance.dreamina.utils.network.DreaminaRequester2
import com.google.gson.JsonParser
import com.mimenix.core.context.getHostEnv
import com.mimenix.log.BLog
import org.json.JSONObject

internal class NetworkHomepageGrantUserCreditsClient(
    private val hostProvider: () -> String = { "https://${getHostEnv().hostConfig().domainConfig().host()}" },
) : HomepageGrantUserCreditsClient {
    // The payload may sit under "data" or "response", or directly at the top level.
    internal fun parseRawResponse(rawResponse: String): HomepageGrantUserCreditsData {
        // Malformed JSON makes parseString throw, and mapCatching in grantCredits turns that into
        // a failed Result.
        val root = JsonParser.parseString(rawResponse)

        val payload = root.asJsonObjectOrNull()
            ?.let { topLevel ->
                topLevel.getJsonObject("data")
                    ?: topLevel.getJsonObject("response")
                    ?: topLevel
            }
            ?: return HomepageGrantUserCreditsData(false, 0)

        // Missing fields fall back to false and 0, so a bare {} reply yields a not-granted result
        // with amount 0.
        return HomepageGrantUserCreditsData(
            grantStatus = payload.getJsonBoolean("grant_status", "grantStatus") ?: false,
            grantAmount = payload.getJsonInteger("grant_amount", "grantAmount") ?: 0,
        )
    }

    override suspend fun grantCredits(scene: String): Result<HomepageGrantUserCreditsData> {
        // hostProvider is called on each request, and the request body is a JSON object that holds
        // only the scene.
        return DreaminaRequester2<JSONObject, String>()
            .setReqAndRespClass(JSONObject::class, String::class)
            .setHost(hostProvider())
            .setPath("/api/biz/v1/commerce/grant_user_credits")
            .setMethod("POST")
            .request(JSONObject().put("scene", scene))
            .mapCatching(::parseRawResponse)
            .onFailure { throwable ->
                BLog.logThrowableWithMessage("PippitHomepage", "grant user credits failed", throwable)
            }
    }
}
