/*
 * Pairs a status string with an optional Character, settable only through the constructor and
 * compared by value. Each member first defers to the static changeQuickRedirect hook and runs its
 * own body only when PatchProxy.a does not report handling it.
 */
package com.bytedance.dreamina.storyimpl.model

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ModifyRoleResult(status: String, character: Character?) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    lateinit var status: String
        private set

    var character: Character? = null
        private set

    init {
        val redirect = changeQuickRedirect
        // If the hook reports handling, status stays uninitialized, and reading it later throws
        // UninitializedPropertyAccessException.
        if (redirect == null || !PatchProxy.a(status, character, this, redirect, false, 42505).a) {
            this.status = status
            this.character = character
        }
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchRes = PatchProxy.a(this, redirect, false, 42508)
            if (patchRes.a) {
                return patchRes.b as String
            }
        }

        return "ModifyRoleResult(status=${this.status}, character=${this.character})"
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchRes = PatchProxy.a(this, redirect, false, 42506)
            if (patchRes.a) {
                return patchRes.g
            }
        }

        // For example, status "ok" hashes to 111*31+107 = 3548. A null character adds 0, so the
        // result is 3548*31 = 109988.
        var result = status.hashCode()
        result = result * 31 + character.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchRes = PatchProxy.a(other, this, redirect, false, 42507)
            if (patchRes.a) {
                return patchRes.e
            }
        }

        return when {
            this === other -> true
            other !is ModifyRoleResult -> false
            this.status != other.status -> false
            this.character != other.character -> false
            else -> true
        }

    }
}
