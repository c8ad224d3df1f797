/*
 * Serializable payload holding a single link's info, the link counterpart of the image upload
 * data.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model

import kotlinx.serialization.Serializable

@Serializable
data class BizUploadLinkData(
    val link: BizLinkInfo
)
