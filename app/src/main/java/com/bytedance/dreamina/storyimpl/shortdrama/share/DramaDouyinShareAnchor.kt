/*
 * Builds the anchor items attached to a Douyin share of a drama. A request holding a thread id and
 * an item id is built either from an InspirationItem or from loose strings and JSON.
 * resolveAnchorResult then works out the script id, calling the story-outline service only when
 * the request has none. It returns script_id, thread_id and item_id anchors plus the outline JSON.
 * Missing ids, bad JSON and service failures end in null or anchor-less results rather than
 * exceptions.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.share

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetOrCreateDramaStoryOutlineRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.storyimpl.InspirationDataFetchService
import com.bytedance.dreamina.storyimpl.util.getStoryOutlineId
import com.mimenix.core.ext.nullIfEmpty
import com.mimenix.log.BLog
import com.mimenix.ug_share.utils.AnchorInfoItem
import org.json.JSONObject

object DramaDouyinShareAnchor {

    /**
     * Drops the outline JSON and passes on only the anchor items.
     */
    suspend fun resolveAnchorInfoItems(request: DramaDouyinShareAnchorRequest?): List<AnchorInfoItem>? {
        return resolveAnchorResult(request).anchorInfoItems
    }

    private data class DramaDouyinShareStoryOutlineResult(
        val scriptId: String?,
        val rawJson: String?
    )

    fun buildRequest(item: InspirationItem): DramaDouyinShareAnchorRequest? {
        /**
         * The thread id falls back from threadID to generateID, and the item id from resultID to
         * inspirationID. If either is still empty, no request is built.
         */
        val threadId = item.sourceTaskInfo?.threadID?.nullIfEmpty()
            ?: item.sourceTaskInfo?.generateID?.nullIfEmpty()
            ?: return null
        val itemId = item.sourceTaskInfo?.resultID?.nullIfEmpty()
            ?: item.inspirationID?.nullIfEmpty()
            ?: return null
        return DramaDouyinShareAnchorRequest(
            threadId = threadId,
            itemId = itemId,
            inspirationId = item.inspirationID?.nullIfEmpty(),
            scriptId = item.getStoryOutlineId().nullIfEmpty()
        )
    }

    fun buildRequestFromStrings(
        sourceTaskInfoJson: String?,
        coverItemId: String?,
        inspirationId: String? = null,
        scriptId: String? = null
    ): DramaDouyinShareAnchorRequest? {
        // Blank or malformed JSON becomes an empty object, so every lookup misses and the method
        // returns null instead of throwing.
        val sourceTaskInfo = parseJsonOrEmpty(sourceTaskInfoJson)
        // Keys are tried in order, in both snake and camel case, and the first non-empty value
        // wins. For example, {"thread_id":"","generateID":"g1"} yields "g1".
        val threadId = sourceTaskInfo.optFirstString("thread_id", "threadID", "generate_id", "generateID")
            ?: return null
        // The asset, item and result keys are checked before falling back to coverItemId.
        val itemId = sourceTaskInfo.optFirstString(
            "pippit_asset_id",
            "pippitAssetId",
            "item_id",
            "itemID",
            "result_id",
            "resultID"
        ) ?: coverItemId?.nullIfEmpty() ?: return null

        return DramaDouyinShareAnchorRequest(
            threadId = threadId,
            itemId = itemId,
            inspirationId = inspirationId?.nullIfEmpty(),
            scriptId = scriptId?.nullIfEmpty()
        )
    }

    suspend fun resolveAnchorResult(
        request: DramaDouyinShareAnchorRequest?
    ): DramaDouyinShareAnchorResult {
        if (request == null) return DramaDouyinShareAnchorResult()
        // The story outline is only fetched when the request carries no script id
        val detailResult = if (request.scriptId.isNullOrBlank()) {
            fetchStoryOutline(request.threadId, request.itemId, request.inspirationId)
        } else {
            null
        }
        // With neither a request script id nor an outline id, no anchors are returned, but any
        // outline JSON is still passed along.
        val resolvedScriptId = request.scriptId?.nullIfEmpty() ?: detailResult?.scriptId
            ?: return DramaDouyinShareAnchorResult(storyOutlineRawJson = detailResult?.rawJson)
        // Anchors are listed in the order script, thread, item.
        return DramaDouyinShareAnchorResult(
            anchorInfoItems = listOf(
                AnchorInfoItem(resolvedScriptId, "script_id"),
                AnchorInfoItem(request.threadId, "thread_id"),
                AnchorInfoItem(request.itemId, "item_id")
            ),
            storyOutlineRawJson = detailResult?.rawJson
        )
    }

    private suspend fun fetchStoryOutline(
        threadId: String,
        itemId: String,
        inspirationId: String?
    ): DramaDouyinShareStoryOutlineResult? {
        BLog.info(TAG, "getOrCreateDramaStoryOutline request, threadId=$threadId, itemId=$itemId, inspirationIdEmpty=${inspirationId.isNullOrBlank()}")
        return try {
            val request = GetOrCreateDramaStoryOutlineRequest(
                threadId,
                itemId,
                inspirationId?.nullIfEmpty()
            )
            // The raw response is reduced to its data.story_outline object, whose id becomes the
            // script id.
            InspirationDataFetchService.getOrCreateDramaStoryOutlineRaw(request).let { rawJson ->
                parseStoryOutline(rawJson).also { result ->
                    BLog.info(
                        TAG,
                        "getOrCreateDramaStoryOutline result, rawEmpty=${result?.rawJson.isNullOrBlank()}, scriptIdEmpty=${result?.scriptId.isNullOrBlank()}"
                    )
                }
            }
        } catch (e: Throwable) {
            // Any Throwable is logged and turned into null, so the share goes ahead without an
            // outline-derived script id.
            BLog.e(TAG, "getOrCreateDramaStoryOutline failed, threadId=$threadId, itemId=$itemId", e)
            null
        }
    }

    private fun JSONObject.optFirstString(vararg keys: String): String? {
        for (key in keys) {
            // Android's optString returns an empty string for a missing key, so absent keys are
            // skipped the same way as empty values.
            optString(key).nullIfEmpty()?.let { return it }
        }
        return null
    }

    private fun parseStoryOutline(raw: String?): DramaDouyinShareStoryOutlineResult? {
        // If either the data or the story_outline level is missing, there is no outline result.
        val dataJson = parseJsonOrEmpty(raw).optJSONObject("data") ?: return null
        val storyOutline = dataJson.optJSONObject("story_outline") ?: return null
        return DramaDouyinShareStoryOutlineResult(
            scriptId = storyOutline.optFirstString("id", "ID", "iD"),
            rawJson = storyOutline.toString()
        )
    }

    private fun parseJsonOrEmpty(raw: String?): JSONObject {
        if (raw.isNullOrBlank()) return JSONObject()
        // A parse failure is swallowed and an empty object is returned.
        return runCatching { JSONObject(raw) }.getOrDefault(JSONObject())
    }

    private const val TAG = "DramaDouyinShareAnchor"
}
