/*
 * Resolves the request path for fetching a price list from a numeric id and a ProductType. A
 * two-level read-only map is built once when the file's top-level values are first used, and
 * getPriceListPath is the only way to read it. Ids are listed explicitly, so any id not present
 * yields the empty-string result.
 */
package com.lemon.clipmonetize.biz.product_service

// Price list request paths, keyed by id and then by product type.
private val priceListPaths = buildMap {
    put(3006, buildMap {
        put(ProductType.VIP, "/commerce/v1/subscription/cc_price_list")
        put(ProductType.CREDITS, "TBD_CREDITS")
    })
    put(7356, buildMap {
        put(ProductType.VIP, "/commerce/v1/subscription/cc_price_list")
        put(ProductType.CREDITS, "TBD_CREDITS")
    })
    put(1775, buildMap {
        put(ProductType.VIP, "/commerce/v1/subscription/prepay_price_list")
        put(ProductType.CREDITS, "/commerce/v1/purchase/price_list")
        // Only id 1775 has a TEAMS entry, so a TEAMS lookup for any other id falls through to the
        // empty-string result.
        put(ProductType.TEAMS, "/commerce/v1/subscription/price_list")
    })

    put(2515, buildMap {
        put(ProductType.VIP, "/commerce/v1/subscription/price_list")
        put(ProductType.CREDITS, "TBD_CREDITS")
    })
    put(581595, buildMap {
        put(ProductType.VIP, "/commerce/v1/subscription/price_list")
        put(ProductType.CREDITS, "/commerce/v1/purchase/price_list")
    })

    put(8700, buildMap {
        put(ProductType.VIP, "/commerce/v1/subscription/price_list")
        put(ProductType.CREDITS, "/commerce/v1/purchase/price_list")
    })

    put(795647, buildMap {
        put(ProductType.VIP, "/commerce/v1/subscription/price_list")
        put(ProductType.CREDITS, "/commerce/v1/purchase/price_list")
    })

    put(862354, buildMap {
        put(ProductType.VIP, "/commerce/v1/subscription/cc_price_list")
        put(ProductType.CREDITS, "/commerce/v1/purchase/price_list")
    })

    put(573081, buildMap {
        put(ProductType.VIP, "/commerce/v1/subscription/cc_price_list")
        put(ProductType.CREDITS, "/commerce/v1/purchase/price_list")
    })

    put(791253, buildMap {
        put(ProductType.VIP, "/commerce/v1/subscription/cc_price_list")
        put(ProductType.CREDITS, "/commerce/v1/purchase/price_list")
    })
}

fun getPriceListPath(productId: Int, type: ProductType): String {
    // Both levels are checked; for example, (1775, VIP) gives the prepay path, while (2515, TEAMS)
    // and any unknown id give "".
    return priceListPaths[productId]?.get(type) ?: ""
}
