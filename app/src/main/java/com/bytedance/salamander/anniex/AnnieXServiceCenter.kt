/*
 * Resolves services from three kinds of store: a host store, a default store and per-bid business
 * stores held in a thread-safe map. Each lookup casts the store's result to the caller's type
 * without a check. It logs a warning when nothing is found and returns null. The shared instance
 * is a mutable static, so it can be replaced.
 */
package com.bytedance.salamander.anniex

import com.bytedance.anniex.bd.foundation.impl.SLThreadSafeMap
import com.bytedance.anniex.bd.foundation.impl.LogImpl as logger

open class AnnieXServiceCenter {
    companion object {
        @JvmStatic
        var instance: AnnieXServiceCenter = AnnieXServiceCenter()
        private var logTag = "AnnieXServiceCenter"
    }
    private var currentBid: String? = null
    private var defaultServiceStore: AnnieXServiceStore = createAnnieXServiceStore.invoke(AnnieXServiceStoreName.defaultStoreName)
    private var hostServiceStore: AnnieXServiceStore = createAnnieXServiceStore.invoke(AnnieXServiceStoreName.hostStoreName)
    private var bizServiceStores: SLThreadSafeMap<String, AnnieXServiceStore> = SLThreadSafeMap()
    open fun <T : IAnnieXService> getHostService(serviceId: String): T? {
        return (hostServiceStore.getService(serviceId) as T?).apply {
            if (this == null) {
                logger.warn(logTag, "getService from hostServiceStore fail: service not found! serviceId: $serviceId")
            }
        }
    }

    private fun buildServiceKey(serviceId: String, bid: String?): String {
        // A null bid falls back to serviceCenterName. For example, bid "shop" and id "Popup" give
        // "shop_Default_Popup".
        return "${bid ?: serviceCenterName}_Default_$serviceId"
    }
    open fun <T : IAnnieXService> getBizService(serviceId: String, bid: String): T? {
        // Business stores are keyed by the id derived from bid, not by the raw bid. A missing
        // store returns null before any service lookup.
        val store = bizServiceStores.get(createAnnieXBizServiceStoreId.invoke(bid))
        if (store == null) {
            logger.warn(logTag, "getService from bizServiceStore fail: bizServiceStore not found! serviceId: $serviceId, bid: $bid")
            return null
        }
        return (store.getService(serviceId) as T?).apply {
            if (this == null) {
                logger.warn(logTag, "getService from bizServiceStore fail: service not found! serviceId: $serviceId, bid: $bid")
            }
        }
    }
    open fun <T : IAnnieXService> getDefaultService(serviceId: String, withBid: Boolean): T? {
        // The first key uses currentBid only when withBid is true and a bid is set. If that key
        // finds nothing, the lookup below retries with the serviceCenterName key. When withBid is
        // false or currentBid is null, both keys are the same.
        val key = buildServiceKey(serviceId, if (withBid) currentBid ?: serviceCenterName else serviceCenterName)
        val result = (defaultServiceStore.getService(key) as T?)
        return if (result != null) result else (defaultServiceStore.getService(buildServiceKey(serviceId, serviceCenterName)) as T?).apply {
            if (this == null) {
                logger.warn(logTag, "getService from defaultServiceStore fail: service not found! serviceId: $serviceId")
            }
        }
    }

}
