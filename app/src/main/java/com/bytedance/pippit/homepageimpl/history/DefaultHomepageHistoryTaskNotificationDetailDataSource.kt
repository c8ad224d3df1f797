/*
 * Fetches detail records for task notification generation ids with a JSON POST and hands the
 * response text to the injected parser. loadRecords cleans the ids and puts them in a generate_ids
 * array, then sends the request through DreaminaRequester2. A thrown failure or a blank body is
 * logged and becomes an empty list. Parsed records are returned unchanged, after a log line that
 * counts how many carry a cover URL or image data.
 */
package com.bytedance.pippit.homepageimpl.history

import com.bytedance.dreamina.settings.main.ProductHistoryPageSizeSettings
import com.bytedance.dreamina.utils.network.DreaminaRequester2
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog
import org.json.JSONArray
import org.json.JSONObject

internal class DefaultHomepageHistoryTaskNotificationDetailDataSource(
    private val parser: HomepageHistoryTaskNotificationParser,
) : HomepageHistoryTaskNotificationDetailDataSource {

    override suspend fun loadRecords(
        generationIds: List<String>,
    ): List<HomepageHistoryTaskNotificationRecord> {
        // Ids are trimmed, blanks are dropped and duplicates are removed, so [" a ", "", "a"]
        // becomes ["a"]. A list that is empty after cleaning returns empty without sending a
        // request.
        val normalizedIds = generationIds
            .map { it.trim() }
            .filter { it.isNotBlank() }
            .distinct()
        if (normalizedIds.isEmpty()) return emptyList()

        val requestJson = JSONObject().apply {
            put("generate_ids", JSONArray(normalizedIds))
        }
        val responseText = runCatching {
            DreaminaRequester2<JSONObject, String>()
                .setReqAndRespClass(JSONObject::class, String::class)
                .setPath("/api/biz/v1/context/generate_light_infos")
                .setMethod("POST")
                .setRetryTimes(maxResponseBytes())
                .request(requestJson)
                .getOrThrow()
        }.onFailure {
            BLog.logThrowableWithMessage(
                TAG,
                "fetch history notification detail failed, ids=${normalizedIds.joinToString()}",
                it,
            )
        }.getOrNull()
        // Covers both a caught failure, which leaves null here, and a successful but blank reply.
        if (responseText.isNullOrBlank()) {
            BLog.warn(
                TAG,
                "fetch history notification detail returned empty, ids=${normalizedIds.joinToString()}",
            )
            return emptyList()
        }

        val parsedRecords = parser.parseText(responseText)
        BLog.info(
            TAG,
            "fetch history notification detail parsed, requested=${normalizedIds.size}, " +
                "records=${parsedRecords.size}, covers=${parsedRecords.count { it.hasRecordContent() }}",
        )
        return parsedRecords
    }

    /**
     * Reads maxResponseSizeBytes from ProductHistoryPageSizeSettings. Falls back to 10 * 1024 *
     * 1024 (10 MiB) when the value is zero or negative, or when reading the config throws.
     */
    private fun maxResponseBytes(): Int {
        return runCatching {
            obtainConfig(ProductHistoryPageSizeSettings::class)
                .maxResponseSizeBytes
                .takeIf { it > 0 }
                ?: 10 * 1024 * 1024
        }.onFailure {
            BLog.logThrowableWithMessage(
                TAG,
                "read history notification detail max response size failed",
                it,
            )
        }.getOrDefault(10 * 1024 * 1024)
    }

    /**
     * A record counts as having content when its cover URL or its image data is non-blank. Here
     * this feeds only the covers count in the log.
     */
    private fun HomepageHistoryTaskNotificationRecord.hasRecordContent(): Boolean {
        return !coverUrl.isNullOrBlank() || !imageData.isNullOrBlank()
    }

    companion object {
        private const val TAG = "PippitHomepage"
    }
}
