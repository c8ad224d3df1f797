/*
 * Holds a list of Producer items and an extra string, and gives value equality, hashing and a
 * string form over both fields. The constructor and each override first read the shared static
 * patchRedirect. When it is set, they pass the call to PatchProxy.a. equals, hashCode and toString
 * then return the proxy's result whenever its a flag is true; otherwise they fall through to the
 * built-in logic.
 */
package com.bytedance.ralmedor.viewmodel

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

data class ProducerData(var videoList: List<Producer>, var extra: String = "") {
    /**
     * Reads videoList on each access, so reassigning videoList changes what producers returns.
     */
    val producers: List<Producer>
        get() = videoList

    companion object {
        // Set by the hotfix loader when a patch replaces methods of this class
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = patchRedirect
        if (redirect != null) {
            // The proxy result is ignored here, so construction always keeps the given values.
            PatchProxy.a(videoList, extra, this, redirect, false, 18416)
        }
    }

    override fun equals(other: Any?): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val redirectParams = PatchProxy.a(other, this, redirect, false, 18417)
            // When a is false, the field-by-field comparison below runs instead.
            if (redirectParams.a) {
                return redirectParams.e
            }
        }

        if (this === other) return true
        if (other !is ProducerData) return false

        if (videoList != other.videoList) return false
        if (extra != other.extra) return false

        return true
    }

    override fun hashCode(): Int {
        val redirect = patchRedirect
        if (redirect != null) {
            val redirectParams = PatchProxy.a(this, redirect, false, 18415)
            if (redirectParams.a) {
                return redirectParams.g
            }
        }
        // Mixes the same two fields that equals compares, so equal instances get equal hashes.
        var result = videoList.hashCode()
        result = 31 * result + extra.hashCode()
        return result
    }

    override fun toString(): String {
        val redirect = patchRedirect
        if (redirect != null) {
            val redirectParams = PatchProxy.a(this, redirect, false, 18419)
            if (redirectParams.a) {
                return redirectParams.b as String
            }
        }
        return "ProducerData(videoList=$videoList, extra=$extra)"
    }

}
