package com.lemon.clipmonetize.biz.resource_position_service.data.api

/**
 * The result is keyed by position key, so callers look up entries by key, not by order.
 */
interface IRequestManager<T> {
    /**
     * 根据[keys]获取对应的数据
     *
     * @param keys 位key
     * @param params 传递参数
     */
    suspend fun fetch(keys: List<String>, params: Map<String, Any>): Map<String, T>
}
