/*
 * Looks up the record at index and renders it as one padded CreditHistoryItem row inside a lazy
 * list.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_center.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.CreditHistoryRecordItem

// credit记录列表项内容
@Composable
private fun LazyItemScope.CreditHistoryListItem(
    list: List<CreditHistoryRecordItem>,
    index: Int
) {
    // Index must lie within list bounds, or this throws IndexOutOfBoundsException.
    val item = list[index]
    // 10.5dp vertical padding on each row leaves 21dp between two adjacent rows.
    CreditHistoryItem(
        item = item,
        modifier = Modifier.padding(
            horizontal = 20.dp,
            vertical = 10.5.dp
        ),
    )
}
