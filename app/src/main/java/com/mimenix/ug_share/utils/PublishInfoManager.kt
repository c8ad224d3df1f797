/*
 * Requests publish info for a share target from a POST endpoint and returns the parsed response
 * with hashtags attached. The string overload rejects blank input, parses the JSON on the IO
 * dispatcher and hands off to the object overload. That overload builds the request body from the
 * metadata's "data" object and suspends until the network callback fires. It then parses the reply
 * and fills in hashtags read from the raw result JSON.
 */
package com.mimenix.ug_share.utils

import com.google.gson.reflect.TypeToken
import com.mimenix.ug.common.INetworkHandler
import com.mimenix.ug.common.net.UgApiResponse
import com.mimenix.ug.common.net.getGson
import com.mimenix.ug_base.UGSdkAPI
import com.mimenix.ug_share.manager.PublishInfoData
import com.mimenix.ug_share.util.LoggerUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

object PublishInfoManager {

    private fun normalizeHashTag(tag: String): String? {
        // Strips whitespace, then leading and trailing '#' characters, then whitespace again, so "
        // #travel " becomes "travel"; an empty remainder yields null so callers can drop it.
        return tag.trim().trim('#').trim().takeIf { it.isNotEmpty() }
    }

    private fun toHashTagList(value: Any?): List<String>? {
        return when (value) {
            is JSONArray -> buildList {
                for (i in 0 until value.length()) {
                    // Blank entries are skipped, so an array of only blanks gives an empty list
                    // rather than null.
                    normalizeHashTag(value.optString(i))?.let(::add)
                }
            }

            is String -> splitHashTagString(value)
            else -> null
        }
    }

    private fun splitHashTagString(value: String): List<String>? {
        val trimmed = value.trim()
        if (trimmed.isEmpty()) {
            return null
        }

        // '#' wins over ',' when both appear; for "#a #b" the split gives "", "a ", "b", and
        // normalizing drops the empty token to leave ["a", "b"], while a string with neither
        // separator becomes a single tag.
        val separator = when {
            trimmed.contains("#") -> "#"
            trimmed.contains(",") -> ","
            else -> null
        }

        val tokens = if (separator != null) {
            trimmed.split(separator)
        } else {
            listOf(trimmed)
        }

        return tokens
            .mapNotNull(::normalizeHashTag)
            .takeIf { it.isNotEmpty() }
    }

    /**
     * Reads data.hash_tags from the raw response JSON, not from the Gson-parsed object, and sets
     * hashTags to null when the field is absent or of another type.
     */
    fun PublishInfoData.withHashTags(result: JSONObject?): PublishInfoData {
        val hashTagValue = result
            ?.optJSONObject("data")
            ?.opt("hash_tags")

        return copy(hashTags = toHashTagList(hashTagValue))
    }

    private fun buildRequest(
        metadata: JSONObject,
        shareTo: ShareTo
    ): JSONObject {
        // A missing "data" object still produces a request, just with an empty share_id_params.
        val draftData = metadata.optJSONObject("data") ?: JSONObject()
        val shareParams = JSONObject().apply {
            put("share_to", shareTo.type)

            val shareIdParams = JSONObject()
            // Only these two keys are forwarded, and keys absent from the draft data are left out.
            listOf("generate_id", "anchor_info_items").forEach {
                draftData.opt(it)?.let { value -> shareIdParams.put(it, value) }
            }
            put("share_id_params", shareIdParams)
        }
        return shareParams
    }

    suspend fun getPublishInfo(
        metadata: String?,
        shareTo: ShareTo = ShareTo.AWEME
    ): UgApiResponse<PublishInfoData>? {
        if (metadata.isNullOrBlank()) {
            return null
        }
        return withContext(Dispatchers.IO) {
            // Unparseable metadata falls back to an empty object, so the request is still sent.
            getPublishInfo(
                metadata = runCatching { JSONObject(metadata) }.getOrDefault(JSONObject()),
                shareTo = shareTo
            )
        }
    }

    suspend fun getPublishInfo(
        metadata: JSONObject,
        shareTo: ShareTo = ShareTo.AWEME
    ): UgApiResponse<PublishInfoData>? {
        // The success callback and the error callback each resume the continuation once.
        return suspendCoroutine { cb ->
            val request = buildRequest(metadata, shareTo)

            UGSdkAPI.networkHandle.request(
                INetworkHandler.METHOD.POST,
                "/luckycat/cn/jianying/common/v1/get_publish_info",
                request,
                { _, result ->
                    LoggerUtils.d(
                        "[event=publishInfo.request] success"
                    )

                    val apiResponse = runCatching {
                        val rawResult = result.toString()
                        // Parse as a wrapped response first, then fall back to a bare PublishInfoData body
                        runCatching {
                            val type =
                                TypeToken.getParameterized(
                                    UgApiResponse::class.java,
                                    PublishInfoData::class.java
                                ).type
                            getGson().fromJson<Any>(rawResult, type) as UgApiResponse<PublishInfoData>
                        }.recoverCatching {
                            // If the wrapped parse throws, the whole body is read as a bare
                            // PublishInfoData; if that also fails, an empty response is returned
                            // instead of null.
                            UgApiResponse(
                                data = getGson().fromJson(rawResult, PublishInfoData::class.java)
                            )
                        }.getOrDefault(UgApiResponse())
                    }.getOrNull()

                    // Hashtags are merged only when data parsed to non-null.
                    val enrichedApiResponse = apiResponse?.copy(
                        data = apiResponse.data?.withHashTags(result)
                    )

                    cb.resume(enrichedApiResponse)
                }, { _, e, msg ->
                    LoggerUtils.d(
                        "[event=publishInfo.request] error"
                    )

                    // A network error resumes with null, the same result a blank metadata string
                    // gives.
                    cb.resume(null)
                }
            )
        }
    }
}
