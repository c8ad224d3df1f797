/*
 * Serializable pairing of an artifact id, read from JSON key artifact_id, with its
 * BizArtifactInfo.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserModifyArtifactData(
    @SerialName("artifact_id") val artifactId: String,
    val artifact: BizArtifactInfo,
)
