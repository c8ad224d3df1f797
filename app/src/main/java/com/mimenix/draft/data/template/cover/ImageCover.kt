/*
 * Serializable value naming a cover image by path and a MaterialVideo.Crop; equals, hashCode and
 * toString are spelled out over both properties, so covers match only when their crops are also
 * equal.
 */
package com.mimenix.draft.data.template.cover

import com.mimenix.draft.data.template.material.MaterialVideo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ImageCover(@SerialName("path") val path: String = "", @SerialName("crop") val crop: MaterialVideo.Crop = MaterialVideo.Crop()) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ImageCover) return false

        if (component1() != other.component1()) return false
        if (component2() != other.component2()) return false

        return true
    }

    override fun hashCode(): Int {
        // Path hash times 31 plus crop hash, so equal covers hash alike.
        var result = component1().hashCode()
        result = 31 * result + component2().hashCode()
        return result
    }

    override fun toString(): String {
        return "ImageCover(path=${component1()}, crop=${component2()})"
    }
}
