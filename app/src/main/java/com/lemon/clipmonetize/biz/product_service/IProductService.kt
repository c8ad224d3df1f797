/*
 * Declares how callers request a product list; results come back only through the callback, which
 * also reports success and emptiness.
 */
package com.lemon.clipmonetize.biz.product_service

import com.lemon.lv.clipmonetize.nqe.NetMetrics

interface IProductService {
    /**
     * By default this requests VIP products with no extra params or metrics; productList is
     * nullable, so callers should check it together with isSucceed and isEmpty.
     */
    fun fetchProductList(
        refresh: Boolean,
        source: String,
        productType: ProductType = ProductType.VIP,
        params: Map<String, Any?> = emptyMap(),
        metrics: NetMetrics? = null,
        callback: (productList: ProductList?, isSucceed: Boolean, isEmpty: Boolean) -> Unit
    )
}
