package com.mimenix.lynx.handler

import com.lm.components.lynx.bridge.method.BaseMethod

/**
 * Builds the named bridge methods of one [HybridBridge]; [bridge] is asked for the bridge on each
 * call, so the methods always reach the current instance.
 */
interface HybridMethod<T : HybridBridge> {
    fun provideHybridMethods(bridge: () -> T): Map<String, BaseMethod>

    fun create(bridge: () -> T): Map<String, BaseMethod> = provideHybridMethods(bridge)
}
