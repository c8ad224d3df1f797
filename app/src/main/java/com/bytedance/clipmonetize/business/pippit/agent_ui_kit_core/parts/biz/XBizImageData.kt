package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Image Data Structure
 *
 * Represents the image metadata with image, task_id, and artifact fields
 */
@Serializable
data class XBizImageData(
    val image: ImageType? = null,

    @SerialName("task_id")
    val taskId: String? = null,

    @SerialName("artifact")
    val artifactType: ArtifactType? = null,
)
