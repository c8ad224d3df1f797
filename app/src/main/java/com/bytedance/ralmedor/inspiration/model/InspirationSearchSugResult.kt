package com.bytedance.ralmedor.inspiration.model

/**
 * 灵感流搜索 sug 接口响应
 *
 * @property words sug 词列表
 * @property imprId 搜索 imprId
 */
data class InspirationSearchSugResult(
    val words: List<InspirationSearchSugWord>,
    val imprId: String?,
)
