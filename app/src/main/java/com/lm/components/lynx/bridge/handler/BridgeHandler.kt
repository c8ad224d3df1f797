package com.lm.components.lynx.bridge.handler

/**
 * 声明对应Bridge处理对象的基类，包括Bridge处理方法和对象
 */
sealed class BridgeHandler {

    companion object {

        fun of(obj: Any): BridgeHandler {
            return NormalBridgeHandler(obj)
        }
    }

    abstract fun getTarget(): Any?

    abstract fun getTargetClass(): Class<*>
}
