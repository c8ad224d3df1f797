package com.mimenix.ug_picker.activity.choose.data

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Body of /anchors/v1/get_tie_anchor_info: pages of anchor items, each an input box or a single
 * choice.
 */
class GetTieAnchorInfoResponse(
    @SerializedName("item_list")
    val itemList: List<Page?>? = null
) {
    class Page(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("items")
        val items: List<Item?>? = null
    )

    class Item(
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("content")
        val content: String? = null,
        @SerializedName("input_hint")
        val inputHint: String? = null,
        @SerializedName("tips")
        val tips: String? = null,
        @SerializedName("preview_img")
        val previewImg: String? = null,
        @SerializedName("share_info_params")
        val shareInfoParams: JsonObject? = null,
        @SerializedName("share_id_info")
        val shareIdInfo: JsonObject? = null
    )
}
