/*
 * Contract for an inspiration repository that exposes its data source and loads pages forward and
 * backward, reporting each result through an optional callback.
 */
package com.bytedance.ralmedor.inspiration.model

import com.bytedance.ralmedor.inspiration.viewmodel.InspirationDataSource

interface IInspirationRepository {

    val dataSource: InspirationDataSource
    val hasPrevPage: Boolean

    fun refresh()
    /**
     * 加载下一页灵感
     *
     * @param callback 执行结果回调
     */
    fun loadNextPage(callback: ((InspirationLoadStatus) -> Unit)? = null)

    /**
     * 加载上一页灵感
     *
     * @param callback 执行结果回调
     */
    fun loadPrevPage(callback: ((InspirationLoadStatus) -> Unit)? = null)

    /**
     * This default gives UsageCount for every id.
     */
    fun getMetricPresentation(inspirationId: String): InspirationMetricPresentation {
        return InspirationMetricPresentation.UsageCount
    }

}
