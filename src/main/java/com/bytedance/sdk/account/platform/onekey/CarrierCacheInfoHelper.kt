/*
 * Keeps one carrier cache entry per subscription id in memory. putCacheInfo keys each entry by its
 * own subscription id and replaces any earlier entry. getCurrentCacheInfo looks up the id that
 * NetworkTypeHelper reports for the context.
 */
package com.bytedance.sdk.account.platform.onekey

import android.content.Context
import com.bytedance.sdk.account.platform.onekey.carrier.AbsCarrierCacheInfo

object CarrierCacheInfoHelper {
    private val cacheInfos = mutableMapOf<Int, AbsCarrierCacheInfo>()

    fun getCacheInfo(subscriptionId: Int): AbsCarrierCacheInfo? {
        return cacheInfos[subscriptionId]
    }

    fun removeCacheInfo(subscriptionId: Int) {
        cacheInfos.remove(subscriptionId)
    }

    fun getCurrentCacheInfo(context: Context): AbsCarrierCacheInfo? {
        val subId = NetworkTypeHelper.getSubscriptionId(context)
        return getCacheInfo(subId)
    }

    fun putCacheInfo(onekeyInfoCache: AbsCarrierCacheInfo) {
        cacheInfos[onekeyInfoCache.getSubscriptionId()] = onekeyInfoCache
    }
}
