/*
 * Holds one fetched page of raw product history records, its offset and whether more follow.
 */
package com.ralmedor.main.history.product

import com.bytedance.hotfix.base.ChangeQuickRedirect

data class ProductHistoryPageResult(
    val records: List<ProductHistoryRawRecord>,
    val offset: Int,
    val hasMore: Boolean
) {
    companion object {
        var quickRedirect: ChangeQuickRedirect? = null
    }
}
