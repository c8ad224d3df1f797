package com.branevan.relaxframework

/**
 * Animation 事件
 *
 * 属性命名对齐 Web CSS AnimationEvent：
 *   - detail         : 附加数据（含 animationName）
 *   - timestamp      : 本次事件的时间戳
 *   - target         : 触发动画的组件句柄
 *   - currentTarget  : 当前冒泡到的组件句柄
 */
class AnimationEvent(

    /** 附加数据 */
    var detail: AnimationEventDetail,

    /** 动画事件类型 */
    var type: String,

    /** 事件发生时的时间戳 */
    var timestamp: Long,

    /** 触发动画的目标组件句柄 */
    var target: Long,

    /** 当前冒泡到的组件句柄 */
    var currentTarget: Long
)
