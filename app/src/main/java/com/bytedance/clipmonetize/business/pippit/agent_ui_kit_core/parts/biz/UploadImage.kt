/*
 * Holds one uploaded image's fields for kotlinx.serialization, and every property defaults to
 * null, so a missing key decodes as null rather than failing.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UploadImage(
    @SerialName("asset_id")
    val assetId: String? = null,
    val uri: String? = null,
    val metadata: ImageMetadata? = null,
    val url: String? = null,
    val caption: String? = null,
    @SerialName("scene_urls")
    val sceneUrls: SceneUrls2? = null,
    val description: String? = null,
    val name: String? = null
)
