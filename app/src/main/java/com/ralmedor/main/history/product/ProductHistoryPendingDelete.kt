/*
 * Pairs a history item awaiting deletion with its task rank.
 */
package com.ralmedor.main.history.product

import com.bytedance.hotfix.base.ChangeQuickRedirect

data class ProductHistoryPendingDelete(
    val item: ProductHistoryItemUiModel,
    val taskRank: Int
) {
    companion object {
        var quickRedirect: ChangeQuickRedirect? = null
    }
}
