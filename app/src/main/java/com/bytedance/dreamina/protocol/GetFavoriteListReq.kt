/*
 * Holds optional paging and image-filter parameters for a list request, mapped to snake_case JSON
 * keys through Gson's SerializedName.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null, and Gson by default omits null fields when serializing, so only
 * the values a caller sets are sent.
 */
data class GetFavoriteListReq(
    @SerializedName("offset")
    val offset: Int? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("image_info")
    val imageInfo: ReqImageInfo? = null,
    @SerializedName("image_type")
    val imageType: Int? = null,
    @SerializedName("image_type_list")
    val imageTypeList: List<Int?>? = null,
    @SerializedName("pack_item_opt")
    val packItemOpt: PackItemOpt? = null,
) : Serializable {
    // Only the class name is printed, not the field values
    override fun toString(): String = javaClass.name

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
