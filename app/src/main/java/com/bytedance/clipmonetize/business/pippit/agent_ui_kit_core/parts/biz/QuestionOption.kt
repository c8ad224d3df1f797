/*
 * Describes one serializable questionnaire option, where every field can be null and has a
 * default.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.Serializable

/**
 * Only selected is mutable, so an option's selection can change after it is created.
 */
@Serializable
data class QuestionOption(
    val id: String? = null,
    val label: String? = null,
    val value: String? = null,
    var selected: Boolean? = false,
    val description: String? = null,
    val emoji: String? = null
)
