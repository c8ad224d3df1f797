/*
 * Represents one benefit entry, a title with its content text. It is kept in the items list of
 * BenefitItemDialogConfig and also implements DialogConfig itself. Each of equals, hashCode and
 * toString checks the shared changeQuickRedirect and returns the patched value when PatchProxy
 * signals a hit via result.a. Otherwise it compares, hashes or prints title and then content.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

data class BenefitItemDialogItemConfig constructor(
    val title: String,
    val content: String
) : DialogConfig {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun equals(other: Any?): Boolean {
        val localChangeQuickRedirect = changeQuickRedirect
        if (localChangeQuickRedirect != null) {
            val result = PatchProxy.a(other, this, localChangeQuickRedirect, false, 121461)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) {
            return true
        } else if (other !is BenefitItemDialogItemConfig) {
            return false
        } else {
            // Title is compared first, and a mismatch returns false without reading content.
            if (this.title != other.title) {
                return false
            } else {
                return this.content == other.content
            }
        }
    }

    override fun hashCode(): Int {
        val localChangeQuickRedirect = changeQuickRedirect
        if (localChangeQuickRedirect != null) {
            val result = PatchProxy.a(this, localChangeQuickRedirect, false, 121460)
            if (result.a) {
                return result.g
            }
        }
        // Combines the two string hashes with multiplier 31, so swapping title and content
        // normally changes the hash. For example, an empty title contributes 0, and the hash is
        // then just content.hashCode().
        return this.title.hashCode() * 31 + this.content.hashCode()
    }

    override fun toString(): String {
        val localChangeQuickRedirect = changeQuickRedirect
        if (localChangeQuickRedirect != null) {
            val result = PatchProxy.a(this, localChangeQuickRedirect, false, 121463)
            if (result.a) {
                return result.b as String
            }
        }
        return "BenefitItemDialogItemConfig(title=" + this.title + ", content=" + this.content + ')'
    }
    init {
        // Lets an installed hotfix patch take over construction.
        val localChangeQuickRedirect = changeQuickRedirect
        if (localChangeQuickRedirect != null) {
            PatchProxy.a(title, content, this, localChangeQuickRedirect, false, 121464)
        }
    }
}
