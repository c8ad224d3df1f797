/*
 * Gson-mapped settings for one audio input profile: prompt policy, optional prompt length limit
 * and placeholder, and allowed media combinations.
 */
package com.bytedance.pippit.inputbox.audio

import com.google.gson.annotations.SerializedName

data class AudioInputProfile(
    @SerializedName("prompt_policy")
    var promptPolicy: String = "",
    @SerializedName("max_prompt_length")
    var maxPromptLength: Int? = null,
    @SerializedName("placeholder")
    var placeholder: String? = null,
    @SerializedName("allowed_media_combinations")
    var mediaCombinations: List<Map<String, AudioMediaConstraint>> = emptyList(),
)
