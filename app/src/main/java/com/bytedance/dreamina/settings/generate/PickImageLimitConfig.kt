/*
 * Describes limits for reference images, read from JSON: a minimum and maximum size, a minimum and
 * maximum ratio and a flag turning the limit on. The constructor defaults are 320, 6000, 0.562,
 * 2.4 and true, and createDefault, reached through create, returns exactly those. equals and
 * hashCode compare all five fields and keep each other consistent. interceptor, createDefault,
 * equals, hashCode and toString each first try a patch redirect through changeQuickRedirect.
 */
package com.bytedance.dreamina.settings.generate

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class PickImageLimitConfig constructor(
    @SerializedName("video_ref_min_size")
    private var videoRefMinSize: Int = 320,
    @SerializedName("video_ref_max_size")
    private var videoRefMaxSize: Int = 6000,
    @SerializedName("video_ref_min_ratio")
    private var videoRefMinRatio: Double = 0.562,
    @SerializedName("video_ref_max_ratio")
    private var videoRefMaxRatio: Double = 2.4,
    @SerializedName("video_ref_pick_limit_enable")
    private var videoRefPickLimitEnable: Boolean = true
) : IConfig<PickImageLimitConfig> {
    /**
     * Delegates so that the default built here is the same one a patch on createDefault would
     * supply.
     */
    override fun create(): PickImageLimitConfig {
        return createDefault()
    }

    override fun interceptor(): IConfigInterceptor? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 35447)
            if (result.a) {
                return result.b as IConfigInterceptor?
            }
        }
        return super.interceptor()
    }

    fun createDefault(): PickImageLimitConfig {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 35446)
            if (result.a) {
                return result.b as PickImageLimitConfig
            }
        }
        // Uses every constructor default, giving sizes 320 and 6000, ratios 0.562 and 2.4 and the
        // limit enabled.
        return PickImageLimitConfig()
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 35441)
            if (result.a) {
                // A handled patch call returns its boolean result.e in place of the comparison
                // below.
                return result.e
            }
        }
        if (this === other) return true
        if (other !is PickImageLimitConfig) return false
        if (videoRefMinSize != other.videoRefMinSize) return false
        if (videoRefMaxSize != other.videoRefMaxSize) return false
        // compareTo is used rather than == so the comparison agrees with Double.hashCode, treating
        // NaN as equal to NaN and 0.0 as different from -0.0.
        if (videoRefMinRatio.compareTo(other.videoRefMinRatio) != 0) return false
        if (videoRefMaxRatio.compareTo(other.videoRefMaxRatio) != 0) return false
        return videoRefPickLimitEnable == other.videoRefPickLimitEnable
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 35440)
            if (result.a) {
                // A handled patch call returns its integer result.g in place of the hash below.
                return result.g
            }
        }
        // Combines fields in declaration order with factor 31; with defaults the first two steps
        // give 320, then 31 * 320 + 6000 = 15920.
        var result = videoRefMinSize.hashCode()
        result = 31 * result + videoRefMaxSize.hashCode()
        result = 31 * result + videoRefMinRatio.hashCode()
        result = 31 * result + videoRefMaxRatio.hashCode()
        // The boolean adds 1 when the limit is enabled and 0 otherwise, matching how equals
        // compares it.
        result = 31 * result + if (videoRefPickLimitEnable) 1 else 0
        return result
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 35442)
            if (result.a) {
                return result.b as String
            }
        }
        // Lists all five fields by name, so adding a field means updating this string as well as
        // equals and hashCode.
        return "PickImageLimitConfig(videoRefMinSize=$videoRefMinSize, videoRefMaxSize=$videoRefMaxSize, videoRefMinRatio=$videoRefMinRatio, videoRefMaxRatio=$videoRefMaxRatio, videoRefPickLimitEnable=$videoRefPickLimitEnable)"
    }

}
