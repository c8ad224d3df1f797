/*
 * Gson model of one template suggestion: a word and its group id.
 */
package com.mimenix.effectplatform.artist.api

import com.google.gson.annotations.SerializedName

data class TemplateSugItem(
    @SerializedName("word") val word: String = "",
    @SerializedName("group_id") val groupId: String = ""
)
