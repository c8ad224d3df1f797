/*
 * Pairs an integer error code with an optional message as a Serializable value object. Its equals,
 * hashCode and toString first defer to PatchProxy through the shared static redirect. Without a
 * patch, equality needs both fields to match, and the hash combines them with multiplier 31.
 */
package com.bytedance.dreamina.ugapi.bean

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.io.Serializable

/**
 * Being Serializable, only errorCode and msg go into the serialized form; the companion's redirect
 * is a static field and is not written.
 */
data class ShareFailReason(
    val errorCode: Int = -1,
    val msg: String? = ""
) : Serializable {
    companion object {
        // Redirect handed to PatchProxy; a patch may answer a call in place of the method body.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, patchRedirect, false, 12541)
        if (proxyResult.isSupported) {
            return (proxyResult.result as Boolean)
        }
        if (this === other) return true
        if (other !is ShareFailReason) return false
        if (errorCode != other.errorCode) return false
        if (msg != other.msg) return false

        return true
    }

    override fun hashCode(): Int {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, patchRedirect, false, 12540)
        if (proxyResult.isSupported) {
            return (proxyResult.result as Int)
        }
        // errorCode seeds the hash directly; for example, code 1 with a null msg gives 31*1+0 =
        // 31.
        var result = errorCode
        result = 31 * result + (msg?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, patchRedirect, false, 12543)
        if (proxyResult.isSupported) {
            return (proxyResult.result as String)
        }
        return "ShareFailReason(errorCode=$errorCode, msg=$msg)"
    }
}
