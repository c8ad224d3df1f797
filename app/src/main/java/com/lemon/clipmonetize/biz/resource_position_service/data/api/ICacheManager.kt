/*
 * Suspending key-based storage for T, where load's return type allows null.
 */
package com.lemon.clipmonetize.biz.resource_position_service.data.api

interface ICacheManager<T> {

    suspend fun save(key: String, data: T)

    suspend fun load(key: String): T?
}
