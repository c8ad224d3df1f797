/*
 * Holds two Gson-mapped flags, enable and is64, that default to false and are exposed read-only.
 * It compares by both flags and supplies a fresh all-false instance as its default.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

class RaphaelConfig(
    @SerializedName("enable") private var enabled: Boolean = false,
    @SerializedName("is64") private var is64Bit: Boolean = false
) : IDefaultValueProvider<RaphaelConfig> {

    val isEnabled: Boolean
        get() = enabled

    val isIs64Bit: Boolean
        get() = is64Bit

    companion object {
        const val SIZE = 8
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RaphaelConfig) return false
        return enabled == other.enabled && is64Bit == other.is64Bit
    }

    override fun hashCode(): Int {
        // Example: enabled true and is64Bit false give 31 * 1 + 0 = 31; both false give 0.
        var result = if (enabled) 1 else 0
        result = 31 * result + (if (is64Bit) 1 else 0)
        return result
    }

    override fun toString() = "RaphaelConfig(enable=$enabled, is64=$is64Bit)"

    /**
     * Returns a new instance on each call, so callers never share a mutable default.
     */
    override fun create(): RaphaelConfig = default

    val default: RaphaelConfig
        get() = RaphaelConfig()

}
