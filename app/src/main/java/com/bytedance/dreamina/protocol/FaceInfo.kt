/*
 * Holds one face's rectangle and keypoint coordinates as integer lists read from JSON by Gson,
 * where null means the key was absent. Equality compares the lists element by element.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FaceInfo(
    @SerializedName("face_rect") val faceRect: List<Int>? = null,
    @SerializedName("keypoint") val keypoint: List<Int>? = null,
) : Serializable {
    override fun toString(): String {
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is FaceInfo) return false

            if (faceRect != other.faceRect) return false
            if (keypoint != other.keypoint) return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A list hash folds its elements in the same way, so faceRect [1, 2] hashes to 994, a null
        // keypoint adds 0, and the result is 30814.
        var result = faceRect?.hashCode() ?: 0
        result = 31 * result + (keypoint?.hashCode() ?: 0)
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
