/*
 * Carries one digital human profile decoded from JSON by Gson, with keys such as "VoiceID" mapped
 * onto camelCase properties. It nests a FaceShot object and two maps from String keys to VideoInfo
 * taken from the material task model. All fields are nullable with null defaults, so any subset of
 * keys may appear.
 */
package com.bytedance.ralmedor.protocol.model.business.material.material_platform.kotlin

import com.bytedance.ralmedor.protocol.model.business.material.material_task.kotlin.VideoInfo
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing Serializable is not enough on its own: Java serialization also writes faceShot and
 * every VideoInfo held in the two maps, so those objects must be serializable too. The two
 * transcode maps are independent and may hold different keys. Data class equality compares the
 * nested objects and maps by their own equals. The toString override keeps every URL and ID out of
 * the printed form.
 */
data class DigitalHumanInfo(@SerializedName("Name")
                            val name: String? = null,
                            @SerializedName("CoverURI")
                            val coverURI: String? = null,
                            @SerializedName("CoverURL")
                            val coverURL: String? = null,
                            @SerializedName("ICID")
                            val iCID: String? = null,
                            @SerializedName("VoiceID")
                            val voiceID: String? = null,
                            @SerializedName("VoiceSource")
                            val voiceSource: Int? = null,
                            @SerializedName("FaceShot")
                            val faceShot: FaceShot? = null,
                            @SerializedName("PreviewVideoURL")
                            val previewVideoURL: String? = null,
                            @SerializedName("PreviewMaskURL")
                            val previewMaskURL: String? = null,
                            @SerializedName("ICReqKey")
                            val iCReqKey: String? = null,
                            @SerializedName("TranscodePreviewVideoInfoMap")
                            val transcodePreviewVideoInfoMap: Map<String, VideoInfo>? = null,
                            @SerializedName("TranscodePreviewMaskInfoMap")
                            val transcodePreviewMaskInfoMap: Map<String, VideoInfo>? = null,
                            ): Serializable {

    // Only the class name, not the field values.
    override fun toString(): String = javaClass.name
}
