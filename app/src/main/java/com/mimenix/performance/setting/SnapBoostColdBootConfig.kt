/*
 * Maps one Gson integer, cold_boot_preload_class, that defaults to 0, and compares instances by
 * it. As a default provider it returns a fresh instance holding 0, typed as Any.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

class SnapBoostColdBootConfig(
    @SerializedName("cold_boot_preload_class") private var coldBootPreloadClass: Int = 0
) : IDefaultValueProvider<Any> {
    override fun create(): Any {
        return getDefault()
    }

    fun getDefault(): SnapBoostColdBootConfig {
        return SnapBoostColdBootConfig()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnapBoostColdBootConfig) return false
        return coldBootPreloadClass == other.coldBootPreloadClass
    }

    override fun hashCode(): Int {
        // Uses the integer itself as the hash, so a value of 3 hashes to 3, which matches equals.
        return coldBootPreloadClass
    }

    override fun toString(): String {
        return "SnapBoostColdBootConfig(cold_boot_preload_class=$coldBootPreloadClass)"
    }
}
