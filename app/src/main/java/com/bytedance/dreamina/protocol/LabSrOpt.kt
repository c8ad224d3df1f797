/*
 * Carries a nested VideoInfo together with sr_fps and sr_duration_ms values, all nullable and
 * mapped from JSON keys by Gson. Each constructor and override checks the shared
 * changeQuickRedirect first and may return through PatchProxy.a. Field-based logic runs only when
 * that branch does not return. Equality and hashing therefore depend on how VideoInfo defines its
 * own equals and hashCode.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LabSrOpt(
    @SerializedName(value = "video") val video: VideoInfo? = null,
    @SerializedName(value = "sr_fps") val srFps: Int? = null,
    @SerializedName(value = "sr_duration_ms") val srDurationMs: Int? = null
): Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Excluded from serialization and from equality, so two options that differ only in this field
     * still compare equal.
     */
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    /**
     * Runs on every construction path, including the no-arg constructor. It passes the three field
     * values and this, together with a fixed int that differs for each method.
     */
    init {
        if (changeQuickRedirect != null) {
            var patchProxyResult = PatchProxy.a(
                video,
                srFps,
                srDurationMs,
                this,
                changeQuickRedirect,
                false,
                31194
            )
            if (patchProxyResult.a) {
            }
        }
    }

    /**
     * Produces an all-null instance, where a null video means no nested object was supplied.
     */
    constructor():this(
        video = null,
        srFps = null,
        srDurationMs = null
    ){
        if (changeQuickRedirect != null) {
            var patchProxyResult = PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                31195
            )
            if (patchProxyResult.a) {
            }
        }
    }

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            var patchProxyResult = PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                31193
            )
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        return this.javaClass.name
    }

    override fun equals(any: Any?): Boolean {
        if (changeQuickRedirect != null) {
            var patchProxyResult = PatchProxy.a(
                any,
                this,
                changeQuickRedirect,
                false,
                31192
            )
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        if (this === any) return true
        if (any !is LabSrOpt) return false
        val other = any
        // Delegates to VideoInfo's equals, so two separately parsed videos with the same content
        // match only if VideoInfo compares by content.
        if (this.video != other.video) return false
        if (this.srFps != other.srFps) return false
        if (this.srDurationMs != other.srDurationMs) return false
        return true
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            var patchProxyResult = PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                31191
            )
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        // Uses the same 31-multiplier scheme as LabSrConf, and a null video contributes 0. For
        // example, an instance with only srFps=24 hashes to 31*(31*0+24)+0=744.
        var result = video?.hashCode() ?: 0
        result = 31 * result + (srFps?.hashCode() ?: 0)
        result = 31 * result + (srDurationMs?.hashCode() ?: 0)
        return result
    }
}
