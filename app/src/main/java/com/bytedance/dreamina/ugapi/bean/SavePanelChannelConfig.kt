/*
 * Describes one channel button of the save panel, with each property bound by SerializedName to a
 * snake_case JSON key. String fields default to empty text, while the icon resource and color Ints
 * default to null.
 */
package com.bytedance.dreamina.ugapi.bean

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * desc   : 渠道配置
 */
data class SavePanelChannelConfig(
    // 渠道
    @SerializedName("action")
    val action: String? = "",
    // 按钮icon url
    @SerializedName("icon")
    val icon: String? = "",
    // 按钮icon 本地资源id
    @SerializedName("icon_res")
    val iconRes: Int? = null,
    // 按钮文案
    @SerializedName("content")
    val content: String? = "",
    // 按钮文字颜色
    @SerializedName("btn_text_color")
    val btnTextColor: Int? = null,
    // 下方文案
    @SerializedName("btn_tips_content")
    val btnTipsContent: String? = "",
    // 下方文案颜色
    @SerializedName("btn_tips_color")
    val btnTipsColor: Int? = null,
    // 按钮背景色
    @SerializedName("btn_color")
    val btnColor: Int? = null,
    // 是否禁止自动关闭面板
    @SerializedName("disable_auto_close")
    val disableAutoClose: Boolean? = false,
) {
    companion object {
        /**
         * JvmField exposes this nullable static to Java as a plain field rather than through
         * accessors.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null;
    }
}
