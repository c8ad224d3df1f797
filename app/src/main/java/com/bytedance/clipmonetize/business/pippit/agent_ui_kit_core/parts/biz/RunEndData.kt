/*
 * Holds the run-end part's decoded payload; a field missing from the JSON stays null.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.Serializable

@Serializable
data class RunEndData(
    val text: String? = null,
    val className: String? = null,
    val runState: String? = null
)
