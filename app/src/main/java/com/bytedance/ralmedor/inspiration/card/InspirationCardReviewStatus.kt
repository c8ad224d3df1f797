/*
 * Holds review status text and whether to show a warning icon, plus a static quickRedirect field.
 */
package com.bytedance.ralmedor.inspiration.card

import com.bytedance.hotfix.base.ChangeQuickRedirect

data class InspirationCardReviewStatus(
    val text: String,
    val showWarningIcon: Boolean,
) {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }
}
