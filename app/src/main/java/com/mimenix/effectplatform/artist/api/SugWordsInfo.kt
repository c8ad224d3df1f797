/*
 * One suggestion entry: its text, its highlight positions and its group id, each defaulting to
 * empty when the field is absent.
 */
package com.mimenix.effectplatform.artist.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SugWordsInfo(
    @SerializedName("words") val words: String = "",
    @SerializedName("highlight") val highlight: List<StringPosition>? = emptyList(),
    @SerializedName("group_id") val groupId: String = ""
) : Serializable
