/*
 * Carries feature settings read from JSON through Gson field names. Defaults come from both the
 * primary constructor and a no-argument constructor that passes the same values. Construction
 * copies nine arguments into fields unless patchRedirect is set and the PatchProxy result's a
 * field is true; in that case the fields keep their declared zero, false or empty values. equals,
 * hashCode and toString each cover all nine fields, and each can instead return a value from the
 * PatchProxy result when the redirect applies.
 */
package com.mimenix.ve.api

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/** 特性配置 */
class FeatureConfig(
    exportResolutionRatio: Boolean = true,
    importFps: Int = 40,
    importResolutionRatio: Int = 2560 * 1440,
    muxCount: Int = 3,
    score: Float = 0F,
    hw: Boolean = false,
    isExperimentalGroup: Boolean = true,
    experimentalGroup: String = "1",
    showOriginMaterial: Boolean = true
) {
    /**
     * This field is private with no accessor, as are muxCount, score, hw, isExperimentalGroup and
     * experimentalGroup. Their values surface only through serialization, equals, hashCode and
     * toString.
     */
    @SerializedName("export_resolution_ratio")
    private var exportResolutionRatio = false

    @SerializedName("import_fps")
    var importFps = 0
        private set

    /**
     * The JSON key is import_resolution_threshold, not a name matching the property. Its default
     * of 2560*1440 is 3686400.
     */
    @SerializedName("import_resolution_threshold")
    var importResolutionRatio = 0
        private set

    /**
     * Serialized under mixer_track_count, with a default of 3.
     */
    @SerializedName("mixer_track_count")
    private var muxCount = 0

    @SerializedName("score")
    private var score = 0f

    @SerializedName("hw")
    private var hw = false

    @SerializedName("is_experimental_group")
    private var isExperimentalGroup = false

    @SerializedName("experimental_group")
    private var experimentalGroup: String = ""

    @SerializedName("show_origin_material")
    var showOriginMaterial = false
        private set

    init {
        // Each Boolean goes into the argument array as a Byte of 1 or 0, alongside the boxed Int,
        // Float and String values.
        if (patchRedirect == null || !PatchProxy.a(
                arrayOf<Any>(
                    (if (exportResolutionRatio) 1 else 0).toByte(),
                    importFps,
                    importResolutionRatio,
                    muxCount,
                    score,
                    (if (hw) 1 else 0).toByte(),
                    (if (isExperimentalGroup) 1 else 0).toByte(),
                    experimentalGroup,
                    (if (showOriginMaterial) 1 else 0).toByte()
                ), this, patchRedirect, false, 306369
            ).a
        ) {
            this.exportResolutionRatio = exportResolutionRatio
            this.importFps = importFps
            this.importResolutionRatio = importResolutionRatio
            this.muxCount = muxCount
            this.score = score
            this.hw = hw
            this.isExperimentalGroup = isExperimentalGroup
            this.experimentalGroup = experimentalGroup
            this.showOriginMaterial = showOriginMaterial
        }
    }

    /**
     * init blocks run as part of the primary constructor, so every field is already set before
     * this body's check runs.
     */
    constructor() : this(true, 40, 2560 * 1440, 3, 0F, false, true, "1", true) {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 306368).a) {
        }
    }

    override fun equals(other: Any?): Boolean {
        if (patchRedirect != null) {
            val proxy: PatchProxyResult =
                PatchProxy.a(other, this, patchRedirect, false, 306364)
            if (proxy.a) {
                return proxy.e
            }
        }
        if (this === other) return true
        if (other !is FeatureConfig) return false
        if (exportResolutionRatio != other.exportResolutionRatio) return false
        if (importFps != other.importFps) return false
        if (importResolutionRatio != other.importResolutionRatio) return false
        if (muxCount != other.muxCount) return false
        // compareTo gives Float.compare semantics rather than IEEE equality. NaN equals NaN, while
        // 0.0 and -0.0 differ, which matches Float.hashCode below.
        if (score.compareTo(other.score) != 0) return false
        if (hw != other.hw) return false
        if (isExperimentalGroup != other.isExperimentalGroup) return false
        if (experimentalGroup != other.experimentalGroup) return false
        return showOriginMaterial == other.showOriginMaterial
    }

    override fun hashCode(): Int {
        if (patchRedirect != null) {
            val proxy: PatchProxyResult =
                PatchProxy.a(this, patchRedirect, false, 306363)
            if (proxy.a) {
                return proxy.g
            }
        }
        // Int arithmetic wraps. With the defaults the fold reaches 114346634 before the score
        // step, and 114346634*31 wraps to -750221642. The hash of 0F, which is 0, is then added.
        var result = ((((if (exportResolutionRatio) 1 else 0) * 31 + importFps) * 31 + importResolutionRatio) * 31 + muxCount) * 31 + score.hashCode()
        result = 31 * result + (if (hw) 1 else 0)
        result = 31 * result + (if (isExperimentalGroup) 1 else 0)
        result = 31 * result + experimentalGroup.hashCode()
        result = 31 * result + (if (showOriginMaterial) 1 else 0)
        return result
    }

    override fun toString(): String {
        if (patchRedirect != null) {
            val proxy: PatchProxyResult =
                PatchProxy.a(this, patchRedirect, false, 306365)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        return "FeatureConfig(exportResolutionRatio=" + exportResolutionRatio + ", importFps=" + importFps + ", importResolutionRatio=" + importResolutionRatio + ", muxCount=" + muxCount + ", score=" + score + ", hw=" + hw + ", isExperimentalGroup=" + isExperimentalGroup + ", experimentalGroup=" + experimentalGroup + ", showOriginMaterial=" + showOriginMaterial + ')'
    }

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        /**
         * patchRedirect has just been set to null by its initializer, so neither check calls
         * PatchProxy. Both bodies are empty.
         */
        init {
            if (patchRedirect == null || !PatchProxy.a(
                    null, patchRedirect, true, 306366
                ).a
            ) {
            }
            if (patchRedirect != null && PatchProxy.a(
                    this, patchRedirect, false, 306362
                ).a
            ) {
            }
        }
    }
}
