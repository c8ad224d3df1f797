package com.bytedance.ralmedor.inspiration

/**
 * 收集灵感详情页数据流
 */
internal suspend fun InspirationDetailActivity.collectInspirationData() {
    // 收集ViewModel中的灵感数据变化
    viewModel.inspirationsData
        .collect(InspirationDataCollector(this))
}
