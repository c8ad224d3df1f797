package com.bytedance.sdk.xbridge.cn.runtime.depend

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext

/**
 * Host routing for bridge calls: the handlers that open schemas, and closing the calling page.
 */
interface IHostRouterDepend {
    fun provideRouteOpenHandlerList(xBridgeContext: IBDXBridgeContext?): List<AbsRouteOpenHandler>

    fun closeView(xBridgeContext: IBDXBridgeContext?, containerID: String?, animated: Boolean): Boolean
}
