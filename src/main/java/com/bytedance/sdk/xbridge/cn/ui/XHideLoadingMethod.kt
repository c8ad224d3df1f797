/*
 * Hides a loading indicator by trying, in order, the lite container, the lite package container,
 * the AnnieX container and finally the host style UI depend. It reports success through the first
 * one found, and if none is available the callback fails with code 0.
 */
package com.bytedance.sdk.xbridge.cn.ui

import com.bytedance.android.anniex.container.util.getAnnieXContainer
import com.bytedance.android.anniex.lite.utils.getLiteContainer
import com.bytedance.android.anniex.lite.utils.getLitePackageContainer
import com.bytedance.sdk.xbridge.cn.MethodModelBean
import com.bytedance.sdk.xbridge.cn.XBridgeDynamicModel
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.createXModel
import com.bytedance.sdk.xbridge.cn.utils.RuntimeHelper

class XHideLoadingMethod: AbsXHideLoadingMethodIDL() {

    /**
     * Each new instance registers its param and result model classes with XBridgeDynamicModel
     * under this class.
     */
    init {
        XBridgeDynamicModel.register(this.javaClass, MethodModelBean(XHideLoadingParamModel::class.java, XHideLoadingResultModel::class.java))
    }

    override fun handle(bridgeContext: IBDXBridgeContext, params: XHideLoadingParamModel, callback: CompletionBlock<XHideLoadingResultModel>) {
        bridgeContext.getLiteContainer()?.let {
            it.hideLoading()
            callback.onSuccess(createXModel(XHideLoadingResultModel::class.java))
        }
        ?: bridgeContext.getLitePackageContainer()?.let {
            it.hideLoading()
            callback.onSuccess(createXModel(XHideLoadingResultModel::class.java))
        }
        ?: bridgeContext.getAnnieXContainer()?.let {
            it.hideLoading()
            callback.onSuccess(createXModel(XHideLoadingResultModel::class.java))
        }
        // No container found, fall back to the host UI depend
        ?: RuntimeHelper.getHostStyleUIDepend(bridgeContext)?.hideLoading(bridgeContext)?.let {
            callback.onSuccess(createXModel(XHideLoadingResultModel::class))
        } ?: callback.onFailure(0)
    }

    /**
     * Returning false marks this UI call as not runnable in the background.
     */
    override fun canRunInBackground(): Boolean = false
}
