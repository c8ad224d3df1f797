/*
 * Answers a web bridge call with the account SDK's version code and name. Both values come from
 * the object that AccountSdkServiceBus.a returns for "account_sdk_info". It replies synchronously
 * and then reports the call to JsbMonitor. The report is a failure when the service is missing and
 * a success carrying the returned values otherwise.
 */
package com.ss.android.account.jsb

import com.bytedance.sdk.account.bus.AccountSdkServiceBus
import com.bytedance.sdk.account.bus.IAccountSdkInfoService
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.XBridgeResultModelArguments
import com.ss.android.account.jsb.idl.AbsUcGetSdkVersionMethodIDL
import org.json.JSONObject

class UcGetSdkVersionMethod : AbsUcGetSdkVersionMethodIDL() {
    override fun handle(
        bridgeContext: IBDXBridgeContext,
        params: AbsUcGetSdkVersionMethodIDL.ParamModel,
        callback: CompletionBlock<AbsUcGetSdkVersionMethodIDL.ResultModel>,
    ) {
        // Taken before the lookup, so the reported duration covers the lookup, building the result
        // and the callback itself.
        val startTime = System.currentTimeMillis()
        val accountInfoService =
            AccountSdkServiceBus.a("account_sdk_info") as IAccountSdkInfoService?
        if (null == accountInfoService) {
            callback.a(0, "account info service is null")
            // No params are passed, so the monitor record keeps the "{}" default.
            JsbMonitor.onJsbFail(
                method = name,
                failInfo = "account info service is null",
                duration = System.currentTimeMillis() - startTime,
            )
            return
        }

        val result = XBridgeResultModelArguments.a.a(ResultModel::class.java)
        result.versionCode = accountInfoService.getSdkVersion()
        result.versionName = accountInfoService.getSdkName()
        callback.a(result)

        // The response is rebuilt as a JSON string from the result fields because JsbMonitor takes
        // it as text; params again keeps its "{}" default.
        JsbMonitor.onJsbSuccess(
            method = name,
            response = JSONObject().apply {
                put("versionCode", result.versionCode)
                put("versionName", result.versionName)
            }.toString(),
            duration = System.currentTimeMillis() - startTime,
        )

    }
}
