package com.branevan.relaxframework

/**
 * Animax 错误事件
 */
class AnimaxEventError(
    /** 错误详情，见 AnimaxEventErrorDetail */
    var detail: AnimaxEventErrorDetail,
    /** 事件类型 */
    var type: String,
    /** 事件时间戳 */
    var timestamp: Long,
    /** 触发元素句柄 */
    var target: Long,
    /** 当前监听元素句柄 */
    var currentTarget: Long
)
