/*
 * Gson mapping of one raw banner entry with id, text, icon key and optional action, all nullable.
 * The repository converts each entry through toHomepageTopBanner, which may drop it by returning
 * null.
 */
package com.bytedance.pippit.homepageimpl.data

import com.google.gson.annotations.SerializedName

data class RawHomepageBannerItem(
    // Banner 标识。
    @SerializedName("id")
    val id: String? = null,

    // Banner 主文案。
    @SerializedName("text")
    val text: String? = null,

    // Banner 小图标资源 key。
    @SerializedName("icon_key")
    val iconKey: String? = null,

    // 跳转动作，可能为空。
    @SerializedName("action")
    val action: RawHomepageBannerAction? = null
)
