/*
 * Holds one flag that settings JSON fills under the key "enable", and create() supplies an
 * instance with the flag off. Equality, hash and text form all rest on that flag alone.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

@Suppress("INAPPLICABLE_JVM_NAME")
class HybridInitTaskOptConfig(enable: Boolean = false) : IDefaultValueProvider<HybridInitTaskOptConfig> {
    @SerializedName("enable")
    @get:JvmName("getEnable")
    var enable = enable
        private set

    override fun create(): HybridInitTaskOptConfig = HybridInitTaskOptConfig()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HybridInitTaskOptConfig) return false

        return enable == other.enable
    }

    override fun hashCode(): Int {
        return if (enable) 1 else 0
    }

    override fun toString(): String {
        return "HybridInitTaskOptConfig(enable=$enable)"
    }
}
