@file:JvmName("CreateOrderTaskKt")

package com.lemon.clipmonetize.biz.payment.impl.main.task

import com.lemon.clipmonetize.biz.payment.api.data.AccessoryProductInfo
import com.lemon.clipmonetize.biz.payment.api.data.ProductRole

/**
 * 从商品信息 map 构造订单下单请求中 products 字段的数据。
 *
 * - 无附属商品时：直接返回包含这一个商品的单元素列表
 * - 有附属商品时：主商品追加 role=MAIN_SUBSCRIPTION 的值后放进 products[0]；各附属商品按 role 追加
 *
 * @param mainProductInfo 主商品信息 map
 * @param accessoryProductInfos 附属商品信息列表
 * @return products 列表
 */
fun buildOrderProducts(
    mainProductInfo: Map<String, Any?>,
    accessoryProductInfos: List<AccessoryProductInfo>
): List<Map<String, Any?>> {
    // With no accessories the caller's map is returned as is, with no role key added.
    if (accessoryProductInfos.isEmpty()) return listOf(mainProductInfo)
    // Adding role to a copy leaves the caller's map unmodified; any existing role key is
    // overwritten.
    val mainEntry = mainProductInfo.toMutableMap().also {
        it["role"] = ProductRole.MAIN_SUBSCRIPTION.value
    }
    // The main entry is always at index 0, followed by the accessories in input order.
    return buildList {
        add(mainEntry)
        for (accessory in accessoryProductInfos) {
            add(
                mapOf(
                    "product_id" to accessory.productId,
                    "pms_trade" to accessory.pmsTrade,
                    "role" to accessory.role,
                ),
            )
        }
    }
}
