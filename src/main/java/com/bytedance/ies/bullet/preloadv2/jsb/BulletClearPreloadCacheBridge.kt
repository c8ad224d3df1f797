/*
 * Handles the bullet.clearPreloadCache call by forwarding to clearPreloadCache, which clears
 * PreloadV2's cache and then completes with an empty result model.
 */
package com.bytedance.ies.bullet.preloadv2.jsb

import com.bytedance.ies.bullet.preloadv2.PreloadV2
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.a

class BulletClearPreloadCacheBridge : AbsBulletClearPreloadCacheMethodIDL() {

    override fun handle(
        context: IBDXBridgeContext,
        model: BulletClearPreloadCacheParamModel,
        block: CompletionBlock<BulletClearPreloadCacheResultModel>
    ) {
        clearPreloadCache(
            context,
            model,
            block
        )
    }

    fun clearPreloadCache(
        bridgeContext: IBDXBridgeContext,
        params: BulletClearPreloadCacheParamModel,
        callback: CompletionBlock<BulletClearPreloadCacheResultModel>
    ) {
        // An omitted highPriority arrives as null and is treated as false.
        val highPriority = params.highPriority ?: false
        // The third argument repeats the bridge's own method name.
        PreloadV2.clearCache(highPriority, true, "bullet.clearPreloadCache")

        // 最后，调用回调返回 ResultModel
        callback.a(a(BulletClearPreloadCacheResultModel::class))
    }
}
