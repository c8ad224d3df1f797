/*
 * Rewrites the report_event_info object of a publish sync request so that generate_mode reflects
 * how the thread's first agent run was started. enrichSyncRequest normalises the event params
 * through buildReportParams, finds a thread id in those params or in source_task_info, and for
 * agent publishes asks firstRunMode for the mode. firstRunMode posts get_thread requests on
 * Dispatchers.Default, passing an end_run_id cursor to reach earlier runs. Snake_case keys are
 * tried before camelCase ones throughout, and blank strings count as absent.
 */
package com.bytedance.dreamina.storyimpl.util

import com.mimenix.core.context.getHostEnv
import com.mimenix.core.net.NetworkManagerWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

internal object UgcPublishTracking {
    /**
     * The only generate_mode values that are ever kept or returned; any other value is dropped.
     */
    private val generateModes = setOf("agent", "video_gen", "image_gen", "audio_gen")

    /**
     * Mutates requestData in place, replacing report_event_info with the normalised string map.
     */
    suspend fun enrichSyncRequest(requestData: JSONObject) {
        val eventParams = requestData.optJSONObject("report_event_info") ?: JSONObject()
        val reportParams =
            buildReportParams(
                eventParams.keys().asSequence().associateWith { eventParams.opt(it) },
                null,
            ).toMutableMap()
        // A missing key gives an empty string, which fails to parse, so sourceInfo is then null.
        val sourceInfo = parseJsonObject(requestData.optString("source_task_info"))
        val threadId = reportParams["thread_id"].toNonBlankString()
            ?: reportParams["threadId"].toNonBlankString()
            ?: sourceInfo?.opt("thread_id").toNonBlankString()
            ?: sourceInfo?.opt("threadId").toNonBlankString()
        if (threadId != null) {
            val isAgentPublish = (reportParams["edit_type"] ?: reportParams["editType"]) == "integrated_agent" ||
                reportParams["generate_mode"] in generateModes
            if (isAgentPublish) {
                // Removed before the lookup, so if the first run yields no mode, the caller's
                // value is dropped rather than kept.
                reportParams.remove("generate_mode")
                firstRunMode(threadId)?.let { reportParams["generate_mode"] = it }
            }
        }
        requestData.put("report_event_info", JSONObject(reportParams.toMap()))
    }

    /**
     * For each key pair the first non-blank value wins, in this order: report snake, report camel,
     * reportParams snake, reportParams camel. Only the snake key survives. Example: report
     * {generateMode: "agent"} with null JSON gives {generate_mode: "agent"}.
     */
    fun buildReportParams(report: Map<String, Any?>, reportParamsJson: String?): Map<String, String> {
        val reportParams = mutableMapOf<String, Any?>()
        val reportJson = parseJsonObject(reportParamsJson)?.optJSONObject("reportParams")
        reportParams.putAll(report)
        listOf(
            "generate_mode" to "generateMode",
            "entrance_from" to "entranceFrom",
            "pippit_asset_id" to "pippitAssetId",
        ).forEach { (snakeKey, camelKey) ->
            val value = report[snakeKey].toNonBlankString()
                ?: report[camelKey].toNonBlankString()
                ?: reportJson?.opt(snakeKey).toNonBlankString()
                ?: reportJson?.opt(camelKey).toNonBlankString()
            reportParams.remove(camelKey)
            reportParams.remove(snakeKey)
            value?.let { reportParams[snakeKey] = it }
        }
        if (reportParams["generate_mode"] !in generateModes) {
            reportParams.remove("generate_mode")
        }
        // JSON null values are dropped; all other values become strings through toString.
        return reportParams.mapNotNull { (key, value) ->
            value.takeUnless { it == JSONObject.NULL }?.let { key to it.toString() }
        }.toMap()
    }

    // Pages backwards through the thread's runs until the run numbered 1 is found.
    private suspend fun firstRunMode(threadId: String): String? = withContext<String?>(Dispatchers.Default) {
        // Cursors already sent; a repeated cursor ends the search instead of looping forever.
        val cursorHistory = mutableSetOf<String>()
        val requestUrl = "https://${getHostEnv().envConfig().apiDomain().host()}/api/biz/v1/agent/get_thread"
        var endRunCursor: String? = null

        while (true) {
            val response = runCatching {
                NetworkManagerWrapper.postSync(
                    requestUrl,
                    JSONObject()
                        .put("thread_id", threadId)
                        .put("scopes", JSONArray().put("run_list.entry_list"))
                        .apply { endRunCursor?.let { put("end_run_id", it) } },
                )
            }.getOrNull()
            // A failed request, null response or unparsable body all end the search with null.
            val body = parseJsonObject(response?.f()) ?: return@withContext null
            val ret = body.optString("ret")
            // A missing ret counts as success, as does "0".
            if (ret.isNotEmpty() && ret != "0") return@withContext null
            val data = body.optJSONObject("data") ?: return@withContext null
            val thread = data.optJSONObject("thread") ?: return@withContext null
            val runs = thread.optJSONArray("run_list") ?: thread.optJSONArray("runList")
            val parsedRuns = (0 until (runs?.length() ?: 0)).mapNotNull { runs?.optJSONObject(it) }

            parsedRuns.firstOrNull { it.getRunNumber() == 1 }?.let { firstRun ->
                val runInfo = parseJsonObject(firstRun.opt("extra")
                    ?: firstRun.opt("run_extra")
                    ?: firstRun.opt("runExtra")) ?: JSONObject()
                // Falls back to the run's extra object itself when it has no client_extra.
                val clientInfo = parseJsonObject(runInfo.opt("client_extra") ?: runInfo.opt("clientExtra"))
                    ?: runInfo
                val editType = clientInfo.opt("edit_type").toNonBlankString()
                    ?: clientInfo.opt("editType").toNonBlankString()
                val generateMode = clientInfo.opt("generate_mode").toNonBlankString()
                    ?: clientInfo.opt("generateMode").toNonBlankString()
                // Yields the mode only when the first run was an integrated_agent edit; otherwise
                // null, with no further paging.
                return@withContext generateMode
                    ?.takeIf { editType == "integrated_agent" }
                    ?.takeIf { it in generateModes }
            }

            val hasMoreEarlier = data.optBoolean("has_more_earlier", data.optBoolean("hasMoreEarlier"))
            if (!hasMoreEarlier) return@withContext null

            // The next cursor is the run_id of the lowest positive run number on this page. For
            // example, runs numbered 5, 6 and 7 make run 5's id the cursor.
            endRunCursor = parsedRuns
                .filter { it.getRunNumber() > 0 }
                .minByOrNull { it.getRunNumber() }
                ?.let { it.opt("run_id").toNonBlankString() ?: it.opt("runId").toNonBlankString() }
                ?: return@withContext null
            if (!cursorHistory.add(endRunCursor)) return@withContext null
        }
        // Not reached: every way out of the loop returns.
        null
    }

    /**
     * Missing numbers read as 0, so such runs never match run 1 and are never chosen as the
     * cursor.
     */
    private fun JSONObject.getRunNumber(): Int = optInt("run_number", optInt("runNumber"))

    /**
     * Non-String values such as numbers give null.
     */
    private fun Any?.toNonBlankString(): String? = (this as? String)?.trim()?.takeIf { it.isNotEmpty() }

    private fun parseJsonObject(value: Any?): JSONObject? = when (value) {
        is JSONObject -> value
        is String -> runCatching { JSONObject(value) }.getOrNull()
        else -> null
    }
}
