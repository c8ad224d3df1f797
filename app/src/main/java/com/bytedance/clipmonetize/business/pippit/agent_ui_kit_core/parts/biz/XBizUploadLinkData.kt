package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.Serializable

/**
 * Data structure for X biz upload link parts
 */
@Serializable
data class XBizUploadLinkData(
    val link: UploadLink? = null
)
