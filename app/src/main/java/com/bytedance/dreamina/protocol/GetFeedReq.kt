/*
 * Describes a feed request as a Gson-mapped, Java-serializable value in which every constructor
 * property is nullable, defaults to null, and is tied by @SerializedName to a snake_case JSON key.
 * toString, equals and hashCode are written by hand. Each first reads the static
 * changeQuickRedirect; when it is set, the method calls PatchProxy.a and returns a field of that
 * result if the result's a flag is true. Otherwise it falls through to the local logic. equals and
 * hashCode both cover the same eleven properties, so equal requests always hash alike.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetFeedReq constructor(
    @SerializedName("category_id")
    val categoryId: Int? = null,
    @SerializedName("offset")
    val offset: Int? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("request_id")
    val requestId: String? = null,
    @SerializedName("image_info")
    val imageInfo: ReqImageInfo? = null,
    @SerializedName("category_key")
    val categoryKey: String? = null,
    @SerializedName("panel")
    val panel: String? = null,
    @SerializedName("panel_source")
    val panelSource: String? = null,
    @SerializedName("app_id")
    val appId: Int? = null,
    @SerializedName("filter_opt")
    val filterOpt: FilterOpt? = null,
    @SerializedName("pack_item_opt")
    val packItemOpt: PackItemOpt? = null,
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
                30822
            )
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }

        // Returns only the class name, so logged requests show no field values.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                other,
                this as Any?,
                changeQuickRedirect,
                false,
                30821
            )
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }

        var result = true
        // The same instance is equal without comparing fields. Otherwise other must be a
        // GetFeedReq, which also makes null unequal, and every property must match by ==, where
        // two nulls count as equal.
        if (this !== other) {
            result =
                other is GetFeedReq && categoryId == other.categoryId && offset == other.offset && count == other.count && requestId == other.requestId && imageInfo == other.imageInfo && categoryKey == other.categoryKey && panel == other.panel && panelSource == other.panelSource && appId == other.appId && filterOpt == other.filterOpt && packItemOpt == other.packItemOpt
        }

        return result
    }

    override fun hashCode(): Int {
        // Both branches run the same fold: start from categoryId's hash, then multiply by 31 and
        // add the next property's hash, using 0 for null. An all-null request hashes to 0, and Int
        // overflow wraps silently.
        return if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                this as Any?,
                changeQuickRedirect,
                false,
                30820
            )
            if (patchProxyResult.a) {
                patchProxyResult.g
            } else {
                var result = categoryId?.hashCode() ?: 0
                result = result * 31 + (offset?.hashCode() ?: 0)
                result = result * 31 + (count?.hashCode() ?: 0)
                result = result * 31 + (requestId?.hashCode() ?: 0)
                result = result * 31 + (imageInfo?.hashCode() ?: 0)
                result = result * 31 + (categoryKey?.hashCode() ?: 0)
                result = result * 31 + (panel?.hashCode() ?: 0)
                result = result * 31 + (panelSource?.hashCode() ?: 0)
                result = result * 31 + (appId?.hashCode() ?: 0)
                result = result * 31 + (filterOpt?.hashCode() ?: 0)
                result = result * 31 + (packItemOpt?.hashCode() ?: 0)
                result
            }
        } else {
            // This branch runs when no redirect is installed; keep it in step with the copy above
            // when a property is added.
            var result = categoryId?.hashCode() ?: 0
            result = result * 31 + (offset?.hashCode() ?: 0)
            result = result * 31 + (count?.hashCode() ?: 0)
            result = result * 31 + (requestId?.hashCode() ?: 0)
            result = result * 31 + (imageInfo?.hashCode() ?: 0)
            result = result * 31 + (categoryKey?.hashCode() ?: 0)
            result = result * 31 + (panel?.hashCode() ?: 0)
            result = result * 31 + (panelSource?.hashCode() ?: 0)
            result = result * 31 + (appId?.hashCode() ?: 0)
            result = result * 31 + (filterOpt?.hashCode() ?: 0)
            result = result * 31 + (packItemOpt?.hashCode() ?: 0)
            result
        }
    }


}
