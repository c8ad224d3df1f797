package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A file the user uploaded into an agent message.
 */
@Serializable
data class BizFileInfo(
    @SerialName("file_name") val fileName: String? = null,
    @SerialName("file_type") val fileType: String? = null,
    val size: Long? = null,
    val url: String? = null,
)
