/*
 * Declares a hook that inspects a bridge call, its target method and the context providers, and
 * returns a BlockJsbCallResult that decides whether to stop the call and carries a message.
 */
package com.bytedance.ies.bullet.kit.web.jsbridge

import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.sdk.xbridge.cn.protocol.entity.BaseBridgeCall
import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod

interface IShouldBlockJsbCallListener {
    fun shouldBlock(
        call: BaseBridgeCall<*>,
        method: IDLXBridgeMethod,
        providerFactory: ContextProviderFactory,
    ): BlockJsbCallResult

    val name: String
}
