/*
 * Captures the drama-case screen as one immutable value: the tab list, the selected and pending
 * tab keys, the loaded items, a successful-request count, a content version, the load state and a
 * refreshing flag. Every field has a default, so DramaCaseUiState() has no tabs, an empty selected
 * key, no pending key, no items, zero counters and the IDLE load state. Equality covers all eight
 * fields, so a copy that differs in any one of them, including the contents of the items list, is
 * unequal.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.model

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

data class DramaCaseUiState(
    val tabs: List<DramaCaseTab> = emptyList(),
    val selectedTabKey: String = "",
    val pendingTabKey: String? = null,
    val items: List<DramaCaseItem> = emptyList(),
    val successfulRequestCount: Int = 0,
    val contentVersion: Long = 0,
    val loadState: DramaCaseLoadState = DramaCaseLoadState.IDLE,
    val isRefreshing: Boolean = false
) {
    companion object {
        // Set by the hotfix runtime; a loaded patch may then supply a method's result.
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val quickRedirect = quickRedirect
        if (quickRedirect != null) {
            val result = PatchProxy.a(other, this, quickRedirect, false, 47969)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is DramaCaseUiState) {
            return false
        }
        // Fields are compared in declaration order, and the first mismatch returns false. tabs and
        // items use list equality, so both element order and each element's equals matter.
        if (this.tabs != other.tabs) {
            return false
        }
        if (this.selectedTabKey != other.selectedTabKey) {
            return false
        }
        // pendingTabKey may be null, and null is equal only to another null.
        if (this.pendingTabKey != other.pendingTabKey) {
            return false
        }
        if (this.items != other.items) {
            return false
        }
        if (this.successfulRequestCount != other.successfulRequestCount) {
            return false
        }
        if (this.contentVersion != other.contentVersion) {
            return false
        }
        if (this.loadState != other.loadState) {
            return false
        }
        return this.isRefreshing == other.isRefreshing
    }

    override fun hashCode(): Int {
        val quickRedirect = quickRedirect
        if (quickRedirect != null) {
            val result = PatchProxy.a(this, quickRedirect, false, 47968)
            if (result.a) {
                return result.g
            }
        }
        // Folds each field with the multiplier 31 in declaration order. A null pendingTabKey adds
        // 0, contentVersion adds its Long hash (its upper and lower 32 bits XORed), and
        // isRefreshing adds 1 for true or 0 for false.
        return (((((((this.tabs.hashCode() * 31 + this.selectedTabKey.hashCode()) * 31 + (this.pendingTabKey?.hashCode() ?: 0)) * 31 + this.items.hashCode()) * 31 + this.successfulRequestCount) * 31 + this.contentVersion.hashCode()) * 31 + this.loadState.hashCode()) * 31) + (if (this.isRefreshing) 1 else 0)
    }

    override fun toString(): String {
        val quickRedirect = quickRedirect
        if (quickRedirect != null) {
            val result = PatchProxy.a(this, quickRedirect, false, 47971)
            if (result.a) {
                return result.b as String
            }
        }
        return "DramaCaseUiState(tabs=" + this.tabs + ", selectedTabKey=" + this.selectedTabKey + ", pendingTabKey=" + this.pendingTabKey + ", items=" + this.items + ", successfulRequestCount=" + this.successfulRequestCount + ", contentVersion=" + this.contentVersion + ", loadState=" + this.loadState + ", isRefreshing=" + this.isRefreshing + ')'
    }
}
