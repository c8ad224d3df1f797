package com.branevan.relaxframework

/**
 * Animax READY 事件
 *
 * 通知调用方 Animax 已准备就绪
 */
class AnimaxEventReady(
    /** 事件详情，包含 animationID / current / total / loopIndex / elementID */
    var detail: AnimaxEventReadyDetail,
    /** 事件类型 */
    var type: String,
    /** 事件时间戳 */
    var timestamp: Long,
    /** 触发元素句柄 */
    var target: Long,
    /** 当前句柄 */
    var currentTarget: Long
)
