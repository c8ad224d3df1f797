/*
 * Renders one grid cell: looks up the product by index, marks it selected by id and passes a
 * remembered click handler to ProductCard.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_recharge.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.CreditRechargeProduct

/**
 * Grid 的 itemContent，按 index 渲染产品卡片。
 */
class ProductGridItemContent(
    private val products: List<CreditRechargeProduct>,
    private val selectedProduct: CreditRechargeProduct?,
    private val onSelect: (CreditRechargeProduct) -> Unit
) {
    @Composable
    fun renderItem(
        scope: LazyGridItemScope,
        index: Int
    ) {
        val product = products[index]
        // Matching is by productId, so a null selection selects nothing.
        val selected = selectedProduct?.productId == product.productId
        // Keyed on onSelect and product, the handler instance survives recompositions until either
        // changes.
        val onClick = remember(onSelect, product) {
            ProductClickHandler(
                onSelect = onSelect,
                product = product
            )
        }
        ProductCard(product = product, isSelected = selected, onClick = onClick)
    }
}
