/*
 * Carries the audio-video mix settings as five optional fields that Gson maps from snake_case JSON
 * keys, so any absent key stays null; equality and hashing cover all five fields, while toString
 * shows no field values.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 *音视频混编配置
 */
    data class AudioVideoMixConf(
        @SerializedName("enable")
        val enable:Boolean? = null,
        @SerializedName("video_item_id")
        val videoItemId:String? = null,
        @SerializedName("audio_vid")
        val audioVid:String? = null,
        @SerializedName("param_json")
        val paramJson:String? = null,
        @SerializedName("scene")
        val scene:Int? = null
    ):Serializable {

    override fun toString(): String{
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean{
        if (this === other) return true
        if (other !is AudioVideoMixConf) return false
        return enable == other.enable && videoItemId == other.videoItemId && audioVid == other.audioVid && paramJson == other.paramJson && scene == other.scene
    }

    /**
     * Fields are folded in declaration order, with each step multiplying by 31; with only
     * enable=true set, true's hash 1231 becomes 1231 × 31⁴ = 1136854351, which still fits in an
     * Int.
     */
    override fun hashCode(): Int{
        var result = enable?.hashCode()?:0
        result = 31 * result + (videoItemId?.hashCode()?:0)
        result = 31 * result + (audioVid?.hashCode()?:0)
        result = 31 * result + (paramJson?.hashCode()?:0)
        result = 31 * result + (scene?.hashCode()?:0)
        return result
    }
}
