/*
 * Fetches playback tokens for a video with a blocking GET built from the request parameters, and
 * copies the token fields from the JSON reply into the caller's Bundle. An empty reply or
 * unparsable JSON leaves the Bundle unchanged.
 */
package com.ss.android.ttvideoplayer.videoinfofetcher

import android.os.Bundle
import android.text.TextUtils

import com.ss.android.common.util.NetworkUtils
import com.ss.android.metaplayer.engineoption.settings.MetaEngineSettingsManager

import java.util.HashMap

import org.json.JSONObject

class NormalVideoRefreshTokenFetcher : IMetaVideoTokenFetcher {
    override fun doRealRequest(params: HashMap<String, String>, bundle: Bundle) {
        val url = StringBuilder()
        // A missing api_version defaults to 1; the value picks both the endpoint and the reply
        // format parsed below.
        val api = params["api_version"]?.toInt() ?: 1
        url.append(MetaEngineSettingsManager.getInstance().getOpenApiRefreshHttpUrl(api))
            .append("?format=json")
            .append("&video_id=")
            .append(params["video_id"])
            .append("&unwatermark=")
            .append("1")
        val rst =
            NetworkUtils.executeGet(1024, url.toString())
        if (TextUtils.isEmpty(rst)) {
            return
        } else {
            try {
                // Version 2 replies carry one play_auth_token, stored under auth_token; every
                // other version stores auth_token and biz_token, each defaulting to an empty
                // string when absent.
                if (api == 2) {
                    bundle.putString(
                        "auth_token",
                        JSONObject(rst).optString("play_auth_token")
                    )
                } else {
                    val rstObj = JSONObject(rst)
                    val authToken = rstObj.optString("auth_token", "")
                    val bizToken = rstObj.optString("biz_token", "")
                    bundle.putString("auth_token", authToken)
                    bundle.putString("biz_token", bizToken)
                }
            } catch (e: Exception) {
                // malformed response is ignored
            }
        }
    }

}
