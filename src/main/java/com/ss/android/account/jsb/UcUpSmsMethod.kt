/*
 * Passes a phone number and message text from the page to an SMS helper. It then passes an empty
 * result model to the callback and records both parameters and the duration in JsbMonitor, whether
 * or not the helper was called.
 */
package com.ss.android.account.jsb

import com.bytedance.sdk.account.utils.Utils
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.XBridgeResultModelArguments
import com.ss.android.account.jsb.idl.AbsUcUpSmsMethodIDL
import org.json.JSONObject

class UcUpSmsMethod : AbsUcUpSmsMethodIDL() {

    override fun handle(bridgeContext: IBDXBridgeContext, params: ParamModel, callback: CompletionBlock<ResultModel>) {
        val startTime = System.currentTimeMillis()
        // the SMS is only sent when an activity is available
        bridgeContext.h()?.let {
            Utils.a(it, params.phoneNumber, params.content)
        }
        callback.a(XBridgeResultModelArguments.a(ResultModel::class.java))
        val duration = System.currentTimeMillis() - startTime
        JsbMonitor.onJsbSuccess(name, JSONObject().apply {
            put("phoneNumber", params.phoneNumber)
            put("content", params.content);
        }.toString(), duration = duration)
    }
}
