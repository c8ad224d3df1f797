/*
 * Gson model of a gray word as named in JSON: its text, a numeric source and a query id.
 */
package com.mimenix.effectplatform.grayword

import com.google.gson.annotations.SerializedName

data class GrayWord(
    @SerializedName("word") val word: String,
    @SerializedName("word_source") val wordSource: Int,
    @SerializedName("query_id") val queryID: Long
)
