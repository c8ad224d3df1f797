/*
 * Maps four text fields from JSON by their Gson names. Each defaults to empty but stays nullable,
 * because JSON can supply null.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.google.gson.annotations.SerializedName

data class TextDataBean(
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("title_extra_info")
    val titleExtraInfo: String? = "",
    @SerializedName("btn_extra_info")
    val btnExtraInfo: String? = "",
    @SerializedName("tag_text")
    val tagText: String? = ""
)
