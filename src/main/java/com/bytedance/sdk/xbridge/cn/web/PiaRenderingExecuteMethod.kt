/*
 * Implements pia.rendering.execute by passing a bid, the url and the context to PiaHelper.a along
 * with two consumers: one for returned data and one for an error. A missing url passes -3 to the
 * callback and returns before PiaHelper is reached. Both consumers report through the same
 * callback.
 */
package com.bytedance.sdk.xbridge.cn.web

import com.bytedance.ies.bullet.core.BulletContext
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.ies.bullet.web.pia.PiaHelper
import com.bytedance.pia.core.api.bridge.PiaMethod
import com.bytedance.pia.core.api.utils.IConsumer
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.a

class PiaRenderingExecuteMethod: AbsPiaRenderingExecuteMethodIDL() {
    override fun handle(
        bridgeContext: IBDXBridgeContext,
        params: PiaRenderingExecuteParamModel,
        callback: CompletionBlock<PiaRenderingExecuteResultModel>
    ) {
        val url = params.url ?: run { callback.a(-3); return }
        // Each ?. stops the chain at the first null, so a missing factory, BulletContext or g()
        // value all fall back to "default_bid".
        val bid = bridgeContext.a(ContextProviderFactory::class.java)
            ?.c(BulletContext::class.java)
            ?.g()
            ?: "default_bid"
        PiaHelper.a(bid, url,
            params.context,
            object : IConsumer<Map<String, Any>> {
                override fun accept(data: Map<String, Any>) {
                    // A fresh result model is created, and the received map is stored in its
                    // result field before it is handed to the callback.
                    val res = a(PiaRenderingExecuteResultModel::class)
                    res.result = data
                    callback.a(res)
                }
            }, object : IConsumer<PiaMethod.Error> {
                override fun accept(error: PiaMethod.Error) {
                    // The error code is forwarded unchanged, and a null message becomes an empty
                    // string.
                    callback.a(error.code, error.message ?: "")
                }
            })
    }
}
