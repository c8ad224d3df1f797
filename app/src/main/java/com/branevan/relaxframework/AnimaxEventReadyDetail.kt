package com.branevan.relaxframework

/**
 * Animax 事件详情
 *
 * 仅包含五个字段：
 *   - animationID : 资源 ID
 *   - current     : 当前播放帧
 *   - total       : 总帧数
 *   - loopIndex   : 当前循环序号
 *   - elementID   : 元素 id
 *
 */
class AnimaxEventReadyDetail(
    /** 资源 ID */
    var animationID: String,
    /** 当前播放帧，以帧为单位 */
    var current: Double,
    /** 总帧数 */
    var total: Double,
    /** 当前循环序号 */
    var loopIndex: Int,
    /** 目标元素 ID */
    var elementID: String
)
