package com.branevan.relaxframework

/**
 * Animax 帧率事件详情
 *
 * 在 [AnimaxEventCommonDetail] 的字段之外，额外携带帧率和掉帧率：
 *   - [fps]         : 帧率
 *   - [maxDropRate] : 最大掉帧率
 */
class AnimaxEventFPSDetail(
    /** 帧率 */
    var fps: Double,
    /** 最大掉帧率 */
    var maxDropRate: Double,
    /** 资源 ID */
    var animationID: String,
    /** 当前播放帧，以帧为单位 */
    var current: Double,
    /** 总帧数 */
    var total: Double,
    /** 当前循环序号 */
    var loopIndex: Int
){
}
