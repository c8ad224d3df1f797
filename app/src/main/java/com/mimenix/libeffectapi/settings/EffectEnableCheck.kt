/*
 * Holds the effect-check switch parsed from the JSON field "effectCheckEnable", defaulting to
 * true, and supplies defaults through create.
 */
package com.mimenix.libeffectapi.settings

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class EffectEnableCheck(
    @SerializedName("effectCheckEnable")
    val effectCheckEnable: Boolean = true,
) : IDefaultValueProvider<EffectEnableCheck> {
    /**
     * Ignores this instance's field and returns a fresh default, so
     * EffectEnableCheck(false).create() has effectCheckEnable true. A set changeQuickRedirect
     * whose result has its a flag true returns patch.b instead.
     */
    override fun create(): EffectEnableCheck {
        if(changeQuickRedirect!= null){
            var patch:PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 173862)
            if(patch.a){
                return patch.b as EffectEnableCheck
            }
        }

        return EffectEnableCheck()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EffectEnableCheck) return false

        if (effectCheckEnable != other.effectCheckEnable) return false

        return true
    }

    override fun hashCode(): Int {
        // Maps true to 1 and false to 0, which matches equals, since that compares only this one
        // field.
        return if (effectCheckEnable) 1 else 0
    }

    /**
     * Builds text such as "EffectEnableCheck(effectCheckEnable=true)", unless the patch check
     * returns patch.b first.
     */
    override fun toString(): String {
        if(changeQuickRedirect!= null){
            var patch:PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 173860)
            if(patch.a){
                return patch.b as String
            }
        }

        return "EffectEnableCheck(effectCheckEnable=$effectCheckEnable)"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
