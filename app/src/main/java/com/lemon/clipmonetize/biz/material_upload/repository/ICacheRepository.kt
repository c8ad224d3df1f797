/*
 * Suspending string cache: saveCache stores a value with a ttl, and getCache returns a non-null
 * String.
 */
package com.lemon.clipmonetize.biz.material_upload.repository

interface ICacheRepository {
    suspend fun saveCache(key: String, value: String, ttl: Long)
    suspend fun getCache(key: String): String
}
