/*
 * Models the actions the producer image view emits, each carrying a caller id and a handled flag
 * that starts false.
 */
package com.bytedance.ralmedor.viewmodel

/**
 * isHandled sits outside the data classes' constructors, so equals ignores it and copy() yields
 * false again.
 */
sealed class ProducerImageAction(
    open val callerId: String,
    var isHandled: Boolean = false,
) {

    // 点击选项
    data class ClickOption(
        override val callerId: String,
        val jsbId: String,
        val materialId: String,
        val option: AgentImageInfo.Action,
        val extra: Map<String, Any?>,
    ) : ProducerImageAction(callerId)

    // 预览状态
    data class PreviewState(
        override val callerId: String,
        val jsbId: String,
        val state: Int,
    ) : ProducerImageAction(callerId)
}
