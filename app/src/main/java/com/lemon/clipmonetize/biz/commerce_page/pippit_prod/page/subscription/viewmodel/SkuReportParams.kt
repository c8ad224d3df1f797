/*
 * Merges product details into the view model's commonParams: the list's ids joined by commas, so
 * "a" and "b" give "a,b", plus the selected product's id, SKU level, prices and currency.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils.getSkuLevel
import com.lemon.clipmonetize.biz.product_service.ProductInfo

internal suspend fun SubscriptionViewModel.applySkuReportParams(
    productList: List<ProductInfo>?,
    selectedProduct: ProductInfo?
) {
    val params = mutableMapOf<String, Any>()
    if (productList != null) {
        params["product_id_list"] =
            productList.map { productInfo -> productInfo.productId }.joinToString(",")
    }

    // A null list or selection adds none of its keys, so values from an earlier call stay in
    // commonParams.
    selectedProduct?.let {
        params["product_id"] = it.productId
        params["product_type"] = it.getSkuLevel().value
        params["price"] = it.totalAmount
        // A missing normalAmount is reported as 0.
        params["origin_price"] = it.normalAmount ?: 0
        params["currency"] = it.currencyCode
    }

    commonParams.putAll(params)
}
