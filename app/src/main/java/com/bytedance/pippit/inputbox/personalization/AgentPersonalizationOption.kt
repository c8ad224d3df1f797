/*
 * Holds one personalization choice as a machine value, a display label and an optional
 * description, with value-based equality, hashing and a readable string form. Each member first
 * checks the shared changeQuickRedirect; when it is set and the PatchProxy result's a flag is
 * true, that result is returned in place of the built-in logic.
 */
package com.bytedance.pippit.inputbox.personalization

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class AgentPersonalizationOption(
    val value: String,
    val label: String,
    val description: String?,
) {
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(value, label, description, this, redirect, false, 78549)
        }
    }

    /**
     * Two options are equal only when value, label and description all match, so options that
     * share a value but differ in label are distinct.
     */
    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(other, this, redirect, false, 78550)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        if (this === other) return true
        if (other !is AgentPersonalizationOption) return false
        if (value != other.value) return false
        if (label != other.label) return false
        if (description != other.description) return false
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(this, redirect, false, 78548)
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        var result = value.hashCode()
        result = 31 * result + label.hashCode()
        // A null description contributes 0, which fits equals treating two null descriptions as
        // equal.
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        run {
            val redirect = changeQuickRedirect
            val patchProxyResult = if (redirect != null) PatchProxy.a(this, redirect, false, 78551) else null
            if (patchProxyResult != null && patchProxyResult.a) {
                (patchProxyResult.b as String)
            } else {
                "AgentPersonalizationOption(value=$value, label=$label, description=$description)"
            }
        }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
