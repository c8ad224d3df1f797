/*
 * Serves a list of T from a local cache or a remote fetch and wraps the outcome in DataState.
 * getData picks the path. A valid cache without forceRefresh is read through loadLocalData.
 * Otherwise loadRemoteData fetches, applies the optional dataFilter and writes the filtered list
 * back to localDataSource. Both lateinit sources must be assigned before any load. Logging goes
 * through the ILog looked up in the DI container's API cache and is skipped when none is found.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch.repository

import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.ILog
import com.ss.android.ugc.aweme.account.saas.impl.utils.CoroutineUtils
import kotlin.coroutines.cancellation.CancellationException
import kotlin.properties.ReadOnlyProperty

/**
 * 协程仓库
 * @param dIContainer 组件容器
 */
class DataRepository<T : Any>(
    override val dIContainer: DIContainer?
) : IAccountComponentProvider {

    // 本地数据源
    lateinit var localDataSource: LocalDataSource<T>

    // 远程数据源
    lateinit var remoteDataSource: RemoteDataSource<T>

    // 过滤器
    var dataFilter: DataFilter<T>? = null

    // 宿主依赖集合，从组件容器的缓存中查找
    private val hostDepends: IHostDependCollection? by ReadOnlyProperty<Any, IHostDependCollection?> { _, _ ->
        dIContainer?.apiCache?.get(IHostDependCollection::class.java) as? IHostDependCollection
    }
    
    // 日志依赖
    private val logDepend: ILog?
        get() = hostDepends?.logDepend

    /**
     * 处理错误
     */
    private fun handleError(error: Throwable): DataState<List<T>> {
        // Every caught failure maps to Error carrying the original throwable; nothing falls back
        // to local data.
        return DataState.Error(error)
    }

    /**
     * 加载本地数据
     */
    suspend fun loadLocalData(): List<T> {
        // Reading an unassigned lateinit throws UninitializedPropertyAccessException, which
        // getData turns into DataState.Error.
        val source = localDataSource
        val localData = source.getData()
        
        logDepend?.log(
            "loadLocalData, localData: $localData, isCacheValid: ${source.isCacheValid()}",
            "DataRepository",
            true
        )
        
        // A null or empty cache yields an empty list without calling the filter.
        if (localData.isNullOrEmpty()) {
            return emptyList()
        }

        return dataFilter?.filterList(localData) ?: localData
    }

    /**
     * 加载远程数据
     */
    suspend fun loadRemoteData(params: Map<String, Any?>): List<T> {
        // 获取远程数据
        val remoteData = remoteDataSource.fetchData(params)
        
        // 应用过滤器
        val filteredData = dataFilter?.filterList(remoteData) ?: remoteData
        
        logDepend?.log(
            "loadRemoteData, remoteData: $remoteData, filteredData: $filteredData",
            "DataRepository",
            true
        )
        
        // 更新本地数据源
        localDataSource.saveData(filteredData)
        // The cache stores the already filtered list, so each later local read filters it again.
        return filteredData
    }

    /**
     * 获取数据
     */
    suspend fun getData(
        forceRefresh: Boolean = false,
        // 远程数据源超时时间
        loadRemoteTimeout: Long = 0,
        params: Map<String, Any?> = emptyMap()
    ): DataState<List<T>> {
        try {
            logDepend?.log(
                "getData, forceRefresh: $forceRefresh, loadRemoteTimeout: $loadRemoteTimeout, params: $params",
                "DataRepository",
                true
            )
            // 如果不强制刷新且缓存有效，直接返回本地数据
            if (!forceRefresh && localDataSource.isCacheValid()) {
                // With forceRefresh false and isCacheValid true no remote call happens; for
                // example, getData() on a valid cache returns Success(list, LOCAL).
                val localData = loadLocalData()
                return DataState.Success(localData, DataSource.LOCAL)
            }
            // 加载远程数据
            return if (loadRemoteTimeout > 0) {
                // Only a positive timeout goes through the helper; a null result becomes
                // Success(emptyList(), REMOTE), the same as an empty response.
                val remoteData = CoroutineUtils.withTimeoutContinue(loadRemoteTimeout) {
                    loadRemoteData(params)
                }
                DataState.Success(remoteData ?: emptyList(), DataSource.REMOTE)
            } else {
                // A timeout of 0 or less awaits loadRemoteData directly, with no time limit.
                val remoteData = loadRemoteData(params)
                DataState.Success(remoteData, DataSource.REMOTE)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the caller's coroutine cancellation propagates instead
            // of becoming Error.
            if (e is CancellationException) throw e
            // Any other Exception from either source, the filter or saving becomes DataState.Error
            // instead of being rethrown.
            logDepend?.log("getData, error: $e", "DataRepository", true)
            return handleError(e)
        }
    }

    companion object
}
