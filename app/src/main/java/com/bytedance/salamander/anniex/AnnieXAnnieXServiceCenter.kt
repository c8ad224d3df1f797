/*
 * Builds business store ids and resolves services from the AnnieX service center. For a bid,
 * findService returns the business service if one exists, otherwise the host service, otherwise
 * the default lookup.
 */
package com.bytedance.salamander.anniex

/**
 * For bid "x" the id is the biz store name followed by "_x".
 */
val createAnnieXBizServiceStoreId: (String) -> String = { bid ->
    "${AnnieXServiceStoreName.bizStoreName}_$bid"
}

val createAnnieXServiceStore: (String) -> AnnieXServiceStore = { storeId ->
    AnnieXServiceStore(storeId)
}

val serviceCenterName = "AnnieX"

fun findService(serviceId: String, bid:String = defaultBid, allowDefault: Boolean = true): IAnnieXService? {
    val serviceCenter = AnnieXServiceCenter.instance
    return serviceCenter.getBizService(serviceId, bid)
        ?: serviceCenter.getHostService(serviceId)
        ?: serviceCenter.getDefaultService(serviceId, allowDefault)
}
