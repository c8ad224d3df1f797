/*
 * Shows a loading indicator for a bridge call by trying, in a fixed order, the web, Lynx and React
 * containers found through the context, then the host's style UI dependency, and stopping at the
 * first one that is present. The request's text becomes the loading message. The processed flag
 * with an early return after each step makes sure the callback gets one success or, if nothing
 * handled it, one failure. The method reports that it cannot run in the background.
 */
package com.bytedance.sdk.xbridge.cn.ui

import com.bytedance.android.anniex.container.util.reactContainer
import com.bytedance.android.anniex.lite.utils.lynxContainer
import com.bytedance.android.anniex.lite.utils.webContainer
import com.bytedance.sdk.xbridge.base.runtime.model.XShowLoadingParams
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.createModel
import com.bytedance.sdk.xbridge.cn.utils.RuntimeHelper

/**
 * 显示 Loading 视图
 */
class XShowLoadingMethod : AbsXShowLoadingMethodIDL() {

    override fun handle(
        context: IBDXBridgeContext,
        params: XShowLoadingParamModel,
        callback: CompletionBlock<XShowLoadingResultModel>,
    ) {
        showLoadingIndicator(context, params, callback)
    }

    fun showLoadingIndicator(
        bridgeContext: IBDXBridgeContext,
        params: XShowLoadingParamModel,
        callback: CompletionBlock<XShowLoadingResultModel>,
    ) {
        // The request text is copied into an XShowLoadingParams, but only its message field is
        // then passed on to each handler.
        val showLoadingParams = XShowLoadingParams().also {
            it.message = params.text
        }

        // Set as soon as a handler takes the request; each following check returns early, so no
        // second handler runs and the callback fires once.
        var processed = false

        // 依次尝试各类容器的 loading
        bridgeContext.webContainer()?.also {
            it.showLoading(showLoadingParams.message)
            callback.onSuccess(createModel(XShowLoadingResultModel::class.java))
            processed=true
        }
        if (processed) return

        bridgeContext.lynxContainer()?.also {
            it.showLoading(showLoadingParams.message)
            callback.onSuccess(createModel(XShowLoadingResultModel::class.java))
            processed=true
        }
        if (processed) return

        bridgeContext.reactContainer()?.also {
            it.showLoading(showLoadingParams.message)
            callback.onSuccess(createModel(XShowLoadingResultModel::class.java))
            processed=true
        }
        if (processed) return

        // 宿主层 loading
        RuntimeHelper.getStyleUIDepend(bridgeContext)?.run {
            // The host path counts as handled only when showLoading returns a non-null value; a
            // null result falls through to the failure below.
            showLoading(bridgeContext)?.let {
                callback.onSuccess(createModel(XShowLoadingResultModel::class.java))
                processed=true
            }
        }
        if (processed) return
        // Reached when no container is found and the host dependency is missing or returned null;
        // this fails with code 0 and no message.
        callback.onFailure(0)
    }

    override fun canRunInBackground() = false
}
