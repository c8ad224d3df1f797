package com.lm.components.lynx.bridge.handler

class LazyBridgeHandler<T>(
    clazz: Class<T>,
    handlerProvider: () -> T
): BridgeHandler() {
    private var targetClass: Class<T>
    private var lazyTarget: Lazy<T>

    init {
        this.targetClass = clazz
        lazyTarget = lazy { handlerProvider() }
    }

    override fun getTarget(): T {
        return lazyTarget.value
    }

    override fun getTargetClass(): Class<T> {
        return targetClass
    }

    fun isHandlerInitialized(): Boolean {
        return lazyTarget.isInitialized()
    }
}
