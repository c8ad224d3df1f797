/*
 * Holds four audio-focus options that Gson fills through their SerializedName keys; the three
 * flags default to false and downVolumePercent defaults to 100, with no range check here. A shared
 * instance is obtained lazily from obtainConfig, and equality, hashing and toString all cover the
 * same four fields.
 */
package com.mimenix.libmedia.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor
import com.mimenix.config.obtainConfig

class SimplePlayerAudioOptConfig(
    @SerializedName("loss_focus_opt")
    var lossFocusOpt: Boolean = false,
    @SerializedName("loss_focus_pause_opt")
    var pauseOpt: Boolean = false,
    @SerializedName("loss_focus_down_volume")
    var lossFocusDownVolume: Boolean = false,
    @SerializedName("down_volume_percent")
    var downVolumePercent: Int = 100
) : IConfig<SimplePlayerAudioOptConfig> {

    companion object {

        /**
         * Computed on first access and reused afterwards; the non-null cast throws if obtainConfig
         * returns null or another type.
         */
        internal val config by lazy { obtainConfig(SimplePlayerAudioOptSetting::class) as SimplePlayerAudioOptConfig }
    }

    override fun create(): SimplePlayerAudioOptConfig {
        return super.create() as SimplePlayerAudioOptConfig
    }

    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimplePlayerAudioOptConfig) return false

        val config1 = other as SimplePlayerAudioOptConfig?

        if (lossFocusOpt != config1!!.lossFocusOpt) return false
        if (pauseOpt != config1.pauseOpt) return false
        if (lossFocusDownVolume != config1.lossFocusDownVolume) return false
        return if (downVolumePercent != config1.downVolumePercent) false else true

    }

    /**
     * Folds the four fields with multiplier 31, with each flag counting as 1 or 0. The defaults
     * give 0, 0, 0, then 31*0+100 = 100. lossFocusOpt true alone gives 1, 31, 961, then 29791+100
     * = 29891.
     */
    override fun hashCode(): Int {
        var result = if (lossFocusOpt) 1 else 0
        result = 31 * result + if (pauseOpt) 1 else 0
        result = 31 * result + if (lossFocusDownVolume) 1 else 0
        result = 31 * result + downVolumePercent
        return result
    }

    override fun toString(): String {
        return "SimplePlayerAudioOptConfig(" +
            "lossFocusOpt=" + lossFocusOpt +
            ", pauseOpt=" + pauseOpt +
            ", lossFocusDownVolume=" + lossFocusDownVolume +
            ", downVolumePercent=" + downVolumePercent +
            ")"
    }
}
