/*
 * Holds two optional values that Gson maps from the JSON keys is_for_business and
 * package_style_setting. Its toString, equals and hashCode each first call PatchProxy.proxy with
 * the shared changeQuickRedirect field and an integer literal of their own. When the returned
 * PatchProxyResult reports isSupported, its result is cast and returned; otherwise the local body
 * runs.
 */
package com.bytedance.ralmedor.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExtraInfo(
        @SerializedName("is_for_business")
        val isForBusiness: Long? = null,
        @SerializedName("package_style_setting")
        val packageStyleSetting: String? = null
): Serializable {
        override fun toString(): String {
                val proxyResult: PatchProxyResult = PatchProxy.proxy(
                        arrayOf<Any>(),
                        this,
                        changeQuickRedirect, false, 1813
                )
                // The cast assumes the proxied result is a String; a result of any other type
                // throws ClassCastException here.
                if (proxyResult.isSupported) {
                        return proxyResult.result as String
                } else {
                        // Only the fully qualified class name is returned, so two instances with
                        // different fields print the same text.
                        return (javaClass.name)
                }
        }

        override fun equals(other: Any?): Boolean {
                val proxyResult: PatchProxyResult = PatchProxy.proxy(
                        arrayOf<Any?>(other),
                        this,
                        changeQuickRedirect, false, 1811
                )
                if (proxyResult.isSupported) {
                        return proxyResult.result as Boolean
                } else {
                        if (this === other) return true
                        if (other !is ExtraInfo) return false

                        if (isForBusiness != other.isForBusiness) return false
                        if (packageStyleSetting != other.packageStyleSetting) return false
                        return true
                }
        }

        override fun hashCode(): Int {
                val proxyResult: PatchProxyResult = PatchProxy.proxy(
                        arrayOf<Any>(),
                        this,
                        changeQuickRedirect, false, 1810
                )
                if (proxyResult.isSupported) {
                        return proxyResult.result as Int
                } else {
                        // A null field counts as 0, so for isForBusiness = 1 and a null setting
                        // the steps give 1, then 31 * 1 + 0 = 31.
                        var result = isForBusiness?.hashCode() ?: 0
                        result = 31 * result + (packageStyleSetting?.hashCode() ?: 0)
                        return result
                }
        }

        companion object {
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect? = null
        }
}
