package com.bytedance.badger.data

/**
 * Badger 数据上报类型
 */
sealed class ReportMode {
    /**
     * Preload, Complete and Cached are parameterless singletons; match them with is or ==.
     */
    object Preload : ReportMode()

    /**
     * @param timeoutMs 请求超时时间，单位 ms
     */
    data class Timeout(
        val timeoutMs: Int
    ) : ReportMode()

    /**
     * 如果请求失败会重试
     * @param timeoutMs 请求超时时间，单位 ms
     */
    data class TimeoutWithRetry(
        val timeoutMs: Int
    ) : ReportMode()

    object Complete : ReportMode()

    object Cached : ReportMode()
}
