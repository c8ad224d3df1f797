/*
 * Describes a request body that Gson writes as JSON under the snake_case keys given by
 * @SerializedName, carrying item ids, image info, a video-download flag, packing options and a
 * flag about missing items. Every property defaults to null, so a caller sets only the ones it
 * needs. toString, equals and hashCode each check the companion's changeQuickRedirect first and
 * return a patch's value when it claims the call; otherwise equals and hashCode use all six
 * properties in declaration order.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GetLocalItemListReq(
    @SerializedName("item_id_list")
    val itemIdList: List<String>? = null,
    @SerializedName("image_info")
    val imageInfo: ReqImageInfo? = null,
    @SerializedName("large_image_info_list")
    val largeImageInfoList: List<ReqImageInfo>? = null,
    @SerializedName("is_for_video_download")
    val isForVideoDownload: Boolean? = null,
    @SerializedName("pack_item_opt")
    val packItemOpt: PackItemOpt? = null,
    @SerializedName("ignore_missing_items")
    val ignoreMissingItems: Boolean? = null,
) : Serializable {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        // A loaded hotfix patch may replace this method's result
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 30919)
            if (result.a) {
                return result.b as String
            }
        }
        // Returns only the class name, so logs show no property values.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(other, this, patchRedirect, false, 30918)
            if (result.a) {
                return result.e
            }
        }
        return this === other || other is GetLocalItemListReq && (this.itemIdList == other.itemIdList && this.imageInfo == other.imageInfo && this.largeImageInfoList == other.largeImageInfoList && this.isForVideoDownload == other.isForVideoDownload && this.packItemOpt == other.packItemOpt && this.ignoreMissingItems == other.ignoreMissingItems)
    }

    override fun hashCode(): Int {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 30916)
            if (result.a) {
                return result.g
            }
        }
        // Each step multiplies by 31 and adds the next property's hash, using 0 for null. With
        // only ignoreMissingItems = true, the result is 1231, the hash of a boxed true.
        return (((((itemIdList?.hashCode() ?: 0) * 31 + (imageInfo?.hashCode() ?: 0)) * 31 + (largeImageInfoList?.hashCode() ?: 0)) * 31 + (isForVideoDownload?.hashCode() ?: 0)) * 31 + (packItemOpt?.hashCode() ?: 0)) * 31 + (ignoreMissingItems?.hashCode() ?: 0)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
