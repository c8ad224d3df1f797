/*
 * Orders products by the position of each productId in a given index map, with the lowest index
 * first.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel

import com.lemon.clipmonetize.biz.product_service.ProductInfo

class SortByProductIdsComparator(private val productIdsIndex: Map<String, Int>) :
    Comparator<ProductInfo> {

    override fun compare(first: ProductInfo, second: ProductInfo): Int {
        // Products missing from the index are sorted to the end
        val index0 = productIdsIndex[first.productId] ?: Int.MAX_VALUE
        val index1 = productIdsIndex[second.productId] ?: Int.MAX_VALUE

        // Two products that are both absent from the map get 0 here, because both map to
        // Int.MAX_VALUE.
        return compareValues(index0, index1)
    }
}
