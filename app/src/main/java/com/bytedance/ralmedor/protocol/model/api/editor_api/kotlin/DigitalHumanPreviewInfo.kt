/*
 * Holds four optional strings for a digital-human preview, read and written through Gson's
 * SerializedName keys, with hand-written data-class members. Construction copies each argument
 * into a read-only field. copy builds a fresh instance from the current values, replacing any that
 * are passed by name. equals, hashCode and the componentN operators all walk the same four fields
 * in the same order.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DigitalHumanPreviewInfo(maskVideo: String? = null, maskVideoVID: String? = null, video: String? = null, videoVID: String? = null) : Serializable {
    /**
     * The annotation targets the backing field, so Gson, which reads fields by reflection, uses
     * the JSON key MaskVideo rather than the Kotlin property name.
     */
    @field:SerializedName("MaskVideo")
    val maskVideo: String?

    @field:SerializedName("MaskVideoVID")
    val maskVideoVID: String?

    @field:SerializedName("Video")
    val video: String?

    @field:SerializedName("VideoVID")
    val videoVID: String?

    init {
        this.maskVideo = maskVideo
        this.maskVideoVID = maskVideoVID
        this.video = video
        this.videoVID = videoVID
    }

    operator fun component1(): String? = maskVideo

    operator fun component2(): String? = maskVideoVID

    operator fun component3(): String? = video

    operator fun component4(): String? = videoVID

    fun copy(
        maskVideo: String? = this.maskVideo,
        maskVideoVID: String? = this.maskVideoVID,
        video: String? = this.video,
        videoVID: String? = this.videoVID
    ): DigitalHumanPreviewInfo {
        return DigitalHumanPreviewInfo(maskVideo, maskVideoVID, video, videoVID)
    }

    /**
     * Returns only the fully qualified class name, so printed or logged instances show none of the
     * four field values.
     */
    override fun toString(): String {
        return DigitalHumanPreviewInfo::class.java.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DigitalHumanPreviewInfo) return false
        if (maskVideo != other.maskVideo) return false
        if (maskVideoVID != other.maskVideoVID) return false
        if (video != other.video) return false
        if (videoVID != other.videoVID) return false
        return true
    }

    override fun hashCode(): Int {
        var result = maskVideo?.hashCode() ?: 0
        result = 31 * result + (maskVideoVID?.hashCode() ?: 0)
        result = 31 * result + (video?.hashCode() ?: 0)
        result = 31 * result + (videoVID?.hashCode() ?: 0)
        return result
    }
}
