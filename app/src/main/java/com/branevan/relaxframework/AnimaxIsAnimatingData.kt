package com.branevan.relaxframework

/**
 * Animax 是否正在播放的数据
 */
class AnimaxIsAnimatingData(

    /** 动画是否正在播放 */
    var data: Boolean
)
