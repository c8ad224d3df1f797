/*
 * Holds two fixed switches for caching and preloading, both set to true.
 */
package com.lemon.lv.clipmonetize.util

object CommerceCacheTuning {
    /**
     * 是否启用缓存。
     */
    val cacheEnabled: Boolean = true

    /**
     * 是否启用预取。
     */
    val preloadEnabled: Boolean = true
}
