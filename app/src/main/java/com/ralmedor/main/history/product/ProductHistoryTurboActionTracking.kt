/*
 * Turns an action picked on a generated video in the history list into a tracking report.
 * reportAction reads the resolution from the action data and calls createReporter. createReporter
 * maps the option key to a report label, collects ids, item details, a status label, prompt JSON
 * and the resolution into a ProductHistoryTurboActionReporter, and returns null when the key is
 * unmapped or the action has no item source. The report is then sent with params from
 * ProductHistoryDirectTrackingContext.buildParams.
 */
package com.ralmedor.main.history.product

import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.google.gson.JsonObject
import org.json.JSONObject

/**
 * Builds and sends tracking reports for actions taken on generated videos in the history list.
 */
object ProductHistoryTurboActionTracking {

    /**
     * Keys not listed give null, so no report is sent; for example "regenerate" is reported as
     * "retry" and "video_upscale" as "set_resolution_generate".
     */
    private fun mapActionName(actionName: String): String? = when (actionName) {
        "subtitle_erase" -> "erase_subtitles"
        "trim_video" -> "trim_video"
        "extend_video" -> "extend_video"
        "video_upscale" -> "set_resolution_generate"
        "name_reference" -> "name_reference"
        "regenerate" -> "retry"
        "requirement_change" -> "requirement_change"
        else -> null
    }

    /**
     * Failed, canceled and expired all report as "fail"; any other status except success reports
     * as "generating".
     */
    private fun ProductHistoryStatus.toStatusLabel(): String = when (this) {
        ProductHistoryStatus.SUCCESS -> "success"
        ProductHistoryStatus.FAILED,
        ProductHistoryStatus.CANCELED,
        ProductHistoryStatus.EXPIRED -> "fail"
        else -> "generating"
    }

    /**
     * A null prompt leaves out the "prompt" key, while "asset_list" is always present as an empty
     * string.
     */
    private fun buildPromptJson(prompt: String?): String {
        val promptObject = JsonObject().apply {
            prompt?.let { addProperty("prompt", it) }
            addProperty("asset_list", "")
        }
        return promptObject.toString()
    }

    // Reduces a free-form resolution string to a tracking label; unrecognised values give null.
    private fun normalizeResolution(resolution: String?): String? {
        // Lowercasing then stripping whitespace, underscores and hyphens turns " 4K_UHD " into
        // "4kuhd", which the checks below map to "4k".
        val normalized = resolution
            ?.trim()
            ?.lowercase()
            ?.replace(Regex("[\\s_-]"), "")
            ?: return null

        // The branches are tried top to bottom, so "2160p" becomes "4k" and "1440p" becomes "2k".
        // "hd" must match exactly to become "720p", and "480p" and "auto" give null.
        return when {
            normalized.isBlank() || normalized == "auto" -> null
            normalized.contains("4k") || normalized.contains("uhd") || normalized.contains("2160") -> "4k"
            normalized.contains("2k") || normalized.contains("1440") -> "2k"
            normalized.contains("1080") || normalized.contains("fhd") -> "1080p"
            normalized.contains("720") || normalized == "hd" -> "720p"
            normalized.contains("480") -> null
            else -> null
        }
    }

    /**
     * Only upscale actions carry a resolution; "2k" and "4k" are uppercased to "2K" and "4K",
     * while "1080p" and "720p" stay as they are.
     */
    private fun resolveResolution(actionName: String, resolution: String?): String? {
        if (actionName != "video_upscale") return null
        return normalizeResolution(resolution)
            ?.let { value ->
                if (value.equals("2k", ignoreCase = true) || value.equals("4k", ignoreCase = true)) {
                    value.uppercase()
                } else value
            }
    }

    fun createReporter(
        action: ProductHistoryAction,
        option: AgentImageInfo.Action,
        resolution: String?
    ): ProductHistoryTurboActionReporter? {
        val actionName = mapActionName(option.key) ?: return null
        val item = action.generateItemActionSource ?: return null
        // A missing id becomes an empty string and a missing version becomes 0; the same values
        // also fill threadId and taskId.
        val resourceId = action.generateId.orEmpty()
        val resourceVersion = action.generateVersion ?: 0L

        return ProductHistoryTurboActionReporter(
            action = actionName,
            tabName = "history",
            pageFrom = "history",
            enterFrom = "click_history",
            editType = ProductHistoryDirectTrackingContext.getEditType(action),
            entranceFrom = "history",
            pageType = "preview",
            generateId = resourceId,
            threadId = resourceId,
            generateVersion = resourceVersion,
            taskId = resourceVersion,
            generateItemId = item.generateItemId,
            itemType = "video",
            rank = item.rank,
            itemInfo = item.itemInfo,
            taskRank = item.taskRank,
            taskStatus = item.status.toStatusLabel(),
            inputInfo = buildPromptJson(item.prompt),
            templateInfo = item.templateInfo,
            resolution = resolveResolution(option.key, resolution)
        )
    }

    fun reportAction(
        action: ProductHistoryAction,
        option: AgentImageInfo.Action,
        actionData: JSONObject
    ) {
        // Reads params.initParams.resolution, and a missing object at any level gives null. A
        // missing key gives an empty string, which normalizeResolution also turns into null.
        val resolution = actionData.optJSONObject("params")
            ?.optJSONObject("initParams")
            ?.optString("resolution")
        // When createReporter returns null, nothing is reported.
        createReporter(action, option, resolution)
            ?.report(JSONObject(ProductHistoryDirectTrackingContext.buildParams(action)))
    }
}
