/*
 * Wraps one optional scene string, read and written by Gson under the JSON key scene. Its
 * toString, equals and hashCode can be taken over through PatchProxy whenever changeQuickRedirect
 * is set.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GetVideoCommonConfigReq(@SerializedName("scene") val scene: String? = null) :
    Serializable {
    companion object {
        // Set by the hotfix framework when a patch redirects methods of this class.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    /**
     * Transient and outside the constructor, so it is neither serialized nor part of equality or
     * hashing.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 30998)
            if (result.a) {
                return result.b as String
            }
        }
        // Without a redirect the scene value is left out, and only the class name is printed.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 30996)
            if (result.a) {
                return result.e
            }
        }
        // Two requests are equal when their scene strings match, including when both are null.
        return this === other || other is GetVideoCommonConfigReq && scene == other.scene
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 30994)
            if (result.a) {
                return result.g
            }
        }
        // The hash is the scene's own hash, or 0 for a null scene, which keeps it consistent with
        // equals.
        return scene?.hashCode() ?: 0
    }
}
