/*
 * Describes how one share channel's button should look and behave, and Gson fills it from JSON
 * using the SerializedName keys. Every property is read-only, so an instance is fixed once it is
 * built. equals, hashCode and toString all cover the same ten properties, so equal configs hash
 * alike when used in sets or as map keys.
 */
package com.bytedance.dreamina.ugapi.bean

import com.google.gson.annotations.SerializedName

class ShareChannelConfig(
    @SerializedName("enable")
    val enable: Boolean = true,
    @SerializedName("action")
    val action: String? = "",
    @SerializedName("icon")
    val icon: String? = "",
    @SerializedName("icon_res")
    val iconRes: Int? = null,
    @SerializedName("content")
    val content: String? = "",
    @SerializedName("btn_text_color")
    val btnTextColor: Int? = null,
    @SerializedName("btn_tips_content")
    val btnTipsContent: String? = "",
    @SerializedName("btn_tips_color")
    val btnTipsColor: Int? = null,
    @SerializedName("btn_color")
    val btnColor: Int? = null,
    @SerializedName("disable_auto_close")
    val disableAutoClose: Boolean? = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareChannelConfig) return false
        return enable == other.enable && action == other.action &&
            icon == other.icon && iconRes == other.iconRes && content == other.content &&
            btnTextColor == other.btnTextColor && btnTipsContent == other.btnTipsContent &&
            btnTipsColor == other.btnTipsColor && btnColor == other.btnColor &&
            disableAutoClose == other.disableAutoClose
    }

    override fun hashCode(): Int {
        // The Boolean seeds the hash as 1 or 0. Each later step multiplies by 31 and adds the next
        // field's hash, with null counting as 0, and Int overflow simply wraps.
        var result = if (enable) 1 else 0
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (iconRes?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (btnTextColor?.hashCode() ?: 0)
        result = 31 * result + (btnTipsContent?.hashCode() ?: 0)
        result = 31 * result + (btnTipsColor?.hashCode() ?: 0)
        result = 31 * result + (btnColor?.hashCode() ?: 0)
        result = 31 * result + (disableAutoClose?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Lists every field value, including nulls, in declaration order.
        return "ShareChannelConfig(enable=$enable, action=$action, icon=$icon, iconRes=$iconRes, content=$content, btnTextColor=$btnTextColor, btnTipsContent=$btnTipsContent, btnTipsColor=$btnTipsColor, btnColor=$btnColor, disableAutoClose=$disableAutoClose)"
    }
}
