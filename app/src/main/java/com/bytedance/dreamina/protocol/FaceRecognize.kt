/*
 * Describes one recognized face by its keypoints, rectangle and a selection flag, mapped from JSON
 * by Gson and Java-serializable. The flag is a nullable Boolean, so null, true and false are three
 * distinct states for equals and hashCode.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FaceRecognize(
    @SerializedName("keypoint") val keypoint: List<Int>? = null,
    @SerializedName("face_rect") val faceRect: List<Int>? = null,
    @SerializedName("is_selected") val isSelected: Boolean? = null,
) : Serializable {
    override fun toString(): String {
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is FaceRecognize) return false

            if (keypoint != other.keypoint) return false
            if (faceRect != other.faceRect) return false
            if (isSelected != other.isSelected) return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = keypoint?.hashCode() ?: 0
        result = 31 * result + (faceRect?.hashCode() ?: 0)
        // A true flag contributes 1231 and false contributes 1237, so the two selected states hash
        // differently, while null contributes 0.
        result = 31 * result + (isSelected?.hashCode() ?: 0)
        return result
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
