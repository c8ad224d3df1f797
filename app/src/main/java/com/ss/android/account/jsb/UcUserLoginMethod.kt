/*
 * Starts the account SDK's login flow for a page and returns "loggedIn" or "cancelled" depending
 * on the outcome. handle looks up the login service from the service bus, turns the page's context
 * into string entries and adds an optional forced login method. It passes these with the scene to
 * the service, whose callback records the duration and builds the status result.
 */
package com.ss.android.account.jsb

import com.bytedance.sdk.account.bus.AccountSdkServiceBus
import com.bytedance.sdk.account.bus.IAccountSdkLoginService
import com.bytedance.sdk.account.log.AccountLog
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.XBridgeResultModelArguments
import com.ss.android.account.jsb.idl.AbsUcUserLoginMethodIDL
import org.json.JSONObject

class UcUserLoginMethod : AbsUcUserLoginMethodIDL() {

    override fun handle(bridgeContext: IBDXBridgeContext, params: ParamModel, callback: CompletionBlock<ResultModel>) {
        val startTime = System.currentTimeMillis()
        val service = AccountSdkServiceBus.a("account_sdk_login") as IAccountSdkLoginService?
        if (service == null) {
            val duration = System.currentTimeMillis() - startTime
            JsbMonitor.onJsbFail(name, JSONObject().apply {
                put("scene", params.scene)
            }.toString(), "account login service is null", duration)
            callback.onFailure(0, "account login service is null")
            return
        }
        var contextMap = mutableMapOf<String, String>()
        try {
            // the page's context is passed on with string values
            params.context?.forEach {
                // A null value becomes the text "null". If conversion throws, the entries copied
                // so far are kept and login still proceeds.
                contextMap[it.key] = "${it.value}"
            }
            params.loginMethod?.takeIf {
                it.isNotEmpty()
            }?.let {
                // This is written after the context entries, so it replaces any force_login_method
                // key the page put in its context; an empty login method is ignored.
                contextMap["force_login_method"] = it
            }
        } catch (e: Exception) {
            AccountLog.c("UcUserLoginMethod", "account login params error, context=${params.context}")
        }

        service.login(params.scene, contextMap, object : IAccountSdkLoginService.LoginCallback {
            override fun callback(loginSuccess: Boolean) {
                val duration = System.currentTimeMillis() - startTime
                JsbMonitor.onJsbSuccess(name, JSONObject().apply {
                    put("scene", params.scene)
                }.toString(), duration = duration)
                val result = XBridgeResultModelArguments.a(ResultModel::class.java)
                result.status = if (loginSuccess) "loggedIn" else "cancelled"
                callback.a(result)
            }
        })
    }
}
