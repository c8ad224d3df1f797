/*
 * Describes one preprocess input: a submit id, an integer scene and five optional sub-inputs, each
 * under its own snake_case JSON key. Every property is nullable and defaults to null.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Under Gson's default settings, null properties are left out of the serialized JSON.
 */
data class VideoGeneratePreProcessInput(
    @SerializedName("submit_id")
    val submitId: String? = null,
    @SerializedName("scene")
    val scene: Int? = null,
    @SerializedName("video_lip_sync_process")
    val videoLipSyncProcess: VideoLipSyncPreProcessInput? = null,
    @SerializedName("image_face_detect")
    val imageFaceDetect: ImageFaceDetectInput? = null,
    @SerializedName("image_create_avatar")
    val imageCreateAvatar: ImageCreatAvatarInput? = null,
    @SerializedName("video_template_image_detect")
    val videoTemplateImageDetect: VideoTemplateImageDetectInput? = null,
    @SerializedName("video_template_video_detect")
    val videoTemplateVideoDetect: VideoTemplateVideoDetectInput? = null
) : Serializable {

    /**
     * Prints only the class name, leaving every field value out.
     */
    override fun toString(): String {
        return javaClass.name
    }
}
