package com.lemon.clipmonetize.biz.resource_position_service.data.api

/**
 * fetchBatch suspends and must run in a coroutine. recordAction is a plain call. All parameters
 * after the first have defaults for Kotlin callers.
 */
interface IResourcePositionDataService<T> {

    /**
     * 拉取一批位点
     *
     * @param keys 对应预拉取的位点keys
     * @param forceUpdate 是否强制更新
     * @param useStrategy 是否使用拉取策略
     * @param entryType 入口类型
     * @param params 其它业务参数
     * @return 返回拉取完成的本地数据
     */
    suspend fun fetchBatch(
        keys: List<String>,
        forceUpdate: Boolean = false,
        useStrategy: Boolean = false,
        entryType: String? = null,
        params: Map<String, Any> = emptyMap()
    ): Map<String, T>

    /**
     * 记录用户行为
     *
     * @param key 记录key
     * @param type 记录类型
     * @param newValue 新值
     * @param params 其它业务参数
     */
    fun recordAction(
        key: String,
        type: IRecordActionManager.RecordActionType,
        newValue: T,
        params: Map<String, Any> = emptyMap()
    )
}
