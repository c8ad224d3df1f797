/*
 * Serializable wrapper that nests a single BizFileInfo under the JSON key "file".
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model

import kotlinx.serialization.Serializable

@Serializable
data class BizUploadFileData(
    val file: BizFileInfo,
)
