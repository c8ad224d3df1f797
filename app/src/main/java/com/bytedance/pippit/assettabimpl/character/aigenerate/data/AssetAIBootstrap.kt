/*
 * Holds a list of style options along with an optional recommended-prompt config and an optional
 * character-creation config, and compares them by value over all three fields. Each method first
 * reads the shared static patchRedirect. When it is non-null and the proxy result's a flag is set,
 * the method returns the value carried by that result instead of running its own body. Otherwise
 * equals, hashCode and toString all use the same three fields in the same order, so equal objects
 * get equal hashes.
 */
package com.bytedance.pippit.assettabimpl.character.aigenerate.data

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

class AssetAIBootstrap {
    lateinit var styles: List<AssetAIStyleOption>
        private set

    var recommendedPromptConfig: AssetAIRecommendedPromptConfig? = null
        private set

    var characterCreateConfig: AssetAICharacterCreateConfig? = null
        private set

    constructor(styles: List<AssetAIStyleOption>, recommendedPromptConfig: AssetAIRecommendedPromptConfig?, characterCreateConfig: AssetAICharacterCreateConfig?) {
        val redirect = patchRedirect
        // If this early return is taken, no field is assigned, so the lateinit styles stays unset
        // and any later read of it throws UninitializedPropertyAccessException.
        if (redirect != null && PatchProxy.a(styles, recommendedPromptConfig, characterCreateConfig, this, redirect, false, 62193).a) {
            return
        }
        this.styles = styles
        this.recommendedPromptConfig = recommendedPromptConfig
        this.characterCreateConfig = characterCreateConfig
    }

    override fun equals(other: Any?): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 62195)
            if (result.a) {
                return result.e
            }
        }
        // An identical reference gives true and any other type gives false. Otherwise the fields
        // are compared in declaration order and the first mismatch decides the result.
        return if (this !== other) {
            if (other is AssetAIBootstrap) {
                if (styles != other.styles) {
                    false
                } else if (recommendedPromptConfig != other.recommendedPromptConfig) {
                    false
                } else {
                    characterCreateConfig == other.characterCreateConfig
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
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 62194)
            if (result.a) {
                return result.g
            }
        }
        // Each null config adds 0. For example, a styles hash of 1 with both configs null gives
        // (31*1+0)*31+0 = 961.
        return (31 * styles.hashCode() + (recommendedPromptConfig?.hashCode() ?: 0)) * 31 + (characterCreateConfig?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val redirect = patchRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 62196)
            if (result.a) {
                return result.b as String
            }
        }
        return "AssetAIBootstrap(styles=$styles, recommendedPromptConfig=$recommendedPromptConfig, characterCreateConfig=$characterCreateConfig)"
    }

    companion object {
        // Set by the hot patch runtime to redirect method calls.
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
        const val hotfixVersion: Int = 8
    }
}
