package com.branevan.relaxframework

/**
 * Animax 事件
 *
 * 字段：
 *   - detail                 : AnimaxEventCommonDetail { animationID, current, total, loopIndex }
 *   - timestamp              : 事件时间戳
 *   - target / currentTarget : 句柄
 */
class AnimaxEventCommon(
    /** 事件详情 */
    var detail: AnimaxEventCommonDetail,
    /** 事件类型 */
    var type: String,
    /** 事件时间戳 */
    var timestamp: Long,
    /** 触发元素句柄 */
    var target: Long,
    /** 当前监听元素句柄 */
    var currentTarget: Long
)
