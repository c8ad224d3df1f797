/*
 * Holds low-disk hint thresholds read from JSON through the @SerializedName keys, and acts as its
 * own IDefaultValueProvider. The constructor defaults are enable false, minThreshold 500 with
 * frequency 1.0, and normalThreshold 1000 with frequency 24.0. create() returns a fresh instance
 * with exactly these values and ignores the receiver's fields. The constructor, defaultConfig,
 * equals, hashCode and toString first consult the hotfix proxy and use its result when its a flag
 * is set.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

class LowDiskHintConfig(enable: Boolean = false, minThreshold: Int = 500, minThresholdFrequency: Double = 1.0, normalThreshold: Int = 1000, normalThresholdFrequency: Double = 24.0) : IDefaultValueProvider<Any> {
    /**
     * The zero initializers are overwritten in init unless the proxy handles construction. Because
     * every constructor parameter has a default, Kotlin also emits a no-argument constructor, so
     * Gson can start from these defaults and overwrite only the keys present.
     */
    @SerializedName("enable")
    private var enable: Boolean = false
    @SerializedName("min_threshold")
    private var minThreshold: Int = 0
    @SerializedName("min_threshold_frequency")
    private var minThresholdFrequency: Double = 0.0
    @SerializedName("normal_threshold")
    private var normalThreshold: Int = 0
    @SerializedName("normal_threshold_frequency")
    private var normalThresholdFrequency: Double = 0.0

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        // the hotfix proxy receives the boolean boxed as a byte
        if (redirect == null || !PatchProxy.a(arrayOf<Any>((if (enable) 1 else 0).toByte(), minThreshold, minThresholdFrequency, normalThreshold, normalThresholdFrequency), this, redirect, false, 292842).a) {
            this.enable = enable
            this.minThreshold = minThreshold
            this.minThresholdFrequency = minThresholdFrequency
            this.normalThreshold = normalThreshold
            this.normalThresholdFrequency = normalThresholdFrequency
        }
    }

    override fun create(): Any {
        return defaultConfig()
    }

    /**
     * Always builds a new default instance rather than copying this one, so two calls return equal
     * but distinct objects.
     */
    fun defaultConfig(): LowDiskHintConfig {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 292847)
            if (result.a) {
                return result.b as LowDiskHintConfig
            }
        }
        return LowDiskHintConfig()
    }

    /**
     * Equal only when all five fields match; here the proxy's answer is read from result.e rather
     * than result.b.
     */
    override fun equals(any: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(any, this, redirect, false, 292844)
            if (result.a) {
                return result.e
            }
        }
        if (this === any) {
            return true
        }
        if (any !is LowDiskHintConfig) {
            return false
        }
        val lowDiskHintConfig: LowDiskHintConfig = any
        if (this.enable != lowDiskHintConfig.enable) {
            return false
        }
        if (this.minThreshold != lowDiskHintConfig.minThreshold) {
            return false
        }
        if (this.minThresholdFrequency.compareTo(lowDiskHintConfig.minThresholdFrequency) != 0) {
            return false
        }
        if (this.normalThreshold != lowDiskHintConfig.normalThreshold) {
            return false
        }
        return this.normalThresholdFrequency.compareTo(lowDiskHintConfig.normalThresholdFrequency) == 0
    }

    /**
     * Folds the same five fields that equals compares, in declaration order, with multiplier 31.
     * For the default, the first step is 0 * 31 + 500 = 500, before the frequency hashes are mixed
     * in; the proxy's value comes from result.g.
     */
    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 292843)
            if (result.a) {
                return result.g
            }
        }
        return ((((if (this.enable) 1 else 0) * 31 + this.minThreshold) * 31 + this.minThresholdFrequency.hashCode()) * 31 + this.normalThreshold) * 31 + this.normalThresholdFrequency.hashCode()
    }

    /**
     * Prints the Kotlin property names rather than the JSON keys, in declaration order.
     */
    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 292845)
            if (result.a) {
                return result.b as String
            }
        }
        return "LowDiskHintConfig(enable=" + this.enable + ", minThreshold=" + this.minThreshold + ", minThresholdFrequency=" + this.minThresholdFrequency + ", normalThreshold=" + this.normalThreshold + ", normalThresholdFrequency=" + this.normalThresholdFrequency + ')'
    }
}
