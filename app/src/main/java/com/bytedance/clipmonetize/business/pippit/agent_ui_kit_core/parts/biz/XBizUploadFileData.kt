package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model.BizFileInfo
import kotlinx.serialization.Serializable

/**
 * Upload file data structure
 *
 * @param file File information
 */
@Serializable
data class XBizUploadFileData(
    val file: BizFileInfo? = null,
)
