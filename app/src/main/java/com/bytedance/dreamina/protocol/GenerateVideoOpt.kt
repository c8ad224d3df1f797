/*
 * Carries the per-request video generation options, from prompt and start and end frame images to
 * camera motion, timing and seed, as an immutable value that Gson maps to snake_case keys. All
 * fields are nullable and default to null, so a caller fills in only what it needs.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GenerateVideoOpt(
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
    @SerializedName("ending_control")
    val endingControl: String? = null,
    @SerializedName("video_aspect_ratio")
    val videoAspectRatio: String? = null,
    @SerializedName("seed")
    val seed: Long? = null,
    @SerializedName("priority")
    val priority: Int? = null,
    @SerializedName("fps")
    val fps: Int? = null,
    @SerializedName("duration_ms")
    val durationMs: Int? = null,
    @SerializedName("camera_strength")
    val cameraStrength: String? = null,
    @SerializedName("video_mode")
    val videoMode: Int? = null,
) : Serializable {
    /**
     * Prints only the class name, which keeps prompt text out of logs; equality still compares
     * every field.
     */
    override fun toString(): String = javaClass.name
}
