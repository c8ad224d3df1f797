package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model

import kotlinx.serialization.Serializable

/**
 * A web link the user attached to an agent message.
 */
@Serializable
data class BizLinkInfo(
    val url: String? = null,
)
