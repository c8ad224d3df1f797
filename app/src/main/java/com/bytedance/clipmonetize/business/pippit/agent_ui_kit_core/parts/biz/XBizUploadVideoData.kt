/*
 * Serializable holder for an optional uploaded video, null when absent.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.Serializable

@Serializable
data class XBizUploadVideoData(
    val video: UploadVideo? = null
)
