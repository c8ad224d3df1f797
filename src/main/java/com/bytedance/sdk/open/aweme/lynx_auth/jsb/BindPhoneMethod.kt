/*
 * Handles the "bindPhone" call by handing the current activity to the host account service's
 * phone-binding flow and passing its outcome to callback.a. A missing activity or a missing
 * service ends the call early with -1 and a message, checked in that order.
 */
package com.bytedance.sdk.open.aweme.lynx_auth.jsb

import com.bytedance.sdk.open.aweme.core.OpenHostAccountService
import com.bytedance.sdk.open.aweme.core.OpenServiceManager
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.a

import org.json.JSONObject

class BindPhoneMethod: AbsBindPhoneMethodIDL() {
    override fun handle(bridgeContext: IBDXBridgeContext, params: BindPhoneParamModel, callback: CompletionBlock<BindPhoneResultModel>) {
        val activity = bridgeContext.h()
        if (activity == null) {
            callback.a(-1, "activity is null")
            return
        }
        val accountService = OpenServiceManager.getInst().getService(OpenHostAccountService::class.java)
        if (accountService == null) {
            callback.a(-1, "host did not implement OpenHostAccountService")
            return
        }
        // handle returns before binding finishes; callback.a is called later, from onSuccess or
        // onFail of the host's OnAccountCallback.
        accountService.bindPhoneNumber(activity, object : OpenHostAccountService.OnAccountCallback {
                override fun onSuccess(data: JSONObject?) {
                    callback.a(BindPhoneResultModel::class.java.a())
                }

                override fun onFail(errorCode: Int?, errorMsg: String?) {
                    // Each null falls back separately: onFail(null, "timeout") passes -1 and
                    // "timeout", while onFail(5, null) passes 5 and "bind fail".
                    callback.a(errorCode ?: -1, errorMsg ?: "bind fail")
                }
            })
    }
}
