/*
 * Reads product data cached under a key in ProductCache and judges how old it is. loadProductList
 * decodes the cached JSON as a Response and returns its data only when success() holds, copying
 * the list-level hosted-page flag into price items that lack one. getCacheAge subtracts the stored
 * time from now, and isCacheFresh compares that age with a TTL.
 */
package com.lemon.clipmonetize.biz.product_service

import com.lemon.clipmonetize.infra.json.getJson
import com.lemon.clipmonetize.infra.utils.System
import com.lemon.lv.clipmonetize.data.Response

class LocalProductService {

    private fun readCache(cacheKey: String): String? {
        val cached = ProductCache.getValue(cacheKey)
        // A blank value counts as missing, so decoding is never tried on empty text.
        if (cached.isBlank()) {
            return null
        }
        return cached
    }

    fun loadProductList(cacheKey: String): ProductList? {
        val cached = readCache(cacheKey) ?: return null
        // decodeFromString throws on malformed JSON, and nothing here catches it.
        val response = getJson().decodeFromString<Response<ProductList>>(cached)
        return response.takeIf { it.success() }?.data?.also { result ->
            // Items without their own flag inherit the list-level one.
            val enableHostedPage = result.enableHostedPage ?: return@also
            result.allPriceList?.forEach { priceInfo ->
                if (priceInfo.enableHostedPage == null) {
                    priceInfo.enableHostedPage = enableHostedPage
                }
            }
        }
    }

    /** Age of the cached entry in milliseconds, or null when there is no valid entry. */
    fun getCacheAge(cacheKey: String): Long? {
        val expireTime = ProductCache.getExpireTime(cacheKey)
        val age = System.currentTimeMillis() - expireTime
        // If the stored time is 1000 and now is 1500, the age is 500; a stored time of 0 or one in
        // the future gives null.
        return age.takeIf { expireTime > 0 && it > 0 }
    }

    fun isCacheFresh(cacheKey: String, ttlMillis: Long): Boolean {
        // A missing entry counts as stale.
        val age = getCacheAge(cacheKey) ?: return false
        return age < ttlMillis
    }
}
