/*
 * Holds two Gson-mapped flags, enable and enable_ve, both false by default, as an IConfig value.
 * equals compares both flags in turn, and hashCode folds them together.
 */
package com.mimenix.performance.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class ALogOptConfig(
    @SerializedName("enable")
    private var enable: Boolean = false,
    @SerializedName("enable_ve")
    private var enableVE: Boolean = false
) : IConfig<ALogOptConfig> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ALogOptConfig) return false
        if (this.enable != other.enable) return false
        if (this.enableVE != other.enableVE) return false
        return true
    }

    override fun hashCode(): Int {
        var result = if (enable) 1 else 0
        // For example, both flags true give 31*1+1 = 32, enable alone gives 31, and enable_ve
        // alone gives 1.
        result = 31 * result + (if (enableVE) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ALogOptConfig(enable=$enable, enableVE=$enableVE)"
    }
}
