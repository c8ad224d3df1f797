/*
 * Holds one image record decoded with kotlinx.serialization from snake_case JSON, and derives an
 * id and three preview URLs from its nullable fields.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any key missing from the JSON decodes as null.
 */
@Serializable
data class ImageType(
    @SerialName("asset_id")
    val assetId: String? = null,
    @SerialName("uri")
    val uri: String? = null,
    @SerialName("metadata")
    val metadata: ImageMeta? = null,
    @SerialName("url")
    val url: String? = null,
    @SerialName("caption")
    val caption: String? = null,
    @SerialName("draft_id")
    val draftId: String? = null,
    @SerialName("name")
    val name: String? = null,
    @SerialName("scene_urls")
    val sceneUrls: SceneUrls? = null,
    @SerialName("mime_format")
    val mimeFormat: String? = null,
    @SerialName("picture_id")
    val pictureId: String? = null,
    @SerialName("preview_uri")
    val previewUri: String? = null,
) {
    /**
     * Uses pictureId first and falls back to assetId, so pictureId null with assetId "a1" gives
     * "a1".
     */
    val id: String?
        get() = pictureId ?: assetId

    /**
     * Null whenever sceneUrls is absent, as are the low and medium previews below.
     */
    val previewHigh: String?
        get() = sceneUrls?.previewHigh

    val previewLow: String?
        get() = sceneUrls?.previewLow

    val previewMedium: String?
        get() = sceneUrls?.previewMedium
}
