package com.branevan.relaxframework

/**
 * Animax 帧率事件
 *
 * 帧率信息见 [AnimaxEventFPSDetail]
 */
class AnimaxEventFPS(
    /** 帧率信息 */
    var detail: AnimaxEventFPSDetail,
    /** 事件类型 */
    var type: String,
    /** 事件时间戳 */
    var timestamp: Long,
    /** 触发元素句柄 */
    var target: Long,
    /** 当前监听元素句柄 */
    var currentTarget: Long
)
