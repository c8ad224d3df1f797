package com.branevan.relaxframework

/**
 * Animax 事件详情
 *
 * 仅包含四个字段：
 *   - animationID : 资源 ID
 *   - current     : 当前播放帧
 *   - total       : 总帧数
 *   - loopIndex   : 当前循环序号
 *
 * ready 事件额外多出 elementID 字段
 */
class AnimaxEventCommonDetail(
    /** 资源 ID */
    var animationID: String,
    /** 当前播放帧，以帧为单位 */
    var current: Double,
    /** 总帧数 */
    var total: Double,
    /** 当前循环序号 */
    var loopIndex: Int
)
