/*
 * Holds a bridge's state: a lock object, a listener list, two on/off flags and a do-nothing
 * default listener.
 */
package com.lm.components.subscribe

internal class SubscribeBridge {
    //日志
    private val tag = "SubscribeBridge"
    private val limit = 50

    //锁对象
    private val lock = Any()
    private val listeners = arrayListOf<IRequestListener>()

    //开关
    private var enabled = true

    //开关
    private var active = true
    private val defaultListener = object : IRequestListener {}
}
