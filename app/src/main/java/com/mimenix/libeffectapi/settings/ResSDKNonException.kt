/*
 * Holds one switch read from the JSON field "enable_non_exception", default false. create gives
 * the default, and equality rests on that field alone.
 */
package com.mimenix.libeffectapi.settings

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class ResSDKNonException(
    @SerializedName("enable_non_exception")
    val enableNonException: Boolean = false,
) : IDefaultValueProvider<ResSDKNonException> {
    /**
     * Returns a fresh default whatever this instance holds, so ResSDKNonException(true).create()
     * has enableNonException false. A set changeQuickRedirect whose result has its a flag true
     * returns patch.b instead.
     */
    override fun create(): ResSDKNonException {
        if(changeQuickRedirect!= null){
            var patch:PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 173878)
            if(patch.a){
                return patch.b as ResSDKNonException
            }
        }

        return ResSDKNonException()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResSDKNonException) return false

        if (enableNonException != other.enableNonException) return false

        return true
    }

    override fun hashCode(): Int {
        // False hashes to 0 and true to 1, agreeing with equals.
        return if (enableNonException) 1 else 0
    }

    /**
     * Gives "ResSDKNonException(enableNonException=false)" for the default, unless the patch check
     * returns patch.b first.
     */
    override fun toString(): String {
        if(changeQuickRedirect!= null){
            var patch:PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 173877)
            if(patch.a){
                return patch.b as String
            }
        }

        return "ResSDKNonException(enableNonException=$enableNonException)"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
