/*
 * Fetch contract called with getData's params; results get filtered, then cached.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch.repository

// 远程数据源接口
interface RemoteDataSource<T> {
    suspend fun fetchData(params: Map<String, Any?>): List<T>
}
