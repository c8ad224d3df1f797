/*
 * Holds the half-screen login panel's header, background, guide and tag settings, read from JSON
 * by Gson through the snake_case keys in @SerializedName. Every field is a nullable string that
 * defaults to an empty string, so a JSON null can still reach the code that reads these values.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.google.gson.annotations.SerializedName

data class HalfScreenResBean(
    @SerializedName("head_url") val headUrl: String? = "",
    @SerializedName("bg_url") val bgUrl: String? = "",
    @SerializedName("close_btn_color") val closeBtnColor: String? = "",
    @SerializedName("guide_head_url") val guideHeadUrl: String? = "",
    @SerializedName("guide_close_btn_color") val guideCloseBtnColor: String? = "",
    @SerializedName("tag_text_color") val tagTextColor: String? = "",
    @SerializedName("tag_bg_color") val tagBgColor: String? = "",
    @SerializedName("pad_head_image_type") val padHeadImageType: String? = "",
)
