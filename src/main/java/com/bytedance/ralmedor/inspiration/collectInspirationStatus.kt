/*
 * Subscribes an InspirationStatusCollector to the repository data source's statusState and
 * suspends while that collection runs.
 */
package com.bytedance.ralmedor.inspiration

/**
 * 收集灵感数据状态变化的挂起函数
 * 从inspirationRepository获取数据源并订阅状态变化
 */
internal suspend fun InspirationDetailActivity.collectInspirationStatus() {
    // 获取仓库中的数据源并收集状态变化
    val source = inspirationRepository.dataSource
    source
        .statusState
        .collect(InspirationStatusCollector(source, this))
}
