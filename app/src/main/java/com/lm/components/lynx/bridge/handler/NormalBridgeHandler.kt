package com.lm.components.lynx.bridge.handler

class NormalBridgeHandler(obj: Any) : BridgeHandler() {
    private var target: Any
    private var targetClass: Class<out Any>

    init {
        this.target = obj
        targetClass = getTarget().javaClass
    }

    override fun getTarget(): Any {
        return target
    }

    override fun getTargetClass(): Class<out Any> {
        return targetClass
    }
}
