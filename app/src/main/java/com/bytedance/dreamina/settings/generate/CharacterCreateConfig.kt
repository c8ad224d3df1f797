/*
 * Describes a default commerce key plus a map from keys to CharacterCreateCommerceConfig entries,
 * and fits the IConfig contract. create hands out a default instance and interceptor returns the
 * inherited one. Every parameter has a default, so Kotlin generates a no-argument constructor.
 * Gson therefore starts from an empty key and an empty map and fills only what the JSON holds.
 * Every method except create checks changeQuickRedirect and PatchProxy.a before running its own
 * body.
 */
package com.bytedance.dreamina.settings.generate

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class CharacterCreateConfig(
    @SerializedName(value = "default_commerce_key", alternate = ["defaultCommerceKey", "DefaultCommerceKey"])
    val defaultCommerceKey: String = "",
    @SerializedName(value = "commerce", alternate = ["Commerce"])
    val commerce: Map<String, CharacterCreateCommerceConfig> = mapOf()
) : IConfig<CharacterCreateConfig> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Delegates to createDefault, so a patched createDefault also changes what create returns.
     */
    override fun create(): CharacterCreateConfig {
        return createDefault()
    }

    fun createDefault(): CharacterCreateConfig {
        if (changeQuickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                35128
            )
            if (result.a) {
                return result.b as CharacterCreateConfig
            }
        }
        // Builds a new instance on every call, with the empty key and the empty map.
        return CharacterCreateConfig()
    }

    override fun interceptor(): IConfigInterceptor? {
        if (changeQuickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                35132
            )
            if (result.a) {
                return result.b as IConfigInterceptor
            }
        }
        // Falls back to whatever the IConfig interface supplies by default.
        return super.interceptor()
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(
                arrayOf(other),
                this,
                changeQuickRedirect,
                false,
                35127
            )
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        if (other !is CharacterCreateConfig) return false
        if (defaultCommerceKey != other.defaultCommerceKey) return false
        // Map equality compares entries by key and by each commerce entry's own equals, so the
        // order of entries does not matter.
        if (commerce != other.commerce) return false
        return true
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                35125
            )
            if (result.a) {
                return result.g
            }
        }
        // Uses the same 31-based combination as the commerce class, and the map's hash already
        // folds in every entry's key and value.
        var result = defaultCommerceKey.hashCode()
        result = 31 * result + commerce.hashCode()
        return result
    }

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                35129
            )
            if (result.a) {
                return result.b as String
            }
        }
        return "CharacterCreateConfig(defaultCommerceKey=$defaultCommerceKey, commerce=$commerce)"
    }
}
