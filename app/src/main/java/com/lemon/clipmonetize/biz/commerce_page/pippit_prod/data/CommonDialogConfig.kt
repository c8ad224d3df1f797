/*
 * Carries the texts of a generic dialog: an optional title, content, confirm and cancel label,
 * plus a contentBoldTexts list of strings. Defaults let callers pass only what they need and leave
 * nulls and an empty list otherwise. It is a plain class rather than a data class, so value
 * equality, hashing and toString are written by hand. Each of them first defers to PatchProxy when
 * changeQuickRedirect is set and result.a is true.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * As a plain class it has no copy() or component functions, so changing a field means building a
 * new instance.
 */
class CommonDialogConfig(
    val title: String? = null,
    val content: String? = null,
    val contentBoldTexts: List<String> = emptyList(),
    val confirmButton: String? = null,
    val cancelButton: String? = null,
) : DialogConfig {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    override fun equals(other: Any?): Boolean {
        val localChangeQuickRedirect = changeQuickRedirect
        if (localChangeQuickRedirect != null) {
            val result = PatchProxy.a(other, this, localChangeQuickRedirect, false, 121467)
            if (result.a) {
                return result.e
            }
        }
        // Fields are compared in declaration order, and the first difference returns false. For
        // each optional label, null equals only null.
        if (this === other) {
            return true
        } else if (other !is CommonDialogConfig) {
            return false
        } else if (this.title != other.title) {
            return false
        } else if (this.content != other.content) {
            return false
        } else if (this.contentBoldTexts != other.contentBoldTexts) {
            return false
        } else if (this.confirmButton != other.confirmButton) {
            return false
        } else {
            return this.cancelButton == other.cancelButton
        }
    }

    override fun hashCode(): Int {
        val localChangeQuickRedirect = changeQuickRedirect
        if (localChangeQuickRedirect != null) {
            val result = PatchProxy.a(this, localChangeQuickRedirect, false, 121466)
            if (result.a) {
                return result.g
            }
        }
        // In Kotlin, hashCode on a null String yields 0 and emptyList().hashCode() is 1. An
        // all-default instance therefore gets hash 1 here, then 31, and finally returns 961.
        var hash = (this.title.hashCode() * 31 + this.content.hashCode()) * 31 + this.contentBoldTexts.hashCode()
        hash = hash * 31 + this.confirmButton.hashCode()
        return hash * 31 + this.cancelButton.hashCode()
    }

    override fun toString(): String {
        val localChangeQuickRedirect = changeQuickRedirect
        if (localChangeQuickRedirect != null) {
            val result = PatchProxy.a(this, localChangeQuickRedirect, false, 121468)
            if (result.a) {
                return result.b as String
            }
        }

        return "CommonDialogConfig(title=" + this.title + ", content=" + this.content + ", contentBoldTexts=" + this.contentBoldTexts + ", confirmButton=" + this.confirmButton + ", cancelButton=" + this.cancelButton + ')'
    }

    init {
        // Lets an installed hotfix patch take over construction.
        val localChangeQuickRedirect = changeQuickRedirect
        if (localChangeQuickRedirect != null) {
            PatchProxy.a(title, content, contentBoldTexts, confirmButton, cancelButton, this, localChangeQuickRedirect, false, 121470)
        }
    }
}
