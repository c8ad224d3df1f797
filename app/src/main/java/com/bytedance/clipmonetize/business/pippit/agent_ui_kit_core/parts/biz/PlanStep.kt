/*
 * Serializable step pairing an optional action and description, each null when absent.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.Serializable

@Serializable
data class PlanStep(
    val action: String? = null,
    val description: String? = null
)
