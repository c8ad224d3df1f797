/*
 * Serializable pair of a channel type code and channel id, read from snake_case JSON keys.
 */
package com.mimenix.draft.templateoperation.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostChannel(
    @SerialName("channel_type")
    val channelType: Int = 0,
    @SerialName("channel_id")
    val channelId: Long = 0L
) {
    companion object {

    }
}
