/*
 * Describes a dialog made of a title and a list of BenefitItemDialogItemConfig entries, and can be
 * used wherever a DialogConfig is expected. Equality, hashing and text output are value-based over
 * both fields. Each of them checks the static changeQuickRedirect first and returns PatchProxy's
 * value instead when result.a is true. Construction also passes both arguments to PatchProxy when
 * a redirect is set.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

data class BenefitItemDialogConfig constructor(
    val title: String,
    val items: List<BenefitItemDialogItemConfig>
) : DialogConfig {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun equals(other: Any?): Boolean {
        val localChangeQuickRedirect = changeQuickRedirect
        if (localChangeQuickRedirect != null) {
            val result = PatchProxy.a(other, this, localChangeQuickRedirect, false, 121456)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) {
            return true
        } else if (other !is BenefitItemDialogConfig) {
            return false
        } else {
            if (this.title != other.title) {
                return false
            } else {
                // List equality is element-wise and order-sensitive, so the same items in another
                // order make two configs unequal.
                return this.items == other.items
            }
        }
    }
    override fun hashCode(): Int {
        val localChangeQuickRedirect = changeQuickRedirect
        if (localChangeQuickRedirect != null) {
            val result = PatchProxy.a(this, localChangeQuickRedirect, false, 121455)
            if (result.a) {
                return result.g
            }
        }
        return this.title.hashCode() * 31 + this.items.hashCode()
    }

    override fun toString(): String {
        val localChangeQuickRedirect = changeQuickRedirect
        if (localChangeQuickRedirect != null) {
            val result = PatchProxy.a(this, localChangeQuickRedirect, false, 121459)
            if (result.a) {
                // A null or non-String value from the patch makes this cast throw rather than fall
                // back to the built-in string.
                return result.b as String
            }
        }
        return "BenefitItemDialogConfig(title=" + this.title + ", items=" + this.items + ')'
    }
    init {
        // Lets an installed hotfix patch take over construction.
        val localChangeQuickRedirect = changeQuickRedirect
        if (localChangeQuickRedirect != null) {
            PatchProxy.a(title, items, this, localChangeQuickRedirect, false, 121458)
        }
    }
}
