/*
 * Read and write contract for a string-keyed entity store: synchronous and suspending getters,
 * plus beginTransaction for every change.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch.store

interface IAccountSaaSStore<Entity> {
    fun getAllSync(): Map<String, Entity>?

    fun getSync(key: String): Entity?

    fun getLatestSync(): Entity?

    fun beginTransaction(): IAccountSaaSStoreTransaction<Entity>

    suspend fun getAllAsync(): Map<String, Entity>?

    suspend fun getAsync(key: String): Entity?

    suspend fun getLatestAsync(): Entity?
}
