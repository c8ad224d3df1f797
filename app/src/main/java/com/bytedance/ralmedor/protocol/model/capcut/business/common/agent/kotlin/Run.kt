/*
 * Maps one agent run to and from JSON through Gson's SerializedName keys, as an immutable
 * Serializable data class. Every field is nullable and defaults to null, so keys missing from the
 * payload leave their fields null. The run's entries are held as RunEntry items in entryList. The
 * toString override prints only the class name.
 */
package com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin

import com.bytedance.ralmedor.protocol.model.capcut.agent_model.kotlin.RunExtraFeatureVersion
import com.bytedance.ralmedor.protocol.model.capcut.agent_model.kotlin.RunExtraSubscribeRunInfo
import com.bytedance.ralmedor.protocol.model.capcut.agent_model.kotlin.RunQueueInfo
import com.bytedance.ralmedor.protocol.model.capcut.agent_model.kotlin.RunSpeedupInfo
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The last four keys are spelled as capitalized type names, not snake_case like the rest, so
 * incoming JSON must use exactly those spellings or those fields stay null. Data-class equality
 * compares every field, including entryList element by element.
 */
data class Run(
    /**
     * 这次run的id
     */
    @SerializedName("run_id")
    val runID: String? = null,
    @SerializedName("thread_id")
    val threadID: String? = null,
    @SerializedName("state")
    val state: Int? = null,
    @SerializedName("entry_list")
    val entryList: kotlin.collections.List<RunEntry>? = null,
    @SerializedName("created_at")
    val createdAt: kotlin.Long? = null,
    @SerializedName("updated_at")
    val updatedAt: kotlin.Long? = null,
    @SerializedName("completed_at")
    val completedAt: kotlin.Long? = null,
    @SerializedName("fail_reason")
    val failReason: FailReason? = null,
    @SerializedName("execute_task_id")
    val executeTaskID: kotlin.Long? = null,
    @SerializedName("user_id")
    val userID: String? = null,
    @SerializedName("agent_name")
    val agentName: String? = null,
    @SerializedName("extra")
    val extra: String? = null,
    @SerializedName("run_number")
    val runNumber: Int? = null,
    @SerializedName("RunSpeedupInfo")
    val runSpeedupInfo: RunSpeedupInfo? = null,
    @SerializedName("RunQueueInfo")
    val runQueueInfo: RunQueueInfo? = null,
    @SerializedName("RunExtraSubscribeRunInfo")
    val runExtraSubscribeRunInfo: RunExtraSubscribeRunInfo? = null,
    @SerializedName("RunExtraFeatureVersion")
    val runExtraFeatureVersion: RunExtraFeatureVersion? = null,
) : Serializable {

    // Only the class name, so field contents never end up in logs
    override fun toString(): String = javaClass.name
}
