/*
 * Serializable holder that carries exactly one video info value as upload data.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model

import kotlinx.serialization.Serializable

@Serializable
data class BizUploadVideoData(
    val video: BizVideoInfo,
)
