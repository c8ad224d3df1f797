/*
 * Closed set of cache modes: the singletons Disabled and SceneKey, plus CustomKey, which carries a
 * key string.
 */
package com.lemon.clipmonetize.biz.product_service

sealed interface ProductCacheMode {
    data object Disabled : ProductCacheMode

    data object SceneKey : ProductCacheMode

    data class CustomKey(
        val key: String,
    ) : ProductCacheMode
}
