/*
 * Turns a per-record function into an index-based one by applying it to the record at that index.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_center.ui

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.CreditHistoryRecordItem

// 索引到项的映射函数
private class IndexedCreditItemLambda(
    private val function: (CreditHistoryRecordItem) -> Any?,
    private val list: List<CreditHistoryRecordItem>,
) : (Int) -> Any? {

    /**
     * An index outside the list bounds throws IndexOutOfBoundsException.
     */
    override operator fun invoke(i: Int): Any? =
        function(list[i])
}
