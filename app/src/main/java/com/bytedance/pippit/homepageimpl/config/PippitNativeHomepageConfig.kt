/*
 * Holds the native homepage switches read from JSON. enable acts as a master switch that every
 * derived onboarding and reminder flag also requires.
 */
package com.bytedance.pippit.homepageimpl.config

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class PippitNativeHomepageConfig(
    @SerializedName("enable")
    private val enable: Boolean = true,
    @SerializedName("enable_onboarding")
    private val onboardingEnabled: Boolean = false,
    @SerializedName("onboarding")
    private val creativeCardOnboardingEnabled: Boolean = false,
    @SerializedName("enable_douyin_auth_reminder")
    private val douyinAuthReminderEnabled: Boolean = false,
    @SerializedName("douyin_auth_reminder_interval_days")
    val douyinAuthReminderIntervalDays: Double = 1.0,
    @SerializedName("preference_onboarding")
    private val preferenceOnboarding: PippitPreferenceOnboardingConfig = PippitPreferenceOnboardingConfig(),
) : IConfig<PippitNativeHomepageConfig> {
    val isEnable: Boolean
        get() = enable

    /**
     * Example: enable false with enable_onboarding true gives false here. Unlike these flags,
     * douyinAuthReminderIntervalDays is returned as is, whatever enable says.
     */
    val isOnboardingEnabled: Boolean
        get() = enable && onboardingEnabled

    val isCreativeCardOnboardingEnabled: Boolean
        get() = enable && creativeCardOnboardingEnabled

    val isDouyinAuthReminderEnabled: Boolean
        get() = enable && douyinAuthReminderEnabled
}
