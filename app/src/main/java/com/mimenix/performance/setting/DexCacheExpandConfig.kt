/*
 * Holds the cache_size and max_sdk_version integers, which Gson fills through their SerializedName
 * keys, and supplies an all-zero default through create(). createDefault, hashCode, toString and
 * the two-argument constructor skip their bodies when changeQuickRedirect is set and PatchProxy.a
 * reports the call handled; where a value is needed, they return the proxy's value.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

class DexCacheExpandConfig : IDefaultValueProvider<Any> {
    @SerializedName("cache_size")
    private var cacheSize = 0
    @SerializedName("max_sdk_version")
    private var maxSdkVersion = 0

    /**
     * Delegates to createDefault, so the default is a new DexCacheExpandConfig(0, 0) unless
     * PatchProxy supplies one.
     */
    override fun create(): Any {
        return createDefault()
    }

    fun createDefault(): DexCacheExpandConfig {
        val changeQuickRedirect = changeQuickRedirect

        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 292414)
            if (result.a) {
                return result.b as DexCacheExpandConfig
            }
        }


        return DexCacheExpandConfig(0, 0)
    }

    /**
     * If PatchProxy takes the call over, both fields keep their declared zero values.
     */
    constructor(cacheSize: Int = 0, maxSdkVersion: Int = 0) {
        val changeQuickRedirect = DexCacheExpandConfig.changeQuickRedirect
        if (changeQuickRedirect != null && PatchProxy.a(cacheSize, maxSdkVersion, this, changeQuickRedirect, false, 292410).a) {
            return
        }
        this.cacheSize = cacheSize
        this.maxSdkVersion = maxSdkVersion
    }

    constructor() : this(0, 0) {
        val changeQuickRedirect = DexCacheExpandConfig.changeQuickRedirect
        if (changeQuickRedirect == null) return
        if (PatchProxy.a(this, changeQuickRedirect, false, 292415).a) {
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DexCacheExpandConfig) return false
        // Compares the same two fields that hashCode combines, so equal objects hash alike
        // whenever PatchProxy does not supply the hash.
        if (cacheSize != other.cacheSize) return false
        if (maxSdkVersion != other.maxSdkVersion) return false
        return true
    }

    override fun hashCode(): Int {
        val changeQuickRedirect = changeQuickRedirect

        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 292411)
            if (result.a) {
                return result.g
            }
        }

        // Example: cacheSize 10 and maxSdkVersion 28 give 31 * 10 + 28 = 338.
        var result = cacheSize
        result = 31 * result + maxSdkVersion


        return result
    }

    override fun toString(): String {
        val changeQuickRedirect = changeQuickRedirect

        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 292413)
            if (result.a) {
                return result.b as String
            }
        }

        return "DexCacheExpandConfig(cacheSize=$cacheSize, maxSdkVersion=$maxSdkVersion)"
    }

    companion object {

        /**
         * Shared by all instances; while it is null, every method runs its own body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
