/*
 * Holds the video player's buffering-time settings, which Gson fills from the JSON keys named in
 * each @SerializedName annotation. A key that is not set takes the constructor default. Through
 * IDefaultValueProvider, create() hands the settings layer a fresh all-default instance by way of
 * createDefault(). Equality, hashing and toString are written by hand over all seven properties,
 * as a data class would generate them.
 */
package com.mimenix.libmedia

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

class VideoPlayerBufferingTimeConfig(
    @SerializedName("enable") val enable: Boolean = true,
    @SerializedName("interaction_block_duration_preloaded") val interactionBlockDurationPreloaded: Int = 400,
    @SerializedName("interaction_block_duratiin_non_preloaded") val interactionBlockDurationNonPreloaded: Int = 800,
    @SerializedName("net_block_duration_max") val netBlockDurationMax: Int = 5000,
    @SerializedName("net_block_inc_factor") val netBlockIncFactor: Float = 9f,
    @SerializedName("net_block_duration_initial") val netBlockDurationInitial: Int = 500,
    @SerializedName("exp_type") val expType: Boolean = false
) : IDefaultValueProvider<VideoPlayerBufferingTimeConfig> {

    /**
     * Returns a new default instance rather than this, so the receiver's own values never reach
     * the result.
     */
    override fun create(): VideoPlayerBufferingTimeConfig {
        return createDefault()
    }

    fun createDefault(): VideoPlayerBufferingTimeConfig {
        return VideoPlayerBufferingTimeConfig()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoPlayerBufferingTimeConfig) return false
        if (enable != other.enable) return false
        if (interactionBlockDurationPreloaded != other.interactionBlockDurationPreloaded) return false
        if (interactionBlockDurationNonPreloaded != other.interactionBlockDurationNonPreloaded) return false
        if (netBlockDurationMax != other.netBlockDurationMax) return false
        // Float.compare treats NaN as equal to NaN and 0f as different from -0f, which agrees with
        // Float.hashCode below, so equal objects always hash alike.
        if (java.lang.Float.compare(netBlockIncFactor, other.netBlockIncFactor) != 0) return false
        if (netBlockDurationInitial != other.netBlockDurationInitial) return false
        if (expType != other.expType) return false
        return true
    }

    override fun hashCode(): Int {
        // Seeds with 1 or 0 for enable, then folds in each property with multiplier 31 in the same
        // order equals checks them, wrapping on Int overflow; with defaults the second step gives
        // 31*1+400=431.
        var result = if (enable) 1 else 0
        result = 31 * result + interactionBlockDurationPreloaded
        result = 31 * result + interactionBlockDurationNonPreloaded
        result = 31 * result + netBlockDurationMax
        result = 31 * result + netBlockIncFactor.hashCode()
        result = 31 * result + netBlockDurationInitial
        result = 31 * result + (if (expType) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "VideoPlayerBufferingTimeConfig(enable=$enable, interactionBlockDurationPreloaded=$interactionBlockDurationPreloaded, interactionBlockDurationNonPreloaded=$interactionBlockDurationNonPreloaded, netBlockDurationMax=$netBlockDurationMax, netBlockIncFactor=$netBlockIncFactor, netBlockDurationInitial=$netBlockDurationInitial, expType=$expType)"
    }


}
