/*
 * Implements IBridgeService so that init() logs a line and then passes a freshly built default
 * XBridgeConfig to XBridge.a.a.
 */
package com.bytedance.upc.bridge

import com.bytedance.sdk.xbridge.cn.XBridge
import com.bytedance.sdk.xbridge.cn.XBridgeConfig
import com.bytedance.upc.IBridgeService
import com.bytedance.upc.common.log.LogUtils

class UpcBridgeService : IBridgeService {

    override fun init() {
        LogUtils.logInfo("init x bridge and register bridge method")
        XBridge.a.a(XBridgeConfig())
    }
}
