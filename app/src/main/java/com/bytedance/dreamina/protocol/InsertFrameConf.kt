/*
 * Holds one nullable frame-insertion setting: an on/off flag, a target fps, an origin fps and a
 * duration in milliseconds, read and written by Gson and Java serialization. toString, copy,
 * equals and hashCode each first consult the static changeQuickRedirect. When that field is set
 * and the returned PatchProxyResult has `a` true, its stored value is returned instead. Otherwise
 * the plain value logic below runs.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A JSON key that is absent leaves its field null, so readers must handle null for every field.
 */
class InsertFrameConf(
    @SerializedName("enable")
    val enable: Boolean? = null,
    @SerializedName("target_fps")
    val targetFps: Int? = null,
    @SerializedName("origin_fps")
    val originFps: Int? = null,
    @SerializedName("duration_ms")
    val durationMs: Int? = null
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * component1 to component4 follow constructor order, so val (enable, targetFps, originFps,
     * durationMs) = conf destructures an instance.
     */
    operator fun component1(): Boolean? = enable

    operator fun component2(): Int? = targetFps

    operator fun component3(): Int? = originFps

    operator fun component4(): Int? = durationMs

    /**
     * With no redirect result, this returns only the class name, so field values do not show up in
     * logs.
     */
    override fun toString(): String {
        val patchProxy: PatchProxyResult? = changeQuickRedirect?.let { PatchProxy.a(this, it, false, 31142) }
        return if (patchProxy?.a ?: false) patchProxy?.b as String else this::class.java.name
    }

    /**
     * Omitted arguments keep this instance's values, and a new instance is built without changing
     * this one.
     */
    fun copy(
        enable: Boolean? = this.enable,
        targetFps: Int? = this.targetFps,
        originFps: Int? = this.originFps,
        durationMs: Int? = this.durationMs
    ): InsertFrameConf {
        val patchProxy: PatchProxyResult? =
            changeQuickRedirect?.let { PatchProxy.a(enable, targetFps, originFps, durationMs, this, it, false, 31139) }
        return if (patchProxy?.a ?: false) patchProxy?.b as InsertFrameConf else InsertFrameConf(enable, targetFps, originFps, durationMs)
    }

    /**
     * A null field equals only a null field; Boolean and Int compare by value.
     */
    override fun equals(other: Any?): Boolean {
        val patchProxy: PatchProxyResult? = changeQuickRedirect?.let { PatchProxy.a(other, this, it, false, 31141) }
        if (patchProxy?.a ?: false) {
            return patchProxy?.e as Boolean
        }

        return this === other || other is InsertFrameConf && enable == other.enable && targetFps == other.targetFps && originFps == other.originFps && durationMs == other.durationMs
    }

    /**
     * The fields are folded with multiplier 31, and null counts as 0. For enable=true (1231),
     * targetFps=60, originFps=30 and durationMs=null, the result is ((1231*31+60)*31+30)*31 =
     * 36731311.
     */
    override fun hashCode(): Int {
        val patchProxy: PatchProxyResult? = changeQuickRedirect?.let { PatchProxy.a(this, it, false, 31140) }
        return if (patchProxy?.a ?: false) patchProxy?.g as Int
        else ((((((enable?.hashCode() ?: 0) * 31) + (targetFps?.hashCode() ?: 0)) * 31) + (originFps?.hashCode() ?: 0)) * 31) + (durationMs?.hashCode() ?: 0)
    }
}
