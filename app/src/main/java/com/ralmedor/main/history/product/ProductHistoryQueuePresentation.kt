package com.ralmedor.main.history.product

/**
 * 图片历史队列文案输出。
 */
data class ProductHistoryQueuePresentation(
    /** 队列展示文案。 */
    val text: String,
    /** 商业态标识。 */
    val commercialState: String? = null,
)
