/*
 * Handles x.reportALog by validating level, message and tag, flattening the optional code position
 * into plain values and writing the entry through ALogUtils.log. A missing or empty required
 * field, or a NullPointerException while reading one, fails with code -3. Otherwise the call
 * succeeds with code 1 and an empty msg.
 */
package com.bytedance.sdk.xbridge.cn.log

import com.bytedance.sdk.xbridge.cn.XBridge
import com.bytedance.sdk.xbridge.cn.log.utils.ALogUtils
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.createXModel

/**
 * Writes a message to ALog with the given level, tag and code position.
 */
class XReportALogMethod : AbsXReportALogMethodIDL() {

    override fun handle(
        context: IBDXBridgeContext,
        params: XReportALogParamModel,
        callback: CompletionBlock<XReportALogResultModel>
    ) {
        reportALog(context, params, callback)
    }

    fun reportALog(
        bridgeContext: IBDXBridgeContext,
        params: XReportALogParamModel,
        callback: CompletionBlock<XReportALogResultModel>
    ) {
        try {
            if (params.level.isNullOrEmpty()) {
                callback.onFailure(-3)
                return
            }
            if (params.message.isNullOrEmpty()) {
                callback.onFailure(-3)
                return
            }
            if (params.tag.isNullOrEmpty()) {
                callback.onFailure(-3)
                return
            }
        } catch (e: NullPointerException) {
            callback.onFailure(-3)
            return
        }

        val message = params.message
        val tag = params.tag
        val level = params.level
        val codePosition = params.codePosition
        val file = codePosition?.file ?: ""
        val function = codePosition?.function ?: ""
        val line = codePosition?.line?.toInt() ?: 0

        try {
            ALogUtils.log(message, tag, level, file, function, line)
            val result = createXModel(XReportALogResultModel::class).apply {
                code = 1
                msg = ""
            }
            callback.onSuccess(result)
        } catch (e: IllegalArgumentException) {
            XBridge.log(e.message.toString())
            callback.onFailure(-3, "Level is illegal!")
        }

    }

    override fun canRunInBackground(): Boolean {
        return true
    }

    companion object
}
