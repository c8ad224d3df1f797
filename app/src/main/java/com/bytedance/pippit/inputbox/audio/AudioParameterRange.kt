/*
 * Holds the optional min, max and step of a numeric audio parameter, read from min_value,
 * max_value and step. Any of them may be null, and the private setters keep the values fixed once
 * built.
 */
package com.bytedance.pippit.inputbox.audio

import com.google.gson.annotations.SerializedName

class AudioParameterRange(
    min: Long? = null,
    max: Long? = null,
    step: Long? = null,
) {
    @SerializedName(value = "min_value")
    var minValue: Long? = null
        private set

    @SerializedName(value = "max_value")
    var maxValue: Long? = null
        private set

    @SerializedName(value = "step")
    var step: Long? = null
        private set

    init {
        minValue = min
        maxValue = max
        this.step = step
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AudioParameterRange) return false

        if (this.minValue != other.minValue) return false
        if (this.maxValue != other.maxValue) return false
        if (this.step != other.step) return false
        return true
    }

    override fun hashCode(): Int {
        // A null hashes as 0, so an all-null range gives 0, while min=1 alone gives 1, then 31,
        // then 961.
        var result = minValue?.hashCode() ?: 0
        result = 31 * result + (maxValue?.hashCode() ?: 0)
        result = 31 * result + (step?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AudioParameterRange(min=$minValue, max=$maxValue, step=$step)"
    }
}
