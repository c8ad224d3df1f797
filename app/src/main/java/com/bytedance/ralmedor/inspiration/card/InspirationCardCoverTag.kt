/*
 * Pairs a cover tag kind with its text; the companion holds a mutable static quickRedirect.
 */
package com.bytedance.ralmedor.inspiration.card

import com.bytedance.hotfix.base.ChangeQuickRedirect

data class InspirationCardCoverTag(
    val kind: InspirationCardCoverTagKind,
    val text: String,
) {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }
}
