/*
 * Describes an audio model's parameter setup as Gson reads it: the dimensions, a default
 * combination held as a string map, a flag for whether available combinations are needed, the keys
 * those combinations span, and the combinations themselves. Four JSON names differ from the
 * property names. Renaming a property therefore leaves the JSON format unchanged, while editing an
 * annotation changes it. The setters are private, so the init block is the only place that sets
 * values after construction. All five fields count toward equality and hashing.
 */
package com.bytedance.pippit.inputbox.audio

import com.google.gson.annotations.SerializedName

class AudioParameterSchema(
    dimensions: List<AudioDimension> = emptyList(),
    defaultCombination: Map<String, String> = emptyMap(),
    needCombinations: Boolean = false,
    combinationKeys: List<String>? = null,
    combinations: List<AudioCombination> = emptyList(),
) {
    @SerializedName(value = "dimensions")
    var dimensions: List<AudioDimension> = emptyList()
        private set

    @SerializedName(value = "default_combination")
    var defaultCombination: Map<String, String> = emptyMap()
        private set

    @SerializedName(value = "need_available_combinations")
    var needCombinations: Boolean = false
        private set

    /**
     * Only combinationKeys may be null, and null is not the same as an empty list. It hashes as 0
     * while an empty list hashes as 1, and equals treats the two as unequal.
     */
    @SerializedName(value = "combination_dimension_keys")
    var combinationKeys: List<String>? = null
        private set

    @SerializedName(value = "available_combinations")
    var combinations: List<AudioCombination> = emptyList()
        private set

    init {
        this.dimensions = dimensions
        this.defaultCombination = defaultCombination
        this.needCombinations = needCombinations
        this.combinationKeys = combinationKeys
        this.combinations = combinations
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AudioParameterSchema) return false

        if (this.dimensions != other.dimensions) return false
        if (this.defaultCombination != other.defaultCombination) return false
        if (this.needCombinations != other.needCombinations) return false
        if (this.combinationKeys != other.combinationKeys) return false
        if (this.combinations != other.combinations) return false
        return true
    }

    override fun hashCode(): Int {
        var result = dimensions.hashCode()
        result = 31 * result + defaultCombination.hashCode()
        result = 31 * result + (if (needCombinations) 1 else 0)
        result = 31 * result + (combinationKeys?.hashCode() ?: 0)
        result = 31 * result + combinations.hashCode()
        return result
    }

    override fun toString(): String {
        return "AudioParameterSchema(dimensions=$dimensions, defaultCombination=$defaultCombination, needCombinations=$needCombinations, combinationKeys=$combinationKeys, combinations=$combinations)"
    }
}
