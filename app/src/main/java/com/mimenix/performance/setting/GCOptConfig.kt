/*
 * Holds two Gson-mapped flags, enable and only_optimize_main_thread, both false when absent, and
 * gives value equality, hashing and a text form, so two configs with the same flags compare equal.
 */
package com.mimenix.performance.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

class GCOptConfig(
    @SerializedName("enable")
    val enable: Boolean = false,
    @SerializedName("only_optimize_main_thread")
    val onlyOptimizeMainThread: Boolean = false
) : IConfig<GCOptConfig> {

    // Both defaults come from IConfig.
    override fun create() = super.create()

    override fun interceptor() = super.interceptor()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GCOptConfig) return false
        if (this.enable != other.enable) return false
        if (this.onlyOptimizeMainThread != other.onlyOptimizeMainThread) return false
        return true
    }

    override fun hashCode(): Int {
        var result = if (enable) 1 else 0
        // Each flag maps to 1 or 0, giving 0, 1, 31 or 32, so the four flag combinations hash
        // differently; both true gives 31*1+1=32.
        result = 31 * result + (if (onlyOptimizeMainThread) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "GCOptConfig(enable=$enable, onlyOptimizeMainThread=$onlyOptimizeMainThread)"
    }
}
