/*
 * Holds one category of effects: an id, a display name, normal and selected icon URLs, its list of
 * effects, a panel name and a pTime value. It has value equality and a readable form that a
 * redirect can override. Each of equals, hashCode and toString first reads changeQuickRedirect.
 * When it is set and the proxy result's a flag is true, the proxy's value is returned; otherwise
 * the field-based default runs. The class is Serializable, so every constructor property goes into
 * its serialized form.
 */
package com.lemon.lv.database.entity

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.io.Serializable

data class EffectCategory constructor(

    var categoryId: String = "",

    var name: String = "",

    var iconNormalUrl: String = "",

    var iconSelectedUrl: String = "",

    var effects: List<StateEffect> = ArrayList(),

    var panelName: String = "",

    var pTime: Long = 0L
) : Serializable {

    companion object {
        // Set by the hotfix framework to redirect patched methods.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Compares all seven constructor properties in order and stops at the first difference.
     * effects uses List equality, so the same effects in a different order make two categories
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 136209)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        if (other !is EffectCategory) return false
        if (categoryId != other.categoryId) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (iconNormalUrl != other.iconNormalUrl) {
            return false
        }
        if (iconSelectedUrl != other.iconSelectedUrl) {
            return false
        }
        if (effects != other.effects) {
            return false
        }
        if (panelName != other.panelName) {
            return false
        }
        return pTime == other.pTime
    }

    /**
     * Combines the same seven properties that equals checks, each step multiplying by 31, so two
     * categories that are equal also hash alike. For example, a pTime of 5 adds 5 in the last
     * step.
     */
    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 136208)
            if (result.a) {
                return result.g
            }
        }
        var result = categoryId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + iconNormalUrl.hashCode()
        result = 31 * result + iconSelectedUrl.hashCode()
        result = 31 * result + effects.hashCode()
        result = 31 * result + panelName.hashCode()
        result = 31 * result + pTime.hashCode()
        return result
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 136214)
            if (result.a) {
                return result.b as String
            }
        }
        return "EffectCategory(categoryId=$categoryId, name=$name, iconNormalUrl=$iconNormalUrl, iconSelectedUrl=$iconSelectedUrl, effects=$effects, panelName=$panelName, pTime=$pTime)"
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null
}
