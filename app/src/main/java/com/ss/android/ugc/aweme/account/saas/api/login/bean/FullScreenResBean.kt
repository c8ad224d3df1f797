/*
 * Holds the full-screen login page's image, color and status bar settings, read from JSON by Gson
 * through the snake_case keys in @SerializedName. Each image URL has a default, a pad vertical and
 * a pad horizontal variant. The string fields default to an empty string but are nullable, and
 * statusBarStyle defaults to 1.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.google.gson.annotations.SerializedName

data class FullScreenResBean(
    @SerializedName("head_url") val headUrl: String? = "",
    @SerializedName("head_url_pad_vertical") val headUrlPadVertical: String? = "",
    @SerializedName("head_url_pad_horizontal") val headUrlPadHorizontal: String? = "",
    @SerializedName("bg_url") val bgUrl: String? = "",
    @SerializedName("bg_url_pad_vertical") val bgUrlPadVertical: String? = "",
    @SerializedName("bg_url_pad_horizontal") val bgUrlPadHorizontal: String? = "",
    @SerializedName("header_area_color") val headerAreaColor: String? = "",
    @SerializedName("tag_text_color") val tagTextColor: String? = "",
    @SerializedName("tag_bg_color") val tagBgColor: String? = "",
    @SerializedName("status_bar_style") val statusBarStyle: Int = 1
)
