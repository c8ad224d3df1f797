/*
 * Holds the push init options read from the JSON keys "smp_process_opt" and "start_delay_time". It
 * also serves as its own default provider, where create() hands back a fresh instance with both
 * options off.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

class PushInitOptConfig (
    @SerializedName("smp_process_opt")
    private var smpProcessOpt :Boolean = false,
    @SerializedName("start_delay_time")
    private var startDelayTime :Long = 0
        ) : IDefaultValueProvider<PushInitOptConfig> {
    /**
     * Builds a new object on each call instead of returning this one.
     */
    override fun create(): PushInitOptConfig {
        return defaultConfig()
    }

    /**
     * Uses the same values as the constructor defaults, so create() and a no-argument construction
     * compare equal.
     */
    fun defaultConfig(): PushInitOptConfig {
        return PushInitOptConfig(false, 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushInitOptConfig) return false

        if (smpProcessOpt != other.smpProcessOpt) return false
        if (startDelayTime != other.startDelayTime) return false

        return true
    }

    /**
     * Example: smpProcessOpt true and startDelayTime 5 give 31 * 1 + 5 = 36.
     */
    override fun hashCode(): Int {
        var result = if (smpProcessOpt) 1 else 0
        result = 31 * result + startDelayTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "PushInitOptConfig(smpProcessOpt=$smpProcessOpt, startDelayTime=$startDelayTime)"
    }
}
