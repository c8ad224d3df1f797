/*
 * Serializable model pairing a user id with a count read from the JSON key
 * accelerate_experience_times.
 */
package com.lemon.clipmonetize.biz.agent_ui_core.defaults

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so JSON lacking either key still decodes.
 */
@Serializable
data class UserQueueBenefit(
    val uid: Long? = null,
    @SerialName("accelerate_experience_times")
    val accelerateExperienceTimes: Int? = null
) {
}
