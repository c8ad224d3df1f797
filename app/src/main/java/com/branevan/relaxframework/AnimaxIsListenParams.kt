package com.branevan.relaxframework

/**
 * Animax 监听参数
 */
class AnimaxIsListenParams(
    /*
    * 是否监听
    * */
    var isListen: Boolean
)
