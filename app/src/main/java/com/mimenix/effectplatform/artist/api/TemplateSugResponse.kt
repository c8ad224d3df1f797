/*
 * Gson model wrapping the template suggestions found under "suggest_list".
 */
package com.mimenix.effectplatform.artist.api

import com.google.gson.annotations.SerializedName

data class TemplateSugResponse(
    @SerializedName("suggest_list") val suggestions: List<TemplateSugItem> = emptyList()
)
