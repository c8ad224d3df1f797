/*
 * Pairs an image with its face recognition results as a Gson-mapped, Java-serializable value with
 * null defaults. equals and hashCode both use the image and the list, so the list's order matters.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Face(
    @SerializedName("image") val image: ImageInfo? = null,
    @SerializedName("face_recognize") val faceRecognize: List<FaceRecognize>? = null,
) : Serializable {
    override fun toString(): String {
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is Face) return false

            if (image != other.image) return false
            if (faceRecognize != other.faceRecognize) return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = image?.hashCode() ?: 0
        result = 31 * result + (faceRecognize?.hashCode() ?: 0)
        return result
    }

    /**
     * Being transient, this field is skipped by Java serialization and by Gson's default settings,
     * and it is also left out of equals and hashCode.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
