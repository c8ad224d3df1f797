/*
 * Holds a name and a flag that Gson fills from the "name" and "need_uid_prefix" JSON keys. Two
 * keys with the same field values compare equal, so they work as map or set keys. Each override
 * first reads the shared changeQuickRedirect field. When that field is set and the
 * PatchProxyResult from PatchProxy.a has its a flag true, the method returns that result's value
 * and skips the field-based body.
 */
package com.bytedance.dreamina.settings.lynx

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the JVM class gets a no-argument constructor, and a JSON
 * object that lacks a key keeps that key's default.
 */
class NativeItemKey(
        @SerializedName("name")
        val name: String? = "",
        @SerializedName("need_uid_prefix")
        val needUidPrefix: Boolean = false)
{
    override fun equals(other: Any?): Boolean {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val redirector: PatchProxyResult = PatchProxy.a(other, this, quickRedirect, false, 36653)
            if (redirector.a) {
                return redirector.e
            }
        }
        if (this === other) return true
        if (other !is NativeItemKey) return false

        if (name != other.name) return false
        if (needUidPrefix != other.needUidPrefix) return false

        return true
    }

    override fun hashCode(): Int {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val redirector: PatchProxyResult = PatchProxy.a(this, quickRedirect, false, 36652)
            if (redirector.a) {
                return redirector.g
            }
        }
        var result = name?.hashCode() ?: 0
        // A null name and an empty name both hash to 0 yet are unequal. For example, name null
        // with needUidPrefix true gives 31 * 0 + 1 = 1.
        result = 31 * result + (if (needUidPrefix) 1 else 0)
        return result
    }

    override fun toString(): String {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val redirector: PatchProxyResult = PatchProxy.a(this, quickRedirect, false, 36654)
            if (redirector.a) {
                return (redirector.b as String)
            }
        }
        return "NativeItemKey(name=$name, needUidPrefix=$needUidPrefix)"
    }

    companion object {
        // Non-null when a hotfix patch redirects this class's methods
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
