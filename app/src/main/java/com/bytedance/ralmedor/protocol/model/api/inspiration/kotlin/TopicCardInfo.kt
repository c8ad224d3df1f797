/*
 * Gson-mapped payload for one topic card: every field is nullable and defaults to null, its JSON
 * key comes from @SerializedName rather than the Kotlin name, and toString shows no field values.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.Part
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy use all eight fields, including the pre_message list
 * of Part objects.
 */
data class TopicCardInfo(
    @SerializedName("prompt") val prompt: String? = null,
    @SerializedName("cover_url") val coverURL: String? = null,
    @SerializedName("tag_name") val tagName: String? = null,
    @SerializedName("source") val source: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("action_type") val actionType: String? = null,
    @SerializedName("agent_execution_mode") val agentExecutionMode: String? = null,
    @SerializedName("pre_message") val preMessage: List<Part>? = null
) : Serializable {
    // Only the class name, so field values never end up in logs
    override fun toString(): String = javaClass.name
}
