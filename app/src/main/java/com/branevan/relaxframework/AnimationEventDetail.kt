package com.branevan.relaxframework

/** 动画事件的附加数据 */
class AnimationEventDetail(

    /** 动画名称（对应 CSS AnimationEvent.animationName） */
    var animationName: String? = null,

    /** 动画类型 */
    var animationType: String
)
