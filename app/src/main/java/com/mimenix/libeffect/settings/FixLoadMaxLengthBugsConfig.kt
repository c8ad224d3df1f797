/*
 * Carries a boolean switch and an integer length read from JSON keys enable_fix_load_max_bugs and
 * fix_load_max_length, and compares instances by those two values.
 */
package com.mimenix.libeffect.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

class FixLoadMaxLengthBugsConfig(
    @SerializedName("enable_fix_load_max_bugs") val enableFixLoadingBugs: Boolean = true,
    @SerializedName("fix_load_max_length") val maxLength: Int = 7340032
) : IConfig<FixLoadMaxLengthBugsConfig> {

    /** [maxLength] under the name of its settings key. */
    val fixLoadMaxLength: Int get() = maxLength

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FixLoadMaxLengthBugsConfig) return false

        if (enableFixLoadingBugs != other.enableFixLoadingBugs) return false
        if (maxLength != other.maxLength) return false

        return true
    }

    override fun hashCode(): Int {
        // Hash mixes the flag as 1 or 0 with the length: true and 10 give 31*1+10 = 41, and
        // objects that are equal under equals hash alike.
        var result = if (enableFixLoadingBugs) 1 else 0
        result = 31 * result + maxLength
        return result
    }

    override fun toString(): String {
        return "FixLoadMaxLengthBugsConfig(enableFixLoadingBugs=$enableFixLoadingBugs, maxLength=$maxLength)"
    }
}
