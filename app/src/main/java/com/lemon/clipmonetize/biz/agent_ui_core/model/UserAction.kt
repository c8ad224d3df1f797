/*
 * Serializable holder of a like_action integer, left null when the key is missing.
 */
package com.lemon.clipmonetize.biz.agent_ui_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserAction(
    @SerialName("like_action") val likeAction: Int? = null,
)
