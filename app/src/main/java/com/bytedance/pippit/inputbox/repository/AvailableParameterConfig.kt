/*
 * Gson data class for a model's parameter setup: the dimensions on offer, a default value per
 * dimension key, a combinations flag, the dimension keys a combination spans, and the allowed
 * AudioCombination entries.
 */
package com.bytedance.pippit.inputbox.repository

import com.bytedance.pippit.inputbox.audio.AudioCombination
import com.google.gson.annotations.SerializedName

data class AvailableParameterConfig(
    @SerializedName("dimensions")
    val dimensions: List<AvailableDimensionConfig> = emptyList(),
    @SerializedName("default_combination")
    val defaultCombination: Map<String, String> = emptyMap(),
    @SerializedName("need_available_combinations")
    val needCombinations: Boolean = false,
    @SerializedName("combination_dimension_keys")
    val combinationKeys: List<String>? = null,
    @SerializedName("available_combinations")
    val combinations: List<AudioCombination> = emptyList()
)
