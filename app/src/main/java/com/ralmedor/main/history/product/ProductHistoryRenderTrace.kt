package com.ralmedor.main.history.product

/**
 * 历史作品首帧时间线。
 */
data class ProductHistoryRenderTrace(
    val version: Long = 0L,
    val loadScene: String = "",
    val startMs: Long = 0L
)
