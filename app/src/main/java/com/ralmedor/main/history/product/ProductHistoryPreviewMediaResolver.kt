/*
 * Finds the render task id, preview URL and download URL for a history action. Each lookup lists
 * candidate keys in priority order: top-level raw fields first, camelCase and snake_case spellings
 * side by side, then fields inside JSON text stored under "video" or "image". All three lookups
 * use the same nested reader.
 */
package com.ralmedor.main.history.product

import org.json.JSONObject

internal object ProductHistoryPreviewMediaResolver {
    /**
     * orEmpty makes a missing id an empty string instead of null.
     */
    fun resolveRenderTaskId(action: ProductHistoryAction): String {
        return firstNonBlank(
            action.rawAction["renderTaskId"],
            action.rawAction["render_task_id"],
            action.rawAction["taskId"],
            action.rawAction["task_id"],
            findNestedUrl(action, "video", "renderTaskId"),
            findNestedUrl(action, "video", "render_task_id"),
        ).orEmpty()
    }

    /**
     * The action's resultUrl is tried before any raw key, and the result may be null.
     */
    fun resolvePreviewUrl(action: ProductHistoryAction): String? {
        return firstNonBlank(
            action.resultUrl,
            action.rawAction["preview_url"],
            action.rawAction["previewUrl"],
            findNestedUrl(action, "video", "preview_url"),
            findNestedUrl(action, "video", "previewUrl"),
            action.rawAction["url"],
            findNestedUrl(action, "video", "url"),
            action.rawAction["download_url"],
            action.rawAction["downloadUrl"],
            findNestedUrl(action, "video", "download_url"),
            findNestedUrl(action, "video", "downloadUrl"),
        )
    }

    /**
     * Only this lookup checks the "image" JSON, and it returns the preview URL when no download
     * key matches.
     */
    fun resolveDownloadUrl(
        action: ProductHistoryAction,
        previewUrl: String,
    ): String {
        return firstNonBlank(
            action.rawAction["downloadUrl"],
            action.rawAction["download_url"],
            findNestedUrl(action, "video", "downloadUrl"),
            findNestedUrl(action, "video", "download_url"),
            findNestedUrl(action, "image", "downloadUrl"),
            findNestedUrl(action, "image", "download_url"),
        ) ?: previewUrl
    }

    private fun findNestedUrl(
        action: ProductHistoryAction,
        parentKey: String,
        childKey: String,
    ): String? {
        // runCatching turns malformed JSON into null instead of an exception.
        return runCatching {
            val raw = action.rawAction[parentKey] ?: return null
            if (raw.isBlank()) return null
            // optString returns "" for a missing key, which becomes null here. For example,
            // {"url":"a"} read for "preview_url" gives null.
            JSONObject(raw).optString(childKey).takeIf { it.isNotBlank() }
        }.getOrNull()
    }
}
