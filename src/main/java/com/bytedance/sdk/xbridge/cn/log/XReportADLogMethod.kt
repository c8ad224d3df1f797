/*
 * Handles x.reportADLog by checking the two required fields, packing all seven parameters into an
 * XReportADLogParams and passing them to the host's log dependency, which answers through a
 * callback. handle only delegates to reportADLog. On success, the dependency's message becomes the
 * msg of a result whose code is 1; on failure, its code and message pass through unchanged.
 */
package com.bytedance.sdk.xbridge.cn.log

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.createXModel
import com.bytedance.sdk.xbridge.cn.runtime.depend.IReportADLogResultCallback
import com.bytedance.sdk.xbridge.cn.runtime.model.XReportADLogParams
import com.bytedance.sdk.xbridge.cn.utils.RuntimeHelper

/**
 * Forwards an ad log report to the host's log dependency.
 */
class XReportADLogMethod : AbsXReportADLogMethodIDL() {

    override fun handle(
        context: IBDXBridgeContext,
        params: XReportADLogParamModel,
        callback: CompletionBlock<XReportADLogResultModel>
    ) {
        reportADLog(context, params, callback)
    }

    fun reportADLog(bridgeContext: IBDXBridgeContext, params: XReportADLogParamModel, callback: CompletionBlock<XReportADLogResultModel>) {

        // An empty label or tag fails with code -3 before the host dependency is contacted.
        if (params.label.isNullOrEmpty() || params.tag.isNullOrEmpty()) {
            callback.onFailure(-3)
            return
        }

        val reportADLogParams =
            XReportADLogParams(params.label, params.tag, params.refer, params.groupID, params.creativeID, params.logExtra, params.extraParams)
        RuntimeHelper.getLogDependInstance(bridgeContext)?.handleReportADLog(bridgeContext, name, reportADLogParams, object : IReportADLogResultCallback {
            override fun onSuccess(message: String) {
                val result = createXModel(XReportADLogResultModel::class).apply {
                    code = 1
                    msg = message
                }
                callback.onSuccess(result)
            }

            override fun onFailure(code: Int, message: String) {
                callback.onFailure(code, message)
            }
        }) ?: callback.onFailure(0, "log depend not registered in host")

    }

    override fun canRunInBackground(): Boolean {
        return true
    }
}
