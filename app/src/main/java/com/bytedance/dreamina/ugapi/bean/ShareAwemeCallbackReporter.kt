/*
 * Carries an enterFrom value and three identifier strings as a value object; equals, hashCode and
 * toString each try PatchProxy before their plain bodies. Without a patch, all four work over the
 * fields in declaration order. Unlike the identifiers, enterFrom defaults to null rather than an
 * empty string, so a reporter built without it is unequal to one given an empty string.
 */
package com.bytedance.dreamina.ugapi.bean

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

data class ShareAwemeCallbackReporter(
    val enterFrom: String? = null,
    val videoId: String? = "",
    val pictureId: String? = "",
    val templateId: String? = ""
) {
    companion object {
        // Redirect handed to PatchProxy; a patch may answer a call in place of the method body.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, patchRedirect, false, 12534)
        if (proxyResult.isSupported) {
            return (proxyResult.result as Boolean)
        }
        if (this === other) return true
        if (other !is ShareAwemeCallbackReporter) return false
        // Any single differing field, including null versus an empty string, makes the two
        // reporters unequal.
        if (enterFrom != other.enterFrom) return false
        if (videoId != other.videoId) return false
        if (pictureId != other.pictureId) return false
        if (templateId != other.templateId) return false

        return true
    }

    override fun hashCode(): Int {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, patchRedirect, false, 12533)
        if (proxyResult.isSupported) {
            return (proxyResult.result as Int)
        }
        // Seeds the hash from enterFrom, or 0 when null, then folds in each identifier with
        // multiplier 31, covering the same fields equals compares.
        var result = enterFrom?.hashCode() ?: 0
        result = 31 * result + (videoId?.hashCode() ?: 0)
        result = 31 * result + (pictureId?.hashCode() ?: 0)
        result = 31 * result + (templateId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, patchRedirect, false, 12535)
        if (proxyResult.isSupported) {
            return (proxyResult.result as String)
        }
        return "ShareAwemeCallbackReporter(enterFrom=$enterFrom, videoId=$videoId, pictureId=$pictureId, templateId=$templateId)"
    }
}
