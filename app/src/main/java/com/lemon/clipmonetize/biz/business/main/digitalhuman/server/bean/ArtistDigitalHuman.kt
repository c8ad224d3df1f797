/*
 * Holds a digital human's server-side description, decoded from JSON through
 * kotlinx.serialization, with a shared all-default instance for the empty case.
 */
package com.lemon.clipmonetize.biz.business.main.digitalhuman.server.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a JSON object missing any key still decodes; the SerialName
 * keys, not the Kotlin names, must match the server fields.
 */
@Serializable
data class ArtistDigitalHuman(
    @SerialName("gender")
    val gender: String = "",
    @SerialName("tone_type")
    val toneType: String = "",
    @SerialName("voice_type")
    val voiceType: String = "",
    @SerialName("low_version_voice")
    val lowVersionVoice: String = "",
    @SerialName("low_version_voice_type")
    val lowVersionVoiceType: String = "",
    @SerialName("mask_video")
    val maskVideo: DigitalHumanVideo = DigitalHumanVideo.EmptyDigitalHumanVideo,
    @SerialName("preview_video")
    val previewVideo: DigitalHumanVideo = DigitalHumanVideo.EmptyDigitalHumanVideo,
    @SerialName("cv_lab_key")
    val cvLabKey: String = "",
    @SerialName("face_shot")
    val jsonFaceShot: String = "",
    @SerialName("preview_image")
    val previewImage: DigitalHumanPicture = DigitalHumanPicture.getEmptyDigitalHumanPicture(),
    @SerialName("has_real_bg")
    val hasRealBg: Boolean = false,

    @SerialName("voice_source")
    val voiceSource: Int = 0,
    @SerialName("voice_resource_id")
    val voiceResourceId: String = "",
) {
    companion object {
        /**
         * Built only from defaults, so data-class equality against it is true only when every
         * field still holds its default value.
         */
        val EmptyDigitalHuman: ArtistDigitalHuman = ArtistDigitalHuman()
    }
}
