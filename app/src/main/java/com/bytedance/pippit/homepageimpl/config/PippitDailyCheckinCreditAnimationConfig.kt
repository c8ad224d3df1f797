package com.bytedance.pippit.homepageimpl.config

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

/**
 * Gate for the Home Screen daily check-in credit animation.
 */
data class PippitDailyCheckinCreditAnimationConfig(
    @SerializedName("enable")
    val enable: Boolean = true,
) : IConfig<PippitDailyCheckinCreditAnimationConfig> {

    /**
     * These only delegate to the IConfig defaults. With every field defaulted, a missing "enable"
     * key leaves the animation on.
     */
    override fun interceptor() = super.interceptor()

    override fun create() = super.create()
}
