/*
 * Holds a brand item's shared attributes as parsed by Gson, with each property bound to its
 * snake_case JSON key; nested cover and download objects default to their own Empty instances.
 */
package com.mimenix.effectplatform.brand

import com.google.gson.annotations.SerializedName

data class BrandCommonAttr (
    @SerializedName("id") var id: String = "",
    @SerializedName("md5") val md5: String = "",
    @SerializedName("resource_type") var resourceType: String? = null,
    @SerializedName("status") var status: Int = 0,
    @SerializedName("title") var title: String = "",
    @SerializedName("cover_url") val coverUrl: BrandCoverUrl = BrandCoverUrl.Empty,
    @SerializedName("create_time") var createTime: Int = 0,
    @SerializedName("download_info") val downloadInfo: BrandDownloadInfo = BrandDownloadInfo.Empty,
    @SerializedName("format") val format: String = "",
    @SerializedName("item_url") val itemUrl: String = "",
    @SerializedName("pack_status") val packStatus: Int = 0,
    @SerializedName("color") val color: String = "",
    @SerializedName("user_id") val uid: String = "",
) {
    companion object {
        /**
         * Data-class equality makes comparing against Empty a check that every field still holds
         * its default.
         */
        val Empty: BrandCommonAttr = BrandCommonAttr()
    }
}
