/*
 * Lynx bridge configuration: handlers and methods load lazily via GlobalHandlers and
 * GlobalMethodMap; the bridge flag and sub-page handlers provider are read from lynxSetting at
 * construction.
 */
package com.mimenix.lynx

import com.lm.components.lynx.YxLynxContext
import com.lm.components.lynx.bridge.handler.BridgeHandler
import com.lm.components.lynx.bridge.method.BaseMethod

class LynxBridgeConfig : YxLynxContext.IBridgeConfig {

    /**
     * Resolved through Broker once, at the first getHandlers call, then cached.
     */
    private val handlersLazy = lazy(GlobalHandlers)

    private val methodMap = lazy(GlobalMethodMap)

    /**
     * One flag drives both isDebugEnabled and useNewBridge.
     */
    private val bridgeEnabled = HybridLynxModule.lynxSetting.enableNewBridge

    private val handlersProviderField = HybridLynxModule.lynxSetting.subLynxPageHandlersProvider

    override fun isDebugEnabled(): Boolean {
        return bridgeEnabled
    }

    override fun getHandlers(): List<BridgeHandler> = handlersLazy.value

    override fun getMethods(): Map<String, BaseMethod> = methodMap.value

    override val useNewBridge: Boolean
        get() = bridgeEnabled

    override fun getHandlersProvider(): YxLynxContext.IHandlersProvider? {
        return handlersProviderField
    }
}
