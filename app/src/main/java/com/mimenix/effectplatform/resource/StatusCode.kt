/*
 * Holds an optional numeric status as a value type whose equality, hash code and string form
 * depend on code alone. Each override first lets a non-null quickRedirect take over.
 */
package com.mimenix.effectplatform.resource

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * code is mutable, so changing it while the instance sits in a hashed collection changes its hash
 * and can make lookups miss it.
 */
class StatusCode(
    var code: Int? = null,
) {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirector = quickRedirect
        if (redirector != null && PatchProxy.a(code, this, redirector, false, 157570).a) {
        }
    }

    override fun equals(other: Any?): Boolean {
        val redirector = quickRedirect
        return if (redirector != null) {
            val proxy = PatchProxy.a(other, this, redirector, false, 157572)
            if (proxy.a) {
                return proxy.e
            }
            if (this === other) return true
            if (other !is StatusCode) return false
            if (code != other.code) return false
            true
        } else {
            if (this === other) return true
            if (other !is StatusCode) return false
            if (code != other.code) return false
            true
        }
    }

    /**
     * A null code hashes to 0, the same as code 0, yet StatusCode(null) and StatusCode(0) are not
     * equal; the equals/hashCode contract allows this.
     */
    override fun hashCode(): Int {
        val redirector = quickRedirect
        return if (redirector != null) {
            val proxy = PatchProxy.a(this, redirector, false, 157571)
            if (proxy.a) {
                return proxy.g
            } else {
                code ?: 0
            }
        } else code ?: 0
    }

    override fun toString(): String {
        val redirector = quickRedirect
        return if (redirector != null) {
            val proxy = PatchProxy.a(this, redirector, false, 157573)
            if (proxy.a) {
                return proxy.b as String
            } else {
                "StatusCode(code=$code)"
            }
        } else "StatusCode(code=$code)"
    }
}
