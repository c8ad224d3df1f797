/*
 * Contract to start or cancel a prefetch, exposing a timeout and a cache-size value.
 */
package com.mimenix.lynx

interface IResourcePrefetchController {
    val timeoutMillis: Long

    val maxCacheSize: Long

    fun prefetch()

    fun cancel()
}
