/*
 * Pairs a VideoInfo with target fps, origin fps and a duration in milliseconds as a nullable,
 * Gson-mapped and Java-serializable request value. Before doing their plain work, toString, copy,
 * equals and hashCode check the static changeQuickRedirect. If it is set and the PatchProxyResult
 * reports `a` true, that result's value is returned instead. Since VideoInfo is a separate type,
 * its own equals and hashCode decide how this value compares and hashes.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each field defaults to null, and a JSON payload missing a key leaves that field null.
 */
class InsertFrameOpt(
    @SerializedName("video")
    val video: VideoInfo? = null,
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
     * These operators let val (video, targetFps, originFps, durationMs) = opt unpack fields in
     * constructor order.
     */
    operator fun component1(): VideoInfo? = video

    operator fun component2(): Int? = targetFps

    operator fun component3(): Int? = originFps

    operator fun component4(): Int? = durationMs

    /**
     * Without a redirect result, only the class name is returned, and no field values are
     * included.
     */
    override fun toString(): String {
        val patchProxy: PatchProxyResult? = changeQuickRedirect?.let { PatchProxy.a(this, it, false, 31148) }
        return if (patchProxy?.a ?: false) patchProxy?.b as String else this::class.java.name
    }

    /**
     * The video reference is passed through unchanged, so the copy and this instance share the
     * same VideoInfo object unless a new one is given.
     */
    fun copy(
        video: VideoInfo? = this.video,
        targetFps: Int? = this.targetFps,
        originFps: Int? = this.originFps,
        durationMs: Int? = this.durationMs
    ): InsertFrameOpt {
        val patchProxy: PatchProxyResult? =
            changeQuickRedirect?.let { PatchProxy.a(video, targetFps, originFps, durationMs, this, it, false, 31145) }
        return if (patchProxy?.a ?: false) patchProxy?.b as InsertFrameOpt else InsertFrameOpt(video, targetFps, originFps, durationMs)
    }

    /**
     * video is compared with VideoInfo.equals; null matches only null.
     */
    override fun equals(other: Any?): Boolean {
        val patchProxy: PatchProxyResult? = changeQuickRedirect?.let { PatchProxy.a(other, this, it, false, 31147) }
        if (patchProxy?.a ?: false) {
            return patchProxy?.e as Boolean
        }

        return this === other || other is InsertFrameOpt && video == other.video && targetFps == other.targetFps && originFps == other.originFps && durationMs == other.durationMs
    }

    /**
     * Nulls count as 0. For example, video=null, targetFps=60, originFps=24 and durationMs=5000
     * gives ((0*31+60)*31+24)*31+5000 = 63404.
     */
    override fun hashCode(): Int {
        val patchProxy: PatchProxyResult? = changeQuickRedirect?.let { PatchProxy.a(this, it, false, 31146) }
        return if (patchProxy?.a ?: false) patchProxy?.g as Int
        else ((((((video?.hashCode() ?: 0) * 31) + (targetFps?.hashCode() ?: 0)) * 31) + (originFps?.hashCode() ?: 0)) * 31) + (durationMs?.hashCode() ?: 0)
    }
}
