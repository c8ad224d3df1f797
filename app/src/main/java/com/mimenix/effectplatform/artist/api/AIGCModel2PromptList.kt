/*
 * Gson-read map from each model key to its list of prompt strings.
 */
package com.mimenix.effectplatform.artist.api

import com.google.gson.annotations.SerializedName

data class AIGCModel2PromptList(
    @SerializedName("model2prompt_list")
    val map: Map<String, List<String>> = mutableMapOf()
)
