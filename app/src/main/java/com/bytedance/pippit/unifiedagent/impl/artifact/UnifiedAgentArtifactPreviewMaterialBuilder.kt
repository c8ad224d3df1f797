package com.bytedance.pippit.unifiedagent.impl.artifact

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifactPart
import org.json.JSONObject

/**
 * The first key with a non-blank value wins. Absent keys come back from optString as blank and are
 * skipped. Returns null when none match.
 */
internal fun optStringByKeys(obj: JSONObject, vararg keys: String): String? {
    keys.forEach { key ->
        val value = obj.optString(key)
        if (value.isNotBlank()) return value
    }
    return null
}

// Accepts the value either as a nested object or as a JSON-encoded string.
internal fun optJsonObjectByKeys(obj: JSONObject, vararg keys: String): JSONObject? {
    keys.forEach { key ->
        obj.optJSONObject(key)?.let { return it }
        val raw = obj.optString(key)
        if (raw.isNotBlank()) {
            // A string that is not valid JSON is ignored and the next key is tried.
            runCatching { JSONObject(raw) }.getOrNull()?.let { return it }
        }
    }
    return null
}

/**
 * List order is the priority: the first non-blank candidate wins. Returns "" when every candidate
 * is null or blank.
 */
internal fun UnifiedAgentArtifactPart.resolveMaterialId(): String {
    val video = this.video
    val image = this.image
    val candidates = listOf(
        optStringByKeys(rawPart, "materialId", "material_id"),
        artifact?.artifactId,
        pippitAssetId,
        getH5Id(),
        image?.assetId,
        image?.pictureId,
        image?.uri,
        video?.renderTaskId,
        video?.assetId,
        video?.uri
    )
    return candidates.firstNotNullOfOrNull { candidate -> candidate?.takeIf { it.isNotBlank() } }
        .orEmpty()
}

internal fun UnifiedAgentArtifactPart.getMaterialIdOrEmpty(): String = resolveMaterialId()

private fun UnifiedAgentArtifactPart.getH5Id(): String {
    // The h5Conf nested under data takes precedence over a top-level one.
    val h5Conf = optJsonObjectByKeys(optJsonObjectByKeys(rawPart, "data") ?: JSONObject(), "h5Conf", "h5_conf")
        ?: optJsonObjectByKeys(rawPart, "h5Conf", "h5_conf")
        ?: return ""

    return optStringByKeys(h5Conf, "h5Id", "h5_id").orEmpty()
}

/**
 * Non-video parts are never editable. A video is editable unless its render map has disableEdit
 * exactly "1", so a missing map or flag means editable.
 */
internal fun UnifiedAgentArtifactPart.isEditable(): Boolean {
    if (video == null) {
        return false
    }
    // A render map under data.video wins over one under the top-level video.
    val videoData = optJsonObjectByKeys(rawPart, "data")?.optJSONObject("video")
    val renderRspMap = videoData?.let {
        optJsonObjectByKeys(
            it,
            "renderRspMap",
            "render_rsp_map"
        )
    }
        ?: rawPart.optJSONObject("video")?.let {
            optJsonObjectByKeys(
                it,
                "renderRspMap",
                "render_rsp_map"
            )
        }
    val disableEdit = renderRspMap?.let { optStringByKeys(it, "disableEdit", "disable_edit") }
    return disableEdit != "1"
}

internal fun UnifiedAgentArtifactPart.hasRenderTaskId(): Boolean {
    if (!isEditable()) {
        return false
    }
    val dataVideo = rawPart.optJSONObject("data")?.optJSONObject("video")
    val rawVideo = rawPart.optJSONObject("video")
    val candidates = listOf(
        video?.renderTaskId,
        dataVideo?.optString("renderTaskId"),
        dataVideo?.optString("render_task_id"),
        rawVideo?.optString("renderTaskId"),
        rawVideo?.optString("render_task_id")
    )
    return candidates.any { candidate -> !candidate.isNullOrBlank() }
}
