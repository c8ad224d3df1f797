/*
 * Holds a pass/fail flag and a message, with value equality over both fields. The message defaults
 * to "succeed" and is private, so outside code reads it only through toString.
 */
package com.mimenix.libeffectapi.util

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class VerifyResult(val result: Boolean, private val message: String = "succeed") {
    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val patch = changeQuickRedirect
        if (patch != null) {
            val proxy = PatchProxy.a(other, this, patch, false, 173978)
            if (proxy.a) {
                return proxy.e
            }
        }
        if (this === other) return true

        if (other !is VerifyResult) return false

        // Results are equal only when both flag and message match, so VerifyResult(true) differs
        // from VerifyResult(true, "md5 is empty").
        if (result != other.result) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        val patch = changeQuickRedirect
        if (patch != null) {
            val proxy = PatchProxy.a(this, patch, false, 173977)
            if (proxy.a) {
                return proxy.g
            }
        }
        // For example, true with "succeed" hashes to 31 * 1 + "succeed".hashCode().
        var result1 = if (result) 1 else 0
        result1 = 31 * result1 + message.hashCode()
        return result1
    }

    override fun toString(): String {
        val patch = changeQuickRedirect
        return if (patch != null) {
            val proxy = PatchProxy.a(this, patch, false, 173981)
            (if (proxy.a) proxy.b else "VerifyResult(result=$result, message=$message)") as String
        } else "VerifyResult(result=$result, message=$message)"
    }
}
