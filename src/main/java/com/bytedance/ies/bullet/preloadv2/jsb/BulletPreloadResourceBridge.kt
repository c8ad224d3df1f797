/*
 * Handles the bullet.preloadResource call: preloadResource resolves a business id, then preloads a
 * schema or else a config through PreloadV2. A non-empty schema wins and the config is then
 * ignored; with neither, nothing is preloaded, yet the success result is still sent.
 */
package com.bytedance.ies.bullet.preloadv2.jsb

import com.bytedance.ies.bullet.preloadv2.PreloadConfig
import com.bytedance.ies.bullet.preloadv2.PreloadV2
import com.bytedance.ies.bullet.service.context.ContextProviderManager
import com.bytedance.ies.bullet.core.container.IBulletContainer
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.a
import org.json.JSONObject

internal class BulletPreloadResourceBridge : AbsBulletPreloadResourceMethodIDL() {

    override fun handle(
        context: IBDXBridgeContext,
        model: BulletPreloadResourceParamModel,
        block: CompletionBlock<BulletPreloadResourceResultModel>
    ) {
        preloadResource(
            context,
            model,
            block
        )
    }

    fun preloadResource(
        bridgeContext: IBDXBridgeContext,
        params: BulletPreloadResourceParamModel,
        callback: CompletionBlock<BulletPreloadResourceResultModel>
    ) {
        try {
            var bizId = params.bid
            if (bizId.isNullOrEmpty()) {
                // falls back to the bid of the container hosting this bridge
                val bulletContextProvider = ContextProviderManager.getProviderFactory(bridgeContext.b())
                // The provider factory is looked up per bridge context; if no IBulletContainer is
                // provided, or it has no bulletContext or bizId, the id becomes "default_bid".
                bizId = bulletContextProvider.provideInstance(IBulletContainer::class.java)?.bulletContext?.bizId
                    ?: "default_bid"
            }
            val schema = params.schema
            if (!schema.isNullOrEmpty()) {
                PreloadV2.preloadSchema(schema, bizId)
            } else {
                params.config?.let { config ->
                    val preloadConfig = PreloadConfig(JSONObject(config as Map<*, *>))
                    PreloadV2.preloadConfig(preloadConfig, bizId)
                }
            }
            callback.a(a(BulletPreloadResourceResultModel::class))
        } catch (e: Exception) {
            // Any exception from resolving the id, building the config or preloading lands here
            // and goes to the callback as -1 with its text, in place of the success result.
            callback.a(-1, e.toString())
        }
    }
}
