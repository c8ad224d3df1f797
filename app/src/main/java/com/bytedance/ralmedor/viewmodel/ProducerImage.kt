package com.bytedance.ralmedor.viewmodel

/**
 * Only items and currentPosition are required; every other field has a default.
 */
data class ProducerImage(
    // 图片项列表
    val items: List<ProducerImageItem>,
    // 默认选中的位置
    val currentPosition: Int,
    // 是否隐藏缩略图
    val hideThumbnail: Boolean = false,
    // 是否隐藏下载按钮
    val hideDownload: Boolean = false,
    val id: String = "",
    val extra: String = "",
    val config: ProducerImageConfig = ProducerImageConfig(),
    val reportParams: Map<String, Any> = emptyMap(), // 埋点参数
) {
    /** The tracking params under the name share code reads; the same map as reportParams. */
    val headers: Map<String, Any>
        get() = reportParams
}
