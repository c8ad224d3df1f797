/*
 * Holds a Gson-mapped configuration made of an enable flag, an sr_fps rate and an sr_duration_ms
 * length. Each field is nullable, so a JSON key that is absent stays null. Every constructor and
 * override first checks the shared static changeQuickRedirect, and PatchProxy.a is consulted only
 * when it is set. Of these, only toString, equals and hashCode can return early from its result.
 * Otherwise equality and hashing use the three fields, and toString gives just the class name.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LabSrConf(
    @SerializedName(value = "enable") val enable: Boolean? = null,
    @SerializedName(value = "sr_fps") val srFps: Int? = null,
    @SerializedName(value = "sr_duration_ms") val srDurationMs: Int? = null

) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null) {
            var patchProxyResult = PatchProxy.a(
                enable,
                srFps,
                srDurationMs,
                this,
                changeQuickRedirect,
                false,
                31189
            )
            if (patchProxyResult.a) {
            }
        }
    }

    /**
     * Delegates with all three fields null, so the init block runs before this constructor's own
     * body.
     */
    constructor():this(
        enable = null,
        srFps = null,
        srDurationMs = null
    ){
        if (changeQuickRedirect != null) {
            var patchProxyResult = PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                31190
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
                31188
            )
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        // Returns only the fully qualified class name, so field values never appear in this
        // string.
        return this.javaClass.name
    }

    override fun equals(any: Any?): Boolean {
        if (changeQuickRedirect != null) {
            var patchProxyResult = PatchProxy.a(
                any,
                this,
                changeQuickRedirect,
                false,
                31187
            )
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        if (this === any) return true
        if (any !is LabSrConf) return false
        val other = any
        if (this.enable != other.enable) return false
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
                31185
            )
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        // A null field hashes as 0. Example with enable=true (hash 1231), srFps=30 and
        // srDurationMs=null: the result starts at 1231, becomes 31*1231+30=38191, then
        // 31*38191+0=1183921.
        var result = enable?.hashCode() ?: 0
        result = 31 * result + (srFps?.hashCode() ?: 0)
        result = 31 * result + (srDurationMs?.hashCode() ?: 0)
        return result
    }
}
