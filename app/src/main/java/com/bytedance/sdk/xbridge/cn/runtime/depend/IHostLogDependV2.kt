package com.bytedance.sdk.xbridge.cn.runtime.depend

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.runtime.model.XReportADLogParams

/**
 * Host event logging for bridge calls.
 */
interface IHostLogDependV2 {
    fun onEventV3Map(eventName: String, params: Map<String, String?>?)

    fun onEventV3Map(eventName: String, params: Map<String, String?>?, bridgeContext: IBDXBridgeContext)

    fun handleReportADLog(
        bridgeContext: IBDXBridgeContext?,
        name: String,
        params: XReportADLogParams,
        callback: IReportADLogResultCallback,
    )

    fun putCommonParams(params: MutableMap<String, String>, isApi: Boolean)
}
