/*
 * Shows the network error view and sets the empty view to FAILED when a FINISH status arrives
 * while the data source holds no items. Any other status, or FINISH with items present, hides the
 * error view.
 */
package com.bytedance.ralmedor.inspiration

import com.bytedance.ralmedor.inspiration.model.InspirationDataStatus
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationDataSource
import com.bytedance.dreamina.ui.theme.DreaminaLoadingView
import com.bytedance.dreamina.utils.ext.hide
import com.bytedance.dreamina.utils.ext.show
import kotlinx.coroutines.flow.FlowCollector

/**
 * 灵感详情页状态收集器
 * 处理灵感数据状态变化
 *
 * @param source 灵感数据源
 * @param activity 灵感详情页Activity
 */
class InspirationStatusCollector(
    private val source: InspirationDataSource,
    private val activity: InspirationDetailActivity
) : FlowCollector<InspirationDataStatus> {

    // 处理状态变化
    override suspend fun emit(status: InspirationDataStatus) {
        handleStatus(status)
    }

    // 处理具体状态
    private suspend fun handleStatus(status: InspirationDataStatus) {
        // 如果加载结束且灵感列表为空，显示加载失败视图
        if (status == InspirationDataStatus.FINISH &&
            source.inspirationsState.value.items.isEmpty()
        ) {
            // 显示网络错误视图并将空视图设为加载失败状态
            activity.networkErrorView.show()
            // Emptiness is read from the source's current inspirationsState at the moment the
            // status arrives.
            activity.emptyView.setState(DreaminaLoadingView.State.FAILED)
        } else {
            // 隐藏网络错误视图
            activity.networkErrorView.hide()
        }
    }
}
