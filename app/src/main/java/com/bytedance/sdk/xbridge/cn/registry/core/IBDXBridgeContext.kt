/*
 * Extends the container context with a bridge name and a BaseBridgeCall of any payload type.
 */
package com.bytedance.sdk.xbridge.cn.registry.core

import com.bytedance.sdk.xbridge.cn.protocol.entity.BaseBridgeCall

interface IBDXBridgeContext : IBDXContainerContext {

    val bridgeName: String

    val call: BaseBridgeCall<*>
}
