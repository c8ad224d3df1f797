package com.lemon.clipmonetize.biz.product_service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 活动信息
 */
@Serializable
data class ActivityInfo(

    /**
     * 开始时间
     */
    @SerialName("begin_time")
    val beginTime: Long = 0,

    /**
     * 结束时间
     */
    @SerialName("end_time")
    val endTime: Long = 0,

    /**
     * 活动id
     */
    @SerialName("activity_id")
    val activityId: String? = null,

    @SerialName("activity_tips")
    val activityTip: String? = null,
)
