package com.lemon.clipmonetize.biz.agent_ui_core.defaults

import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 事件数据
 */
@Serializable
data class RunEventData(
    /** 事件类型 */
    @SerialName("event_type")
    val eventType: String = RunEventType.MESSAGE.value,
    /** 消息内容 */
    val message: PPMessage? = null,
    /** 状态快照 */
    @SerialName("snapshot")
    val stateSnapshot: StateSnapshot? = null
)
