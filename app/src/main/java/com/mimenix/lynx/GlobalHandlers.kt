/*
 * Produces the global bridge handler list from the first IHybridBridge that Broker returns; every
 * invocation repeats the lookup.
 */
package com.mimenix.lynx

import com.bytedance.android.broker.Broker
import com.lm.components.lynx.bridge.handler.BridgeHandler
import com.mimenix.lynx.handler.IHybridBridge

object GlobalHandlers: () -> List<BridgeHandler> {
    override fun invoke(): List<BridgeHandler> {
        return (Broker.get().with(IHybridBridge::class.java).first() as IHybridBridge).getBridgeHandlers()
    }
}
