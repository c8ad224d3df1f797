/*
 * Carries subscription trial terms decoded from JSON: trial availability, length with its cycle
 * unit, price and tip text.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from a payload decode to false, zero or an empty
 * string.
 */
@Serializable
data class SubscribeTrialInfo(
    /**
     * 是否可以尝试订阅 true:可以
     */
    @SerialName("can_trial")
    val canTrial : Boolean = false, // 是否可以尝试订阅

    /**
     * 是否可以尝试低价订阅  true:可以
     */
    @SerialName("can_low_price_trial")
    val canLowPriceTrial : Boolean = false, // 是否可用低价试用

    /**
     * 试用时长
     */
    @SerialName("trial_cycle")
    val trialCycle : Int = 0, // 试用时长

    /**
     * 试用时长的周期
     */
    @SerialName("trial_cycle_unit")
    val trialCycleUnit : String = "", // 试用时长的周期

    /**
     * 试用价格
     */
    @SerialName("trial_price")
    val trialPrice : Int = 0, // 试用价格

    @SerialName("trial_tips")
    val trialTips : String = "" // 试用提示
)
