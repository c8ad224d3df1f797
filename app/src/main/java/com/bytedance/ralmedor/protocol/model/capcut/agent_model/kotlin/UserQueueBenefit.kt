/*
 * Gson model of a user's queue benefits: the accelerate-experience count plus the VIP channel's
 * consume types, pay wall, deduct status and target model.
 */
package com.bytedance.ralmedor.protocol.model.capcut.agent_model.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both list fields stay null, not empty, when their keys are absent, so callers must null-check
 * them before iterating.
 */
data class UserQueueBenefit(
    @SerializedName("uid")
    val uID: Long? = null,
    @SerializedName("accelerate_experience_times")
    val accelerateExperienceTimes: Int? = null,
    @SerializedName("vip_channel_current_consume_types")
    val vipChannelCurrentConsumeTypes: List<String>? = null,
    @SerializedName("vip_channel_target_consume_types")
    val vipChannelTargetConsumeTypes: List<String>? = null,
    @SerializedName("vip_channel_pay_wall")
    val vipChannelPayWall: String? = null,
    @SerializedName("vip_channel_check_deduct_status")
    val vipChannelCheckDeductStatus: String? = null,
    @SerializedName("vip_channel_target_model_name")
    val vipChannelTargetModelName: String? = null,
): java.io.Serializable {
    /**
     * Returns only the class name, so printing never lists field values.
     */
    override fun toString(): String = javaClass.name
}
