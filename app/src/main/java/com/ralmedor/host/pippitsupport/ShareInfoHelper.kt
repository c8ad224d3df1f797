/*
 * Fetches share details for a link URI by POSTing its share_id to the share info endpoint and
 * suspending until the async callback resumes. It yields the parsed data object, or null on
 * network error or an unusable response.
 */
package com.ralmedor.host.pippitsupport

import android.net.Uri
import com.bytedance.retrofit2.SsResponse
import com.lm.components.network.network.INetWorker
import com.mimenix.core.ext.resumeSafely
import com.mimenix.core.net.NetworkManagerWrapper
import com.mimenix.log.BLog
import com.mimenix.upload.getHost
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

object ShareInfoHelper {
    private const val TAG = "ShareInfoHelper"

    suspend fun requestShareInfo(uri: Uri): JSONObject? = suspendCancellableCoroutine { continuation ->
        val url = "https://${getHost()}/api/biz/v1/share/info"

        val shareId = uri.getQueryParameter("share_id")
        val body = JSONObject().apply {
            // If the URI has no share_id, org.json's put with a null value leaves the key out of
            // the body.
            put("share_id", shareId)
        }

        NetworkManagerWrapper.postAsync(
            url, body, true,
            mutableMapOf(),
            object : INetWorker.OnRequestListener {
                override fun onResponse(response: SsResponse<String>) {
                    // Accepts ret "0" or a missing ret; a missing data field reads as "", which
                    // fails to parse below, so the result is null.
                    val bodyData = response?.body()?.let { runCatching { JSONObject(it) }.getOrNull() }
                        ?.takeIf { it.optString("ret") == "0" || it.optString("ret") == "" }?.optString("data")
                    BLog.info(TAG, "requestShareInfo body=${response?.body()}")
                    continuation.resumeSafely(runCatching { bodyData?.let { JSONObject(it) } }.getOrNull())
                }

                override fun onError(e: Exception, f: String) {
                    BLog.error(TAG, "share failed e=$e f=$f")
                    continuation.resumeSafely(null)
                }

            }
        )
    }

}
