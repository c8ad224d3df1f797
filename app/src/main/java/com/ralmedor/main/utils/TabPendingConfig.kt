/*
 * Holds the tab_pending setting as an enabled flag and a delay, filled from the JSON keys enable
 * and delay, and plugs into IConfig by passing interceptor and create through to the interface
 * defaults.
 */
package com.ralmedor.main.utils

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class TabPendingConfig(
    @SerializedName("enable")
    var enabled: Boolean = true,
    @SerializedName("delay")
    var delay: Long = 3000
) : IConfig<TabPendingConfig> {
    override fun interceptor(): IConfigInterceptor? = super.interceptor()

    override fun create() = asConfig()

    // Typed result of IConfig's default create.
    fun asConfig(): TabPendingConfig = super.create() as TabPendingConfig

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabPendingConfig) return false
        if (enabled != other.enabled) return false
        return delay == other.delay
    }

    /**
     * With enabled true and delay 3000 this gives 31 * 1 + 3000 = 3031, because a Long below 2^32
     * hashes to itself.
     */
    override fun hashCode(): Int {
        var result = if (enabled) 1 else 0
        result = 31 * result + delay.hashCode()
        return result
    }

    /**
     * Prints the JSON key name enable rather than the property name.
     */
    override fun toString(): String = "TabPendingConfig(enable=$enabled, delay=$delay)"
}
