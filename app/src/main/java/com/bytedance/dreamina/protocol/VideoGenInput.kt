/*
 * Holds the request fields for one video generation call. Each field is mapped by @SerializedName
 * to a snake_case JSON key, is nullable and defaults to null, so a key absent from the JSON leaves
 * its field null. toString, equals and hashCode first call PatchProxy through the shared
 * changeQuickRedirect and return the patched value when the result's a flag is set. Otherwise they
 * run their own code. Nested values such as ImageInfo, V2VOpt, Boximator, I2VOpt and
 * RefHistoryInfo are compared and hashed through their own methods.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor on the
 * JVM that reflection-based builders can call.
 */
data class VideoGenInput(
    @SerializedName("prompt")
    val prompt: String? = null,
    @SerializedName("first_frame_image")
    val firstFrameImage: ImageInfo? = null,
    @SerializedName("end_frame_image")
    val endFrameImage: ImageInfo? = null,
    @SerializedName("lens_motion_type")
    val lensMotionType: String? = null,
    @SerializedName("motion_speed")
    val motionSpeed: String? = null,
    @SerializedName("vid")
    val vid: String? = null,
    @SerializedName("ending_control")
    val endingControl: String? = null,
    @SerializedName("pre_task_id")
    val preTaskId: String? = null,
    @SerializedName("audio_vid")
    val audioVid: String? = null,
    @SerializedName("v2v_opt")
    val v2vOpt: V2VOpt? = null,
    @SerializedName("video_mode")
    val videoMode: Int? = null,
    @SerializedName("fps")
    val fps: Int? = null,
    @SerializedName("duration_ms")
    val durationMs: Int? = null,
    @SerializedName("camera_strength")
    val cameraStrength: String? = null,
    @SerializedName("boximator")
    val boximator: Boximator? = null,
    @SerializedName("template_id")
    val templateId: String? = null,
    @SerializedName("i2v_opt")
    val i2vOpt: I2VOpt? = null,
    @SerializedName("ref_history_info")
    val refHistoryInfo: RefHistoryInfo? = null,
): Serializable {
    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // Hotfix patch may replace this method's result
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 32017)
            if (result.a) {
                return result.b as String
            }
        }
        // Returns only the JVM class name, so logging an instance shows none of its field values.
        return this.javaClass.getName();
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // Unlike the other two hooks, this call passes other ahead of this, and a patched
            // answer is read from result.e.
            val result: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 32016)
            if (result.a) {
                return result.e
            }
        }
        // The identity check returns before any of the eighteen field comparisons run.
        if (this === other) return true

        // The == operator is null-safe: two null fields match, while a null field and a non-null
        // field do not.
        return other is VideoGenInput
            && prompt == other.prompt
            && firstFrameImage == other.firstFrameImage
            && endFrameImage == other.endFrameImage
            && lensMotionType == other.lensMotionType
            && motionSpeed == other.motionSpeed
            && vid == other.vid
            && endingControl == other.endingControl
            && preTaskId == other.preTaskId
            && audioVid == other.audioVid
            && v2vOpt == other.v2vOpt
            && videoMode == other.videoMode
            && fps == other.fps
            && durationMs == other.durationMs
            && cameraStrength == other.cameraStrength
            && boximator == other.boximator
            && templateId == other.templateId
            && i2vOpt == other.i2vOpt
            && refHistoryInfo == other.refHistoryInfo
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 32015)
            if (proxyResult.a) {
                return proxyResult.g
            }
        }
        // For a null receiver, hashCode() yields 0, so an instance with every field null hashes to
        // 0. Each step multiplies by 31 and adds the next field's hash, wrapping on Int overflow.
        // The fields are combined in the same order that equals compares them.
        var result = prompt.hashCode()
        result = result * 31 + firstFrameImage.hashCode()
        result = result * 31 + endFrameImage.hashCode()
        result = result * 31 + lensMotionType.hashCode()
        result = result * 31 + motionSpeed.hashCode()
        result = result * 31 + vid.hashCode()
        result = result * 31 + endingControl.hashCode()
        result = result * 31 + preTaskId.hashCode()
        result = result * 31 + audioVid.hashCode()
        result = result * 31 + v2vOpt.hashCode()
        result = result * 31 + videoMode.hashCode()
        result = result * 31 + fps.hashCode()
        result = result * 31 + durationMs.hashCode()
        result = result * 31 + cameraStrength.hashCode()
        result = result * 31 + boximator.hashCode()
        result = result * 31 + templateId.hashCode()
        result = result * 31 + i2vOpt.hashCode()
        result = result * 31 + refHistoryInfo.hashCode()
        return result
    }
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    companion object {
        /**
         * Static and shared by every instance. While it is null, all three methods skip
         * PatchProxy.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
