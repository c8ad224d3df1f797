/*
 * Describes one selectable tab by its key and display name. Equality and hashing cover both
 * fields, with the same quickRedirect check ahead of each override.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.model

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class DramaCaseTab(
    val key: String,
    val name: String
) {
    companion object {
        // Set by the hotfix runtime; a loaded patch may then supply a method's result.
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val quickRedirect = quickRedirect
        if (quickRedirect != null) {
            val result = PatchProxy.a(other, this, quickRedirect, false, 47964)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is DramaCaseTab) {
            return false
        }
        // Tabs with the same key but different names are not equal, so a renamed tab also makes
        // any DramaCaseUiState holding it unequal to one holding the old tab.
        if (this.key != other.key) {
            return false
        }
        return this.name == other.name
    }

    override fun hashCode(): Int {
        val quickRedirect = quickRedirect
        if (quickRedirect != null) {
            val result = PatchProxy.a(this, quickRedirect, false, 47963)
            if (result.a) {
                return result.g
            }
        }
        // Key and name are non-null, so both hash directly. For key "a" and name "b" the hash is
        // 97 * 31 + 98 = 3105.
        return (this.key.hashCode() * 31) + this.name.hashCode()
    }

    override fun toString(): String {
        val quickRedirect = quickRedirect
        if (quickRedirect != null) {
            val result = PatchProxy.a(this, quickRedirect, false, 47966)
            if (result.a) {
                return result.b as String
            }
        }
        return "DramaCaseTab(key=" + this.key + ", name=" + this.name + ')'
    }
}
