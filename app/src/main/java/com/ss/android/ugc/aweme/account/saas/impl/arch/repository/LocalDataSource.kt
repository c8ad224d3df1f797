/*
 * Cache contract for DataRepository, which stores filtered lists here.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch.repository

// 本地数据源接口
interface LocalDataSource<T> {
    /**
     * Null is treated like an empty cache.
     */
    suspend fun getData(): List<T>?
    suspend fun saveData(data: List<T>)
    fun isCacheValid(): Boolean
}
