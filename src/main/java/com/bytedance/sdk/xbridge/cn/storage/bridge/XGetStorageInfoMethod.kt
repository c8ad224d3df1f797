/*
 * Implements x.getStorageInfo by reading all keys from the native storage provider for the host
 * activity and returning them as the keys list. handle passes straight to handleStorageInfo, which
 * reports failure before touching storage if no activity is available.
 */
package com.bytedance.sdk.xbridge.cn.storage.bridge

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.XBridgeResultModelArguments
import com.bytedance.sdk.xbridge.cn.storage.utils.NativeProviderFactory

class XGetStorageInfoMethod : AbsXGetStorageInfoMethodIDL() {
    override fun canRunInBackground() = true

    override fun handle(
        context: IBDXBridgeContext,
        model: XGetStorageInfoParamModel,
        block: CompletionBlock<XGetStorageInfoResultModel>
    ) {
        handleStorageInfo(context, model, block)
    }

    fun handleStorageInfo(
        bridgeContext: IBDXBridgeContext,
        params: XGetStorageInfoParamModel,
        callback: CompletionBlock<XGetStorageInfoResultModel>
    ) {
        val context = bridgeContext.activity
        // Without an activity no provider can be obtained, so failure code 0 is sent and the
        // method returns without a success callback.
        if (context == null) {
            callback.onFailure(0, "Context not provided in host")
            return
        }

        val keys = NativeProviderFactory.getProvider(context).getStorageKeys()
        val result =
            XBridgeResultModelArguments.createModel(XGetStorageInfoResultModel::class.java)
        // toList turns what getStorageKeys returns into the List the result field expects.
        result.keys = keys.toList()
        callback.onSuccess(result)
    }
}
