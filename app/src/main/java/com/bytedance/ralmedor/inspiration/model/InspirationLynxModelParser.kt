/*
 * Builds an InspirationLynxModel from either a deep-link Uri or a ReadableMap bridge payload, and
 * keeps no state between calls. Both paths read the same core fields with the same fallbacks:
 * pageNum 5, tab 9, position 0, and a pageToken of pool id plus current millis. Both take
 * initInspirationId from itemIds at position. Report parameters are looked up by camelCase name
 * first, then snake_case, and blank values are skipped. Each path ends by passing the report
 * params through applyDetailEntrySource. The Uri path reads flat "config." and "reportParams."
 * keys, while the map path reads nested maps.
 */
package com.bytedance.ralmedor.inspiration.model

import android.net.Uri
import com.bytedance.ralmedor.inspiration.entity.InspirationLynReportParams
import com.bytedance.ralmedor.inspiration.entity.InspirationLynxModel
import com.bytedance.ralmedor.inspiration.entity.InspirationMethodFrom
import com.bytedance.ralmedor.inspiration.entity.InspirationModelConfig
import com.bytedance.ralmedor.inspiration.entity.intToString
import com.zenlafen.react.bridge.ReadableMap

class InspirationLynxModelParser {

    companion object {
        /**
         * 优先读 reportParams.* 前缀的参数，再读裸 key（如 pageFrom）。
         */
        private fun Uri.getReportParam(vararg names: String): String? {
            // Names are tried in order, and for each name the prefixed key beats the bare key. A
            // blank value falls through to the next candidate. For example, with
            // reportParams.pageFrom blank and page_from=x, the pageFrom step finds nothing usable,
            // so the page_from step returns x.
            for (name in names) {
                this.getQueryParameter("reportParams.$name")?.takeIf { it.isNotBlank() }?.let { return it }
                this.getQueryParameter(name)?.takeIf { it.isNotBlank() }?.let { return it }
            }
            return null
        }
    }

    /**
     * Every query parameter is optional, and numbers that fail to parse fall back to defaults
     * instead of throwing.
     */
    fun fromUri(uri: Uri): InspirationLynxModel {
        val inspirationPoolId = uri.getQueryParameter("inspirationPoolId")
        val cursor = uri.getQueryParameter("cursor")
        // When inspirationPoolId is absent, the string template renders null literally, giving a
        // token like "null_1700000000000".
        val pageToken = uri.getQueryParameter("pageToken") ?: "${inspirationPoolId}_${System.currentTimeMillis()}"
        // The value is parsed as a double and then truncated, so "2" and "2.7" both give 2, and
        // text that is not a number gives 0.
        val position = uri.getQueryParameter("position")?.toDoubleOrNull()?.toInt() ?: 0
        val pageNum = uri.getQueryParameter("pageNum")?.toIntOrNull() ?: 5
        val viewId = uri.getQueryParameter("viewId")
        val bizContentType = uri.getQueryParameter("bizContentType") ?: uri.getQueryParameter("biz_content_type")
        // Entries are trimmed but not filtered, so "a, b,,c" becomes [a, b, "", c].
        val itemIds = uri.getQueryParameter("itemIds")?.split(",")?.map { it.trim() }?.toMutableList() ?: mutableListOf()
        val tabType = uri.getQueryParameter("tab")?.toDoubleOrNull()?.toInt() ?: 9
        // Only the exact string "1" counts, so "true" leaves this false.
        val isFromHost = uri.getQueryParameter("isFromHost") == "1"
        // When the request comes from the host, publishItemIds is the same list object as itemIds.
        // The model's own itemIds is then replaced with an empty list. initInspirationId is still
        // looked up in the full itemIds.
        val publishItemIds = if (isFromHost) itemIds else mutableListOf()
        // String.toBoolean is true only for "true" in any letter case. So "1" gives false here,
        // and the default of true applies only when the key is absent.
        val allowLoadMore = uri.getQueryParameter("config.allowLoadMore")?.toBoolean() ?: true
        val disableCutSame = uri.getQueryParameter("config.disableCutSame")?.toBoolean() ?: false
        val disableCutSameTips = uri.getQueryParameter("config.disableCutSameTips")
        // Three distinct outcomes: an absent key gives null, an empty value gives an empty list,
        // and anything else is split on commas and trimmed.
        val disableCutSameInspirationTypes = when (val value = uri.getQueryParameter("config.disableCutSameInspirationTypes")) {
            null -> null
            "" -> emptyList()
            else -> value.split(",").map { it.trim() }
        }
        // isShowReviewStatus is fixed to false on this path, whereas fromReadableMap reads it from
        // the config map. In the report params that follow, enterFrom comes from the entranceFrom
        // keys and pageSource from the enterFrom keys. Only pageFrom falls back to an empty
        // string; the others stay null when missing.
        val config = InspirationModelConfig(
            allowLoadMore = allowLoadMore,
            isShowReviewStatus = false,
            disableCutSame = disableCutSame,
            disableCutSameTips = disableCutSameTips,
            disableCutSameInspirationTypes = disableCutSameInspirationTypes,
        )
        // 优先 reportParams.*，再读裸 key
        val reportParams = InspirationLynReportParams(
            pageFrom = uri.getReportParam("pageFrom", "page_from") ?: "",
            categoryName = uri.getReportParam("tabName", "tab_name"),
            enterFrom = uri.getReportParam("entranceFrom", "entrance_from"),
            pageSource = uri.getReportParam("enterFrom", "enter_from"),
            sourceScene = uri.getReportParam("sourceScene", "source_scene"),
            contentId = uri.getReportParam("contentId", "content_id"),
            creativeId = uri.getReportParam("creativeId", "creative_id"),
            creationType = uri.getReportParam("creationType", "creation_type"),
            creativeStrategyName = uri.getReportParam("creativeStrategyName", "creative_strategy_name")
        )

        // 来自宿主时，itemIds 作为 publishItemIds 传入，itemIds 置空
        return InspirationLynxModel(
            pageToken = pageToken,
            itemIds = if (isFromHost) mutableListOf() else itemIds,
            position = position,
            initInspirationId = itemIds.getOrNull(position) ?: "",
            tabType = tabType,
            config = config,
            inspirationPoolId = inspirationPoolId,
            cursor = cursor,
            pageNum = pageNum,
            transitionName = viewId,
            publishItemIds = publishItemIds,
            reportParams = reportParams.applyDetailEntrySource(uri.getQueryParameter("detail_entry_source")),
            videoPrepareUrl = uri.getQueryParameter("videoPrepareUrl"),
            videoCoverPrepareUrl = uri.getQueryParameter("videoCoverPrepareUrl"),
            imagePrepareUrl = uri.getQueryParameter("imagePrepareUrl"),
            bizContentType = bizContentType,
            detailEntrySource = uri.getQueryParameter("detail_entry_source"),
        )
    }

    /**
     * Unlike fromUri, publishItemIds has its own key and isFromHost does not move itemIds. This
     * path also sets isHost, shareExtra and from = LYNX.
     */
    fun fromReadableMap(map: ReadableMap): InspirationLynxModel {
        val inspirationPoolId = map.getString("inspirationPoolId", null)
        val cursor = map.getString("cursor", null)
        // The fallback token is built before the lookup, so a new timestamp is computed even when
        // pageToken is present.
        val pageToken = map.getString("pageToken", "${inspirationPoolId}_${System.currentTimeMillis()}")
        // Position is read as a double and truncated, because a JS number may arrive with a
        // fraction; 3.9 becomes 3.
        val position = map.getDouble("position", 0.0).toInt()
        val pageNum = map.getInt("pageNum", 5)
        val viewId = map.getString("viewId", null)
        val isFromHost = map.getBoolean("isFromHost", false)
        // The snake_case lookup runs first to serve as the default, so the camelCase key wins
        // whenever both are set.
        val bizContentType = map.getString("bizContentType", map.getString("biz_content_type", null))

        // Each array element is turned into a string with toString. An absent key gives an empty
        // list.
        val itemIds = if (map.hasKey("itemIds")) {
            map.getArray("itemIds").asArrayList().map { it.toString() }
        } else mutableListOf()

        val publishItemIds = if (map.hasKey("publishItemIds")) {
            map.getArray("publishItemIds").asArrayList().map { it.toString() }
        } else mutableListOf()

        val tabType = map.getDouble("tab", 9.0).toInt()

        // When the config map is missing, every config field takes the InspirationModelConfig
        // constructor defaults.
        val config = if (map.hasKey("config")) {
            val configMap = map.getMap("config")
            InspirationModelConfig(
                allowLoadMore = configMap.getBoolean("allowLoadMore", true),
                isShowReviewStatus = configMap.getBoolean("isShowReviewStatus", false),
                disableCutSame = configMap.getBoolean("disableCutSame", false),
                disableCutSameTips = configMap.getString("disableCutSameTips", null),
                disableCutSameInspirationTypes = if (configMap.hasKey("disableCutSameInspirationTypes")) {
                    // If the key is absent, this gives null; if it is present, it gives the array
                    // mapped to strings.
                    configMap.getArray("disableCutSameInspirationTypes")?.asArrayList()?.map { it.toString() }
                } else null
            )
        } else {
            InspirationModelConfig()
        }

        // Report tab is filled from tabType only when the top-level "tab" key exists, and is ""
        // otherwise. threadId, runId, the generate ids, artifactId and pippitAssetId can only be
        // supplied on this path.
        val reportParams = if (map.hasKey("reportParams")) {
            val reportMap = map.getMap("reportParams")
            InspirationLynReportParams(
                pageFrom = getReportString(reportMap, "pageFrom", "page_from") ?: "",
                categoryName = getReportString(reportMap, "tabName", "tab_name"),
                enterFrom = getReportString(reportMap, "entranceFrom", "entrance_from"),
                pageSource = getReportString(reportMap, "enterFrom", "enter_from"),
                tab = if (map.hasKey("tab")) tabType.intToString() else "",
                threadId = getReportString(reportMap, "threadId", "thread_id"),
                runId = getReportString(reportMap, "runId", "run_id"),
                generateId = getReportString(reportMap, "generateId", "generate_id"),
                generateItemId = getReportString(reportMap, "generateItemId", "generate_item_id"),
                artifactId = getReportString(reportMap, "artifactId", "artifact_id"),
                pippitAssetId = getReportString(reportMap, "pippitAssetId", "pippit_asset_id"),
                sourceScene = getReportString(reportMap, "sourceScene", "source_scene"),
                contentId = getReportString(reportMap, "contentId", "content_id"),
                creativeId = getReportString(reportMap, "creativeId", "creative_id"),
                creationType = getReportString(reportMap, "creationType", "creation_type"),
                creativeStrategyName = getReportString(reportMap, "creativeStrategyName", "creative_strategy_name")
            )
        } else {
            // Only pageFrom is set explicitly; every other report field uses its constructor
            // default.
            InspirationLynReportParams(pageFrom = "")
        }

        // initInspirationId is empty when position falls outside itemIds. For example, with [a, b,
        // c], position 1 gives "b", while 5 or -1 gives "".
        return InspirationLynxModel(
            pageToken = pageToken,
            itemIds = itemIds,
            position = position,
            initInspirationId = itemIds.getOrNull(position) ?: "",
            tabType = tabType,
            config = config,
            inspirationPoolId = inspirationPoolId,
            cursor = cursor,
            pageNum = pageNum,
            transitionName = viewId,
            publishItemIds = publishItemIds,
            isHost = isFromHost,
            reportParams = reportParams.applyDetailEntrySource(map.getString("detail_entry_source", null)),
            videoPrepareUrl = map.getString("videoPrepareUrl", null),
            videoCoverPrepareUrl = map.getString("videoCoverPrepareUrl", null),
            imagePrepareUrl = map.getString("imagePrepareUrl", null),
            shareExtra = map.getString("shareExtra", null),
            bizContentType = bizContentType,
            from = InspirationMethodFrom.LYNX,
            detailEntrySource = map.getString("detail_entry_source", null),
        )
    }

    /** detail_entry_source 为 homepage_recommendation 时改写对应的上报参数。 */
    private fun InspirationLynReportParams.applyDetailEntrySource(detailEntrySource: String?): InspirationLynReportParams {
        // Only the exact value "homepage_recommendation" triggers a rewrite; null or any other
        // value returns the receiver unchanged. The rewrite overrides enterFrom, categoryName and
        // sourceScene, and leaves pageFrom and pageSource as they were.
        if (detailEntrySource != "homepage_recommendation") return this
        return copy(
            enterFrom = "creation_card",
            categoryName = "creation",
            sourceScene = "creation_card",
        )
    }

    /**
     * A blank camelCase value falls through to the snake_case key, and the result is null when
     * both are missing or blank.
     */
    private fun getReportString(map: ReadableMap, key: String, snakeFallback: String): String? {
        return map.getString(key, null)?.takeIf { it.isNotBlank() }
            ?: map.getString(snakeFallback, null)?.takeIf { it.isNotBlank() }
    }
}
