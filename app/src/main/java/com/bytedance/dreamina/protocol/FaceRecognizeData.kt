/*
 * Bundles face recognition output as a list of FaceInfo lists, together with request image info,
 * both mapped from JSON by Gson. Equality compares the nested lists structurally, so order inside
 * and across the inner lists matters.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FaceRecognizeData(
    @SerializedName("face_recognize_list") val faceRecognizeList: List<List<FaceInfo>>? = null,
    @SerializedName("req_image_info") val reqImageInfo: List<ReqImageInfo>? = null,
) : Serializable {
    override fun toString(): String {
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is FaceRecognizeData) return false

            if (faceRecognizeList != other.faceRecognizeList) return false
            if (reqImageInfo != other.reqImageInfo) return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = faceRecognizeList?.hashCode() ?: 0
        result = 31 * result + (reqImageInfo?.hashCode() ?: 0)
        return result
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * The companion's changeQuickRedirect is one static field that all instances share, and it
     * plays no part in any instance's serialized state or equality.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
