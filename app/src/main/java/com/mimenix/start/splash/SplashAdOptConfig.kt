/*
 * Carries the splash-ad option settings that Gson maps from JSON keys. Only parallelLevel and
 * lowerExceptBeizi are public, and SplashAdOptManager reads both of them. The other five are
 * private and can be seen only through toString. As an IDefaultValueProvider, the class gives an
 * all-default instance from create().
 */
package com.mimenix.start.splash

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

/**
 * parallelLevel is a raw Int. Only values equal to a ParallelLevel constant's value have meaning,
 * and any other value is treated as None by SplashAdOptManager.
 */
data class SplashAdOptConfig(
    @SerializedName("parallel_level")
    var parallelLevel: Int = 0,
    @SerializedName("downgrade")
    private var downgrade: Boolean = false,
    @SerializedName("parallel_adn")
    private var parallelAdn: Boolean = false,
    @SerializedName("delay_init_gromore_sdk")
    private var delayInitGromoreSdk: Boolean = false,
    @SerializedName("delay_init_pangle_sdk")
    private var delayInitPangleSdk: Boolean = false,
    @SerializedName("longer_time_out")
    private var longerTimeOut: Int = 3000,
    @SerializedName("lower_except_beizi")
    var lowerExceptBeizi: Boolean = false
) : IDefaultValueProvider<SplashAdOptConfig> {

    override fun create(): SplashAdOptConfig {
        return SplashAdOptConfig()
    }

    /**
     * Labels each value with its JSON key rather than its property name, so the output matches the
     * settings payload.
     */
    override fun toString(): String {
        val stringBuffer = StringBuffer()
            .append("parallel_level: $parallelLevel")
            .append(", downgrade: $downgrade")
            .append(", parallel_adn: $parallelAdn")
            .append(", delay_init_gromore_sdk: $delayInitGromoreSdk")
            .append(", delay_init_pangle_sdk: $delayInitPangleSdk")
            .append(", longer_time_out: $longerTimeOut")
            .append(", lower_except_beizi: $lowerExceptBeizi")
        return stringBuffer.toString()
    }
}
