/*
 * Carries the per-item results of a security check reply: Boolean hit flags for text, image and
 * video, and HitDetail lists for text, image, video, audio and file, so audio and file have detail
 * lists only. Each list is nullable and stays null when its JSON key is missing. equals and
 * hashCode walk all eight lists in the same order, so equal objects hash alike.
 */
package com.bytedance.ralmedor.protocol.model.api.security.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SecurityCheckResponseData(
    @SerializedName("text_hit_list")
    val textHitList: List<Boolean>? = null,

    @SerializedName("image_hit_list")
    val imageHitList: List<Boolean>? = null,

    @SerializedName("video_hit_list")
    val videoHitList: List<Boolean>? = null,

    @SerializedName("text_hit_detail_list")
    val textHitDetailList: List<HitDetail>? = null,

    @SerializedName("image_hit_detail_list")
    val imageHitDetailList: List<HitDetail>? = null,

    @SerializedName("video_hit_detail_list")
    val videoHitDetailList: List<HitDetail>? = null,

    @SerializedName("audio_hit_detail_list")
    val audioHitDetailList: List<HitDetail>? = null,

    @SerializedName("file_hit_detail_list")
    val fileHitDetailList: List<HitDetail>? = null,
): Serializable {

    /**
     * Yields just the class name, which keeps list contents out of string output.
     */
    override fun toString(): String {
        return javaClass.name
    }

    /**
     * Lists compare element by element in order, so [true, false] differs from [false, true], and
     * an empty list is not equal to null.
     */
    override fun equals(other: Any?): Boolean {
        var result: Boolean
        if (this === other) {
            result = true
        } else if (other !is SecurityCheckResponseData) {
            result = false
        } else if (this.textHitList != other.textHitList) {
            result = false
        } else if (this.imageHitList != other.imageHitList) {
            result = false
        } else if (this.videoHitList != other.videoHitList) {
            result = false
        } else if (this.textHitDetailList != other.textHitDetailList) {
            result = false
        } else if (this.imageHitDetailList != other.imageHitDetailList) {
            result = false
        } else if (this.videoHitDetailList != other.videoHitDetailList) {
            result = false
        } else if (this.audioHitDetailList != other.audioHitDetailList) {
            result = false
        } else if (this.fileHitDetailList != other.fileHitDetailList) {
            result = false
        } else {
            result = true
        }
        return result
    }

    override fun hashCode(): Int {
        // A null list adds 0 while an empty list adds 1 under the List hash rule; a list holding
        // only true adds 31*1 + 1231 = 1262.
        var result: Int = textHitList?.hashCode() ?: 0
        result = 31 * result + (imageHitList?.hashCode() ?: 0)
        result = 31 * result + (videoHitList?.hashCode() ?: 0)
        result = 31 * result + (textHitDetailList?.hashCode() ?: 0)
        result = 31 * result + (imageHitDetailList?.hashCode() ?: 0)
        result = 31 * result + (videoHitDetailList?.hashCode() ?: 0)
        result = 31 * result + (audioHitDetailList?.hashCode() ?: 0)
        result = 31 * result + (fileHitDetailList?.hashCode() ?: 0)
        return result
    }
}
