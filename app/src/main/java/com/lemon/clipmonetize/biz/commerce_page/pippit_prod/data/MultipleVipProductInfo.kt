/*
 * Groups product SKUs by VIP tier; each list defaults to empty, and a tier counts as available
 * only when its list has entries.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

import com.lemon.clipmonetize.biz.product_service.ProductInfo

data class MultipleVipProductInfo(
    val standardSkuList: List<ProductInfo> = listOf(),
    val proSkuList: List<ProductInfo> = listOf(),
    val maxSkuList: List<ProductInfo> = listOf(),
    val ultraSkuList: List<ProductInfo> = listOf()
) {
    fun getSkuListByLevel(level: VipLevel): List<ProductInfo> {
        return when (level) {
            VipLevel.STANDARD -> standardSkuList
            VipLevel.PRO -> proSkuList
            VipLevel.MAX -> maxSkuList

            VipLevel.ULTRA -> ultraSkuList
        }
    }

    fun getAvailableVipLevels(): List<VipLevel> {
        // The result keeps VipLevel's declaration order; when every list is empty it is an empty
        // list.
        return VipLevel.entries.filter { getSkuListByLevel(it).isNotEmpty() }
    }
}
