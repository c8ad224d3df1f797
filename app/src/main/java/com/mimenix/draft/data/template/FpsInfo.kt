/*
 * Holds a serializable pair of integers, second and fps, both defaulting to 0. hashCode and
 * toString first check the shared static changeQuickRedirect. When it is set and PatchProxy.a's
 * result has a true, they return that result's value. equals compares the two fields directly.
 */
package com.mimenix.draft.data.template

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.serialization.Serializable

@Serializable
data class FpsInfo(
        var second: Int = 0,
        var fps: Int = 0
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FpsInfo) return false

        if (second != other.second) return false
        if (fps != other.fps) return false

        return true
    }

    override fun hashCode(): Int {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, patchRedirect, false, 151762)
            if (patchProxyResult.a) {
                return patchProxyResult.g as Int
            }
        }
        // Example: second 2 and fps 30 give 31*2+30 = 92. Both fields are vars, so changing either
        // after the object is stored in a hash set changes this value.
        var result = second
        result = 31 * result + fps
        return result
    }

    override fun toString(): String {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, patchRedirect, false, 151764)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        return "FpsInfo(second=$second, fps=$fps)"
    }


    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }


  }
