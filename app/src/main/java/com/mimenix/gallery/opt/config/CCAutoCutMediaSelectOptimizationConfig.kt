/*
 * Holds the media-select optimization flags that Gson fills from the setting's JSON by their
 * SerializedName keys. A key missing from the JSON keeps its default: false, an empty URL and
 * false. The settings implementation builds this no-argument form as its fallback.
 */
package com.mimenix.gallery.opt.config

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

public class CCAutoCutMediaSelectOptimizationConfig(
    @SerializedName("enable")
    private var enable: Boolean = false,
    @SerializedName("guideVideoUrl")
    private var guideVideoUrl: String = "",
    /** Whether the media picker's tab builder leaves the recommend tab out in the intelligent scene. */
    @SerializedName("tabBuilderOptEnable")
    val tabBuilderOptEnable: Boolean = false,
) : IConfig<CCAutoCutMediaSelectOptimizationConfig> {

    /**
     * Only enable gets a getter here; guideVideoUrl stays private.
     */
    public fun getEnable(): Boolean {
        return enable
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CCAutoCutMediaSelectOptimizationConfig) return false
        if (enable != other.enable) return false
        if (guideVideoUrl != other.guideVideoUrl) return false
        if (tabBuilderOptEnable != other.tabBuilderOptEnable) return false
        return true
    }

    /**
     * Leaves tabBuilderOptEnable out, which still agrees with equals because only a subset of its
     * fields is used; e.g. enable=true and an empty URL give 1*31+0=31, whichever value the flag
     * has.
     */
    public override fun hashCode(): Int {
        val enableInt = if (enable) 1 else 0
        return enableInt * 31 + guideVideoUrl.hashCode()
    }

    public override fun toString(): String {
        return "CCAutoCutMediaSelectOptimizationConfig(enable=" + enable + ", guideVideoUrl=" + guideVideoUrl + ", tabBuilderOptEnable=" + tabBuilderOptEnable + ")"
    }
}
