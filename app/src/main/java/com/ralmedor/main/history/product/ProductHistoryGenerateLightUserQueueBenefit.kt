package com.ralmedor.main.history.product

import com.google.gson.annotations.SerializedName

/**
 * A light-user only queue benefit payload for generate tasks, serialized with Gson.
 */
data class ProductHistoryGenerateLightUserQueueBenefit(
    @SerializedName("uid")
    val uid: Long? = null,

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
)
