/*
 * Gson-mapped challenge sticker whose text info and id are nullable, defaulting to null.
 */
package com.mimenix.core.bean

import com.google.gson.annotations.SerializedName

data class ChallengeSticker(
        @SerializedName("text_info")
        val textInfo: String? = null,
        @SerializedName("sticker_id")
        val stickerId: String? = null
) : Sticker
