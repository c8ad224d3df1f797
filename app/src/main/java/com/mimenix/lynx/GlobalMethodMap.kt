/*
 * Produces the global name-to-method map from the first IHybridBridge found through Broker.
 */
package com.mimenix.lynx

import com.bytedance.android.broker.Broker
import com.lm.components.lynx.bridge.method.BaseMethod
import com.mimenix.lynx.handler.IHybridBridge

/**
 * 全局的method
 */
object GlobalMethodMap: () -> Map<String, BaseMethod> {
    override fun invoke(): Map<String, BaseMethod> {
        // first() throws when Broker returns no IHybridBridge.
        return (Broker.get().with(IHybridBridge::class.java).first() as IHybridBridge).getLynxGlobalBridgeMethods()
    }
}
