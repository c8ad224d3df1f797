/*
 * Flow collector that maps each emitted Int index, such as a pager page, to the VipLevel at that
 * position and passes it to onLevelSelected.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipLevel
import kotlinx.coroutines.flow.FlowCollector

internal class VipLevelCollector(
    private val levels: List<VipLevel>,
    private val onLevelSelected: (VipLevel) -> Unit,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // Out-of-range indexes, for example 5 with three levels, give null and are ignored.
        val level = levels.getOrNull(value)
        if (level != null) {
            onLevelSelected(level)
        }
    }
}
