/*
 * Maps the single Gson field enable_alog, true by default, and hands out a fresh all-default
 * instance through the settings default-value provider. Equality and hash depend only on that
 * flag.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class ALogEnableConfig(
    @SerializedName("enable_alog")
    private var enableALog: Boolean = true
) : IDefaultValueProvider<ALogEnableConfig> {
    override fun create(): ALogEnableConfig {
        return ALogEnableConfig()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ALogEnableConfig) return false
        return this.enableALog == other.enableALog
    }

    override fun hashCode(): Int {
        // The hash is 1 for true and 0 for false, which agrees with equals because equals also
        // compares only this flag.
        return if (enableALog) 1 else 0
    }

    override fun toString(): String {
        return "ALogEnableConfig(enableALog=$enableALog)"
    }
}
