/*
 * Handles bullet.prefetchV2 by queueing a prefetch of the parsed schema URI on PrefetchV2's
 * executor. It then reports success at once with an empty result model.
 */
package com.bytedance.ies.bullet.prefetchv2.bridge

import android.net.Uri
import com.bytedance.ies.bullet.prefetchv2.PrefetchV2
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.createXModel

class BulletPrefetchMethod : AbsBulletPrefetchV2MethodIDL() {
    override fun handle(
        bridgeContext: IBDXBridgeContext,
        params: AbsBulletPrefetchV2MethodIDL.BulletPrefetchV2ParamModel,
        callback: CompletionBlock<AbsBulletPrefetchV2MethodIDL.BulletPrefetchV2ResultModel>
    ) {
        // The work only runs later, so the success sent afterwards means the prefetch was
        // scheduled, not that it finished.
        PrefetchV2.execute(Runnable {
            val uri: Uri = Uri.parse(params.schema)
            val bid: String? = params.bid
            // The bid goes to the three-argument overload only when one is given; otherwise the
            // URI-only overload is used.
            if (bid != null) {
                PrefetchV2.prefetch(uri, null, bid)
            } else {
                PrefetchV2.prefetch(uri)
            }
        })
        callback.onSuccess(createXModel(AbsBulletPrefetchV2MethodIDL.BulletPrefetchV2ResultModel::class))
    }
}
