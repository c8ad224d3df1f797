/*
 * Holds a single switch read from the JSON field "enable", default true, and also exposes it as
 * CN, with create giving the default.
 */
package com.mimenix.libeffectapi.settings

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class EnableReWritePath(
    @SerializedName("enable")
    val enable: Boolean = true,
) : IDefaultValueProvider<EnableReWritePath> {
    // The form callers read for the switch.
    val CN: Boolean
        get() = enable

    /**
     * Returns a fresh default regardless of this instance, so
     * EnableReWritePath(false).create().enable is true. A set changeQuickRedirect whose result has
     * its a flag true returns patch.b instead.
     */
    override fun create(): EnableReWritePath {
        if(changeQuickRedirect!= null){
            var patch:PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 173867)
            if(patch.a){
                return patch.b as EnableReWritePath
            }
        }

        return EnableReWritePath()
    }

    /**
     * Compares only enable. CN is derived from it and adds nothing to equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnableReWritePath) return false

        if (enable != other.enable) return false

        return true
    }

    /**
     * True hashes to 1 and false to 0, consistent with equals.
     */
    override fun hashCode(): Int {
        return if (enable) 1 else 0
    }

    /**
     * Gives "EnableReWritePath(enable=true)" for the default, unless the patch check returns
     * patch.b first.
     */
    override fun toString(): String {
        if(changeQuickRedirect!= null){
            var patch:PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 173866)
            if(patch.a){
                return patch.b as String
            }
        }

        return "EnableReWritePath(enable=$enable)"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
