/*
 * Maps commerce keys to commerce configs and picks a default entry from a configured key.
 * getDefaultCommerceConfig relies on getResolvedCommerceKey, which trims the configured key and
 * substitutes a fixed literal when nothing is left. It then looks that key up exactly and, if that
 * fails, compares it against trimmed map keys. Every method first consults the shared static
 * patchRedirect and returns the proxy result's value when its a flag is set.
 */
package com.bytedance.pippit.assettabimpl.character.aigenerate.data

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

class AssetAICharacterCreateConfig {

    /**
     * Kept exactly as given. Only getResolvedCommerceKey trims it, so equals, hashCode and
     * toString see the untrimmed form.
     */
    private lateinit var defaultCommerceKey: String

    lateinit var commerce: Map<String, AssetAICharacterCommerceConfig>
        private set

    constructor(defaultCommerceKey: String, commerce: Map<String, AssetAICharacterCommerceConfig>) {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(defaultCommerceKey, commerce, this, redirect, false, 62210).a) {
            return
        }
        this.defaultCommerceKey = defaultCommerceKey
        this.commerce = commerce
    }

    // Falls back to the built-in key when the configured one is blank.
    fun getResolvedCommerceKey(): String {
        val redirect = patchRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 62211)
            if (result.a) {
                return result.b as String
            }
        }
        // The trimmed text is what gets returned, so " abc " yields "abc". A value of "   " trims
        // to empty, ifEmpty turns that into null, and the elvis then supplies the literal.
        return defaultCommerceKey.trim().ifEmpty { null } ?: "seedream_4.3&2K"
    }

    fun getDefaultCommerceConfig(): AssetAICharacterCommerceConfig? {
        val redirect = patchRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 62207)
            if (result.a) {
                return result.b as AssetAICharacterCommerceConfig?
            }
        }
        // An exact lookup is tried first. If it misses, entries are scanned in the map's iteration
        // order for the first key that equals the resolved key after trimming, so a stored key "
        // abc" is still found for a configured "abc". With no match or an empty map the result is
        // null. The resolved key is recomputed for every entry scanned.
        return commerce[getResolvedCommerceKey()] ?: commerce.entries.firstOrNull { (key: String, _: AssetAICharacterCommerceConfig) ->
            key.trim() == getResolvedCommerceKey()
        }?.value
    }

    override fun equals(other: Any?): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 62205)
            if (result.a) {
                return result.e
            }
        }
        return if (this !== other) {
            if (other is AssetAICharacterCreateConfig) {
                // Raw keys are compared, so "abc" and " abc" are unequal even though both resolve
                // to "abc".
                if (defaultCommerceKey != other.defaultCommerceKey) {
                    false
                } else {
                    commerce == other.commerce
                }
            } else {
                false
            }
        } else {
            true
        }
    }

    override fun hashCode(): Int {
        val redirect = patchRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 62204)
            if (result.a) {
                return result.g
            }
        }
        return 31 * defaultCommerceKey.hashCode() + commerce.hashCode()
    }

    override fun toString(): String {
        val redirect = patchRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 62208)
            if (result.a) {
                return result.b as String
            }
        }
        return "AssetAICharacterCreateConfig(defaultCommerceKey=$defaultCommerceKey, commerce=$commerce)"
    }

    companion object {
        // Set by the hot patch runtime to redirect method calls.
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
        const val hotfixVersion: Int = 8
    }
}
