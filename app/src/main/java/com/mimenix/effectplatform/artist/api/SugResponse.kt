/*
 * Gson-mapped serializable wrapper for the suggested words listed under "sug_words".
 */
package com.mimenix.effectplatform.artist.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SugResponse(
    @SerializedName("sug_words") val sugWordsInfo: List<SugWordsInfo>? = emptyList()
) : Serializable
