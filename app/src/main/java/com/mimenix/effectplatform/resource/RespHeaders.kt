/*
 * Wraps a map of response headers as a value type. Equality, hash code and string form all come
 * from the map, so two instances holding equal maps compare equal. Each override first lets a
 * non-null quickRedirect supply its result.
 */
package com.mimenix.effectplatform.resource

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * The constructor keeps the map reference it is given, and the map stays mutable. Changing it
 * after the instance is used as a hash key changes hashCode and can hide the instance from a
 * HashMap or HashSet.
 */
class RespHeaders(
    val headers: HashMap<String, String> = HashMap(),
) {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirector = quickRedirect
        if (redirector != null && PatchProxy.a(headers, this, redirector, false, 157564).a) {
        }
    }

    override fun hashCode(): Int {
        val redirector = quickRedirect
        return if (redirector != null) {
            val proxy = PatchProxy.a(this, redirector, false, 157565)
            if (proxy.a) {
                return proxy.g
            } else {
                headers.hashCode()
            }
        } else headers.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        val redirector = quickRedirect
        return if (redirector != null) {
            val proxy = PatchProxy.a(other, this, redirector, false, 157566)
            if (proxy.a) {
                return proxy.e
            }
            if (this === other) return true
            if (other !is RespHeaders) return false
            // Map equality compares key-value pairs regardless of insertion order, so
            // {"a":"1","b":"2"} equals {"b":"2","a":"1"}.
            if (headers != other.headers) return false
            true
        } else {
            if (this === other) return true
            if (other !is RespHeaders) return false
            if (headers != other.headers) return false
            true
        }
    }

    override fun toString(): String {
        val redirector = quickRedirect
        return if (redirector != null) {
            val proxy = PatchProxy.a(this, redirector, false, 157567)
            if (proxy.a) {
                return proxy.b as String
            } else {
                "RespHeaders(headers=$headers)"
            }
        } else "RespHeaders(headers=$headers)"
    }
}
