/*
 * Describes an artist's digital human as Gson reads it: each property maps to a snake_case JSON
 * key. Every parameter has a default, so keys missing from the JSON keep empty strings, false,
 * zero or empty media objects. The face shot arrives as a raw JSON string and is decoded only when
 * realFaceShot is read.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName
import com.mimenix.core.ext.getGson

data class ArtistDigitalHuman(
  @SerializedName("gender")
  val gender: String = "",
  @SerializedName("tone_type")
  val toneType: String = "",
  @SerializedName("voice_type")
  val voiceType: String = "",
  @SerializedName("low_version_voice")
  val lowVersionVoice: String = "",
  @SerializedName("low_version_voice_type")
  val lowVersionVoiceType: String = "",

  @SerializedName("mask_video")
  val maskVideo: DigitalHumanVideo = DigitalHumanVideo.getEmpty(),
  @SerializedName("preview_video")
  val previewVideo: DigitalHumanVideo = DigitalHumanVideo.getEmpty(),

  @SerializedName("cv_lab_key")
  val cvLabKey: String = "",

  @SerializedName("face_shot")
  val jsonFaceShot: String = "",

  @SerializedName("preview_image")
  val previewImage: DigitalHumanPicture = DigitalHumanPicture.emptyDigitalHumanPicture,

  @SerializedName("has_real_bg")
  val hasRealBg: Boolean = false,

  @SerializedName("voice_source")
  val voiceSource: Int = 0,
  @SerializedName("voice_resource_id")
  val voiceResourceId: String = ""
) {
  companion object {
    /**
     * A shared instance built entirely from the defaults.
     */
    val emptyDigitalHuman = ArtistDigitalHuman()
  }

  // Parsed from the face shot JSON on every access; an empty FaceShot when parsing fails.
  val realFaceShot: FaceShot
    get() = try {
      // Gson returns null for an empty or blank string rather than throwing, so the elvis covers
      // an absent face shot.
      getGson().fromJson(jsonFaceShot, FaceShot::class.java) ?: FaceShot()
    } catch (t: Throwable) {
      FaceShot()
    }

}
