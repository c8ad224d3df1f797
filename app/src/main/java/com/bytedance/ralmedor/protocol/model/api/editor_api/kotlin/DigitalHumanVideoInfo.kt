/*
 * Pairs an optional RGB video resource with an optional alpha video resource under Gson keys, with
 * value semantics written by hand: equals compares both fields in order, and hashCode mixes them
 * with the multiplier 31.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.ralmedor.protocol.model.business.common.video.generate.kotlin.VideoarchResource
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DigitalHumanVideoInfo(rGBVideo: VideoarchResource? = null, alphaVideo: VideoarchResource? = null) : Serializable {
    @field:SerializedName("RGBVideo")
    val rGBVideo: VideoarchResource?

    @field:SerializedName("AlphaVideo")
    val alphaVideo: VideoarchResource?

    init {
        this.rGBVideo = rGBVideo
        this.alphaVideo = alphaVideo
    }

    operator fun component1(): VideoarchResource? = rGBVideo

    operator fun component2(): VideoarchResource? = alphaVideo

    fun copy(
        rGBVideo: VideoarchResource? = this.rGBVideo,
        alphaVideo: VideoarchResource? = this.alphaVideo
    ): DigitalHumanVideoInfo {
        return DigitalHumanVideoInfo(rGBVideo, alphaVideo)
    }

    override fun toString(): String {
        return DigitalHumanVideoInfo::class.java.name
    }

    /**
     * Each field is compared with VideoarchResource's own equals, so whether two separately built
     * resources match depends on how that type defines equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DigitalHumanVideoInfo) return false
        if (rGBVideo != other.rGBVideo) return false
        if (alphaVideo != other.alphaVideo) return false
        return true
    }

    /**
     * A null field counts as 0; for example, with rGBVideo null the result is 31 * 0 plus
     * alphaVideo's hash.
     */
    override fun hashCode(): Int {
        var result = rGBVideo?.hashCode() ?: 0
        result = 31 * result + (alphaVideo?.hashCode() ?: 0)
        return result
    }
}
