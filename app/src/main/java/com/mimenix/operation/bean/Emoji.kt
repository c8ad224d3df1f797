/*
 * Gson model for the panel, resource_id and word_id_range keys; only panel is declared nullable.
 */
package com.mimenix.operation.bean

import com.google.gson.annotations.SerializedName

data class Emoji(

    @SerializedName("panel")
    val panel: String?,

    @SerializedName("resource_id")
    val resourceId: String,

    @SerializedName("word_id_range")
    val wordIdRange: List<Int>
)
