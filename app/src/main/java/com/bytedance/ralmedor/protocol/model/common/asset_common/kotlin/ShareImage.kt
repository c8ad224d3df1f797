/*
 * Lists seven kinds of share preview, each a PreviewInfos set of resolutions read from its own
 * JSON key, forming a tree of ShareImage, PreviewInfos, PreviewInfo and the metadata object.
 * equals walks that tree by value, so two instances match only when every URL and metadata object
 * matches. toString prints only the class name.
 */
package com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShareImage(
    @SerializedName("not_watermark_preview") val notWatermarkPreviewInfo: PreviewInfos? = null,

    @SerializedName("dynamic_preview") val dynamicPreviewInfo: PreviewInfos? = null,

    @SerializedName("compliance_preview") val compliancePreviewInfo: PreviewInfos? = null,

    @SerializedName("brand_preview") val brandPreviewInfo: PreviewInfos? = null,

    @SerializedName("fusion_preview") val fusionPreviewInfo: PreviewInfos? = null,

    @SerializedName("share_preview") val sharePreviewInfo: PreviewInfos? = null,

    @SerializedName("download_preview") val downloadPreviewInfo: PreviewInfos? = null
) : Serializable {
    override fun toString(): String {
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareImage) return false

        // Each check delegates to PreviewInfos.equals, which compares PreviewInfo values in turn;
        // the first mismatch returns false without checking later properties.
        if (notWatermarkPreviewInfo != other.notWatermarkPreviewInfo) return false
        if (dynamicPreviewInfo != other.dynamicPreviewInfo) return false
        if (compliancePreviewInfo != other.compliancePreviewInfo) return false
        if (brandPreviewInfo != other.brandPreviewInfo) return false
        if (fusionPreviewInfo != other.fusionPreviewInfo) return false
        if (sharePreviewInfo != other.sharePreviewInfo) return false
        if (downloadPreviewInfo != other.downloadPreviewInfo) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: if only dynamicPreviewInfo is set and hashes to h, the five later folds add 0
        // and give h times 31 to the fifth, with Int overflow wrapping.
        var result = notWatermarkPreviewInfo?.hashCode() ?: 0
        result = 31 * result + (dynamicPreviewInfo?.hashCode() ?: 0)
        result = 31 * result + (compliancePreviewInfo?.hashCode() ?: 0)
        result = 31 * result + (brandPreviewInfo?.hashCode() ?: 0)
        result = 31 * result + (fusionPreviewInfo?.hashCode() ?: 0)
        result = 31 * result + (sharePreviewInfo?.hashCode() ?: 0)
        result = 31 * result + (downloadPreviewInfo?.hashCode() ?: 0)

        return result
    }
}
