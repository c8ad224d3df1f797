/*
 * Holds a picture-in-picture track limit: an on/off switch, a maximum track count and two tip
 * counts, each mapped to the JSON key in its @SerializedName. Only the maximum track count has a
 * getter. The no-argument constructor and create() turn the switch off and set all three counts to
 * 40, and both constructors assign every field, so the zero initializers never survive
 * construction. equals and hashCode compare all four fields.
 */
package com.mimenix.gallery.api

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

class PipTrackLimitConfig : IDefaultValueProvider<PipTrackLimitConfig> {
    @SerializedName("switch")
    private var enabled = false

    @SerializedName("max_pip_tracks")
    private var maxPipTracks = 0

    @SerializedName("carton_tip")
    private var cartonTipCount = 0

    @SerializedName("crash_tip")
    private var crashTipCount = 0

    fun getMaxPipTracks(): Int = this.maxPipTracks

    companion object {}

    constructor(enabled: Boolean, maxPipTracks: Int, cartonTipCount: Int, crashTipCount: Int) : super() {
        this.enabled = enabled
        this.maxPipTracks = maxPipTracks
        this.cartonTipCount = cartonTipCount
        this.crashTipCount = crashTipCount
    }

    constructor() : this(false, 40, 40, 40)

    override fun create(): PipTrackLimitConfig = PipTrackLimitConfig()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is PipTrackLimitConfig) {
            return false
        }
        return this.enabled == other.enabled && this.maxPipTracks == other.maxPipTracks &&
        this.cartonTipCount == other.cartonTipCount && this.crashTipCount == other.crashTipCount
    }

    /**
     * Each Int hashes to its own value; for the defaults (off, 40, 40, 40) the result goes 0, 40,
     * 1280, 39720.
     */
    override fun hashCode(): Int {
        var result = if (enabled) 1 else 0
        result = 31 * result + maxPipTracks.hashCode()
        result = 31 * result + cartonTipCount.hashCode()
        result = 31 * result + crashTipCount.hashCode()
        return result
    }

    override fun toString(): String {
        return "PipTrackLimitConfig(enable=" + enabled + ", maxPipTracks=" + maxPipTracks + ", carltonTipCount=" + cartonTipCount + ", crashTipCount=" + crashTipCount + ")"
    }
}
