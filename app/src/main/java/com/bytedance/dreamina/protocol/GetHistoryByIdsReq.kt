/*
 * Describes a request that looks up history records by lists of history_ids and submit_ids. It
 * also carries ReqImageInfo values, including a multi_size_image_config list. Gson maps each
 * nullable property to its JSON key, and instances are Java-serializable. Its hand-written
 * toString, equals and hashCode each defer to PatchProxy.a when changeQuickRedirect is set and
 * that result's a flag is true. Otherwise they use local logic over the five constructor
 * properties, leaving robustFieldMap out.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetHistoryByIdsReq constructor(
    @SerializedName("history_ids")
    val historyIds: List<String>? = null,
    @SerializedName("image_info")
    val imageInfo: ReqImageInfo? = null,
    @SerializedName("origin_image_info")
    val originImageInfo: ReqImageInfo? = null,
    @SerializedName("multi_size_image_config")
    val multiSizeImageConfig: List<ReqImageInfo>? = null,
    @SerializedName("submit_ids")
    val submitIds: List<String>? = null,
) : Serializable {

    companion object {
        // Hotfix hook; when set, a patch may take over the methods below.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                this as Any?,
                changeQuickRedirect,
                false,
                30833
            )
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }

        // Returns only the class name, so the ID lists are not printed.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                other,
                this as Any?,
                changeQuickRedirect,
                false,
                30832
            )
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }

        var result = true
        // The list properties are compared by List equality, element by element in order. Two
        // requests with the same IDs in a different order are therefore unequal, and a null list
        // never equals an empty one.
        if (this !== other) {
            result =
                other is GetHistoryByIdsReq && historyIds == other.historyIds && imageInfo == other.imageInfo && originImageInfo == other.originImageInfo && multiSizeImageConfig == other.multiSizeImageConfig && submitIds == other.submitIds
        }

        return result
    }

    override fun hashCode(): Int {
        return if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                this as Any?,
                changeQuickRedirect,
                false,
                30831
            )
            if (patchProxyResult.a) {
                patchProxyResult.g
            } else {
                // Each step multiplies by 31 and adds the next property's hash, with 0 for null.
                // If only submitIds is set, the result is exactly submitIds.hashCode(), since it
                // is added last with no further multiply.
                var result = historyIds?.hashCode() ?: 0
                result = result * 31 + (imageInfo?.hashCode() ?: 0)
                result = result * 31 + (originImageInfo?.hashCode() ?: 0)
                result = result * 31 + (multiSizeImageConfig?.hashCode() ?: 0)
                result = result * 31 + (submitIds?.hashCode() ?: 0)
                result
            }
        } else {
            // This branch runs when no redirect is installed and must match the fold above so
            // hashes agree either way.
            var result = historyIds?.hashCode() ?: 0
            result = result * 31 + (imageInfo?.hashCode() ?: 0)
            result = result * 31 + (originImageInfo?.hashCode() ?: 0)
            result = result * 31 + (multiSizeImageConfig?.hashCode() ?: 0)
            result = result * 31 + (submitIds?.hashCode() ?: 0)
            result
        }
    }


}
