/*
 * Result of a batch favorite update, carrying a ret string and an error message.
 */
package com.mimenix.effectplatform.artist.api

import com.google.gson.annotations.SerializedName

data class BatchUpdateFavoriteResponseData(
    @SerializedName("ret")
    val ret: String = "",
    // 错误信息
    @SerializedName("errmsg")
    val errmsg: String = ""
)
