/*
 * Receives a bridge call for reporting, with a bridge context that may be null.
 */
package com.bytedance.sdk.xbridge.cn

import com.bytedance.sdk.xbridge.cn.protocol.entity.BaseBridgeCall
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext

interface XBridgeMonitorReporter {
    fun reportCall(call: BaseBridgeCall<*>, context: IBDXBridgeContext?)
}
