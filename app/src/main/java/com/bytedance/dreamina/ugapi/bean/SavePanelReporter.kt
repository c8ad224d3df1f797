/*
 * Holds five optional string identifiers as a value object whose equals, hashCode and toString
 * each ask PatchProxy first, using the shared static redirect. A method returns the proxy's cast
 * result only when isSupported is true. Otherwise it falls through to a plain body that works over
 * the five fields in declaration order. Every field is nullable and defaults to an empty string,
 * so a null field and a defaulted one are unequal.
 */
package com.bytedance.dreamina.ugapi.bean

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

data class SavePanelReporter(
    val videoId: String? = "",
    val pictureId: String? = "",
    val templateId: String? = "",
    val aiEffectId: String? = "",
    val aiEffectName: String? = ""
) {
    companion object {
        // Redirect handed to PatchProxy; a patch may answer a call in place of the method body.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        // Passes other as the only argument, so a patched equals sees the same input; the cast
        // fails unless the patched result is a Boolean.
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, patchRedirect, false, 12524)
        if (proxyResult.isSupported) {
            return (proxyResult.result as Boolean)
        }
        if (this === other) return true
        if (other !is SavePanelReporter) return false
        if (videoId != other.videoId) return false
        if (pictureId != other.pictureId) return false
        if (templateId != other.templateId) return false
        if (aiEffectId != other.aiEffectId) return false
        if (aiEffectName != other.aiEffectName) return false

        return true
    }

    override fun hashCode(): Int {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, patchRedirect, false, 12523)
        if (proxyResult.isSupported) {
            return (proxyResult.result as Int)
        }
        // Mirrors equals field by field, with multiplier 31 and 0 for a null field, so equal
        // reporters always hash alike.
        var result = videoId?.hashCode() ?: 0
        result = 31 * result + (pictureId?.hashCode() ?: 0)
        result = 31 * result + (templateId?.hashCode() ?: 0)
        result = 31 * result + (aiEffectId?.hashCode() ?: 0)
        result = 31 * result + (aiEffectName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, patchRedirect, false, 12527)
        if (proxyResult.isSupported) {
            return (proxyResult.result as String)
        }
        return "SavePanelReporter(videoId=$videoId, pictureId=$pictureId, templateId=$templateId, aiEffectId=$aiEffectId, aiEffectName=$aiEffectName)"
    }
}
