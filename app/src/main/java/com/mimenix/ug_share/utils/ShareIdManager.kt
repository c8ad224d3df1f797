/*
 * Requests a share ID for a target platform and turns the callback-based network handler into a
 * suspending call. The String overload parses metadata on the IO dispatcher and passes it to the
 * JSONObject overload. That overload builds the POST body from the metadata's "data" object and
 * parses the reply into a UgApiResponse. On success, recordShareIdInfo then hands the raw request
 * and reply to CrossDebugTool.
 */
package com.mimenix.ug_share.utils

import com.google.gson.reflect.TypeToken
import com.mimenix.ug.common.INetworkHandler
import com.mimenix.ug.common.net.UgApiResponse
import com.mimenix.ug.common.net.gson
import com.mimenix.ug_base.UGSdkAPI
import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_share.manager.GenShareIDData
import com.mimenix.ug_share.util.LoggerUtils
import com.bytedance.ugclient.cross.debug.tool.CrossDebugTool
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object ShareIdManager {

    suspend fun getShareId(
        metadata: String?,
        shareTo: ShareTo = ShareTo.AWEME,
    ): UgApiResponse<GenShareIDData>? {
        // Null, empty or whitespace-only metadata skips the request and returns null, the same
        // result as a failed request.
        if (metadata.isNullOrBlank()) {
            return null
        }
        return withContext(Dispatchers.IO) {
            // Malformed JSON is not treated as an error: it becomes an empty object, so the
            // request is still sent, with an empty product.
            val metaJson = runCatching { JSONObject(metadata) }.getOrNull() ?: JSONObject()
            getShareId(
                metaJson, shareTo
            )
        }
    }

    suspend fun getShareId(
        metadata: JSONObject,
        shareTo: ShareTo = ShareTo.AWEME
    ): UgApiResponse<GenShareIDData>? {
        // Suspends until one of the handler's callbacks resumes it; a null result means the
        // request failed.
        return suspendCoroutine { cont ->
            val data = metadata.optJSONObject("data") ?: JSONObject()
            // optString returns "" when "data" or "product" is missing.
            val product = data.optString("product")
            UGSdkAPI.networkHandle.request(
                INetworkHandler.METHOD.POST,
                "/luckycat/cn/jianying/common/anchors/v1/gen_share_id",
                JSONObject().apply {
                    // Any failure in put is swallowed, leaving the body with whichever fields were
                    // already added.
                    runCatching {
                        put("product", product)
                        put("share_to", shareTo.type)
                        put("request_source", 1)

                        JSONObject().apply {
                            // Only these two keys are copied into share_id_params, and a key that
                            // is absent is left out rather than set to null.
                            listOf("generate_id", "anchor_info_items").forEach { key ->
                                data.opt(key)?.let { put(key, it) }
                            }
                        }.let { put("share_id_params", it) }
                    }
                },
                onSuccess = { req, resp ->
                    LoggerUtils.d("[event=shareId.request] success")
                    val apiResponse = resp.toString().let { json ->
                        runCatching {
                            // Parsing first reads the full response envelope. If that throws, the
                            // JSON is read as a bare GenShareIDData and wrapped. If that also
                            // throws, an empty response is used, so parse errors never escape the
                            // callback.
                            gson.fromJson<UgApiResponse<GenShareIDData>>(
                                json,
                                TypeToken.getParameterized(
                                    UgApiResponse::class.java, GenShareIDData::class.java
                                ).type
                            ) as UgApiResponse<GenShareIDData>
                        }.getOrElse {
                            kotlin.runCatching {
                                UgApiResponse<GenShareIDData>(
                                    data = gson.fromJson(json, GenShareIDData::class.java)
                                )
                            }.getOrElse { UgApiResponse<GenShareIDData>() }
                        }
                    }
                    cont.resume(apiResponse)
                    recordShareIdInfo(apiResponse, req, resp)
                },
                onFail = { req, _, _ ->
                    LoggerUtils.d("[event=shareId.request] error")
                    cont.resume(null)
                }
            )
        }
    }

    fun recordShareIdInfo(
        response: UgApiResponse<GenShareIDData>?,
        req: JSONObject,
        resp: JSONObject?
    ) {
        kotlin.runCatching {
            // runCatching is inline, so this return exits recordShareIdInfo; without an
            // application, nothing is recorded.
            val application = UGSdkManager.config?.ugConfigInitData?.appContext?.app ?: return
            // Recording happens only while the debug tool reports that it is intercepting shares.
            if (CrossDebugTool.isInterceptShare(application)) {
                CrossDebugTool.setShareIdInfo(
                    apiUrl = "/luckycat/cn/jianying/common/anchors/v1/gen_share_id",
                    logId = response?.logID,
                    req = req,
                    resp = resp
                )
            }
        }
    }
}
