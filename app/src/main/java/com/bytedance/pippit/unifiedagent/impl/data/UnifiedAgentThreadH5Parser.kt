package com.bytedance.pippit.unifiedagent.impl.data

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifactImage
import org.json.JSONObject

// Builds an image artifact from the H5 config of a part; null when the config or its URLs are missing.
fun parseH5Artifact(
    data: JSONObject,
    rawPart: JSONObject,
): UnifiedAgentArtifactImage? {
    // The data's own config wins, and the raw part is read only when data has none.
    val h5Conf = data.optFirstJSONObject("h5Conf", "h5_conf") ?: rawPart.optFirstJSONObject("h5Conf", "h5_conf") ?: return null
    val url = h5Conf.optFirstString("url")
    val previewUrl = h5Conf.optFirstJSONObject("previewImage", "preview_image")?.optFirstString("url").orEmpty()
    if (url.isBlank() || previewUrl.isBlank()) {
        return null
    }
    // A blank h5Id falls back to the preview URL, which is never blank at this point.
    val id = h5Conf.optFirstString("h5Id", "h5_id").ifBlank { previewUrl }
    return UnifiedAgentArtifactImage(
        id,
        previewUrl,
        0,
        0,
        "",
        emptyMap(),
        "",
        id,
        id,
    )
}
