package com.lm.components.lynx.bridge.method

import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap

/**
 * @Description: lazy initialization of a method, the real method is created by creator on first resolve
 */
class LazyMethod(val creator: () -> BaseMethod) : BaseMethod() {
    /**
     * Kotlin's default lazy is synchronized, so creator runs at most once, even with concurrent
     * first resolves.
     */
    private val realMethod: Lazy<BaseMethod> = lazy { creator() }

    override fun resolve(): BaseMethod {
        return getRealMethod()
    }

    private fun getRealMethod(): BaseMethod {
        return realMethod.value
    }

    /**
     * Does nothing itself. Only the method returned by resolve() does the work.
     */
    override fun invokeMethod(
        methodName: String,
        params: ReadableMap,
        callContext: CallContext,
        callback: Callback,
    ) {
    }
}
