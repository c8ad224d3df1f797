/*
 * Pairs a content trace id with a performance trace id, so a callback carrying either id can be
 * matched to the same dialog.
 */
package com.bytedance.dreamina.businessimpl.core.platform

/**
 * 对话框内容 trace 与性能 trace 的绑定关系
 */
data class DialogTraceBinding(
    val contentTraceId: String?,
    val performanceTraceId: String?,
) {
    /**
     * A null id never equals the non-null argument, so a missing id simply never matches.
     */
    fun matchesTraceId(callbackTraceId: String): Boolean =
        callbackTraceId == contentTraceId || callbackTraceId == performanceTraceId
}
