/*
 * Holds two Gson-mapped AOT flags as an IConfig value: disable_all_aot_opt, true by default, and
 * enable_bg_aot, false by default. equals compares both flags, and hashCode combines them.
 */
package com.mimenix.performance.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class AOTOptConfig(
    @SerializedName("disable_all_aot_opt")
    private var disableAllAotOpt: Boolean = true,
    @SerializedName("enable_bg_aot")
    private var enableBgAot: Boolean = false
) : IConfig<AOTOptConfig> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AOTOptConfig) return false
        if (this.disableAllAotOpt != other.disableAllAotOpt) return false
        if (this.enableBgAot != other.enableBgAot) return false
        return true
    }

    override fun hashCode(): Int {
        var result = if (disableAllAotOpt) 1 else 0
        // With the defaults the hash is 31*1+0 = 31. Both flags true give 32, and both false give
        // 0.
        result = 31 * result + (if (enableBgAot) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "AOTOptConfig(disableAllAotOpt=$disableAllAotOpt, enableBgAot=$enableBgAot)"
    }
}
