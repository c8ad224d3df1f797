/*
 * Passes the event name and optional parameter map to AccountMonitorUtil, completes the callback
 * with an empty result model, and then reports this method's name, the event name and the elapsed
 * time to JsbMonitor.
 */
package com.ss.android.account.jsb

import com.bytedance.sdk.account.monitor.AccountMonitorUtil
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.XBridgeResultModelArguments
import com.ss.android.account.jsb.idl.AbsUcSendLogMethodIDL
import org.json.JSONException
import org.json.JSONObject

/**
 * @Des: send log
 */

class UcSendLogMethod : AbsUcSendLogMethodIDL() {

    @Throws(JSONException::class)
    override fun handle(bridgeContext: IBDXBridgeContext,
                        params: ParamModel,
                        callback: CompletionBlock<ResultModel>) {
        val startTime = System.currentTimeMillis()

        // A null params map is passed on as null, not as an empty JSONObject; a non-null map is
        // wrapped in a new JSONObject.
        AccountMonitorUtil.a(params.eventName, params.params.let {
            if (it != null) {
                JSONObject(it)
            } else {
                null
            }
        })
        val resultModel =
            XBridgeResultModelArguments.a.a(ResultModel::class.java)
        callback.a(resultModel)

        val name = this.name
        // The cost runs from entry until the callback has been handed the result, so it includes
        // whatever work that callback call does.
        val cost: Long = System.currentTimeMillis() - startTime
        val event = JSONObject()
        event.put("event", params.eventName)
        JsbMonitor.onJsbSuccess(name, event.toString(), null, cost)
    }
}
