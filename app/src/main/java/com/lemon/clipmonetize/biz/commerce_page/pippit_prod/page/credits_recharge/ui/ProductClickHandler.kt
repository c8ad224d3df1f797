/*
 * Binds one product to a selection callback, giving a no-argument click action that selects that
 * product when invoked.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_recharge.ui

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.CreditRechargeProduct

/**
 * 缓存的 onClick 处理器。
 */
internal class ProductClickHandler(
    private val onSelect: (CreditRechargeProduct) -> Unit,
    private val product: CreditRechargeProduct
) : () -> Unit {
    override fun invoke() = onSelect(product)
}
