/*
 * Turns each local material that has a non-blank url into an upload artifact part and appends it
 * to parts. Videos go through parser.parseVideo, and every other material goes through
 * parser.parseImage.
 */
package com.bytedance.pippit.unifiedagent.impl.data

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifactPart
import org.json.JSONObject

internal class ParseUserMaterialListUIPartsLambda(
    private val parts: MutableList<UnifiedAgentArtifactPart>,
    private val parser: UnifiedAgentThreadParser,
    private val sourceJson: JSONObject,
) : (Int, JSONObject) -> Unit {
    override fun invoke(index: Int, localMaterial: JSONObject) {
        val url = localMaterial.optFirstString("url")
        if (url.isBlank()) {
            return
        }
        // The type check ignores case, so "VIDEO" counts as video, while a missing or different
        // type falls to the image branch.
        val part = if (localMaterial.optFirstString("type").equals("video", ignoreCase = true)) {
            UnifiedAgentArtifactPart(
                kind = "data",
                contentType = "biz/x_data_upload_video",
                videoMetadata = parser.parseVideo(
                    JSONObject().apply {
                        // The one url also serves as the preview and cover url.
                        put("url", url)
                        put("previewUrl", url)
                        put("coverUrl", url)
                    },
                ),
                sourceJson = sourceJson.copyJsonObject(),
            )
        } else {
            UnifiedAgentArtifactPart(
                kind = "data",
                contentType = "biz/x_data_upload_image",
                imageMetadata = parser.parseImage(
                    JSONObject().apply {
                        // Images carry the url under both the url and uri keys.
                        put("url", url)
                        put("uri", url)
                    },
                ),
                sourceJson = sourceJson.copyJsonObject(),
            )
        }
        parts.add(part)
    }
}
