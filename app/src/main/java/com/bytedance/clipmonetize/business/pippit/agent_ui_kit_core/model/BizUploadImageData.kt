/*
 * Serializable payload pairing image info with an optional task id that decodes to null when the
 * material_task_id key is absent.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BizUploadImageData(
    val image: BizImageInfo,
    @SerialName("material_task_id") val materialTaskId: String? = null
)
