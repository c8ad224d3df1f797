/*
 * Passes a page's third-party authorization request to the host's external dependency and reports
 * the outcome to both the page and JsbMonitor. handle reads the platform and the raw-data flag and
 * requests authorization with the authorize-only type. On a successful result it copies the
 * returned JSON fields into the result model. A missing dependency and an unsuccessful result both
 * go through onJsbFail. Each path hands its outcome to the callback first and then records the
 * elapsed time since the call began.
 */
package com.ss.android.account.jsb

import com.bytedance.sdk.account.log.AccountLog
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.XBridgeResultModelArguments
import com.ss.android.account.TTAccountInit
import com.ss.android.account.ThirdPartyAuthCallback
import com.ss.android.account.ThirdPartyAuthParams
import com.ss.android.account.ThirdPartyAuthResult
import com.ss.android.account.ThirdPartyAuthType
import com.ss.android.account.jsb.idl.AbsAccountThirdPartyAuthMethodIDL
import org.json.JSONObject

class UcThirdPartyAuthMethod : AbsAccountThirdPartyAuthMethodIDL() {

    companion object {
        private const val TAG = "UcThirdPartyAuthMethod"
    }

    override fun handle(
        bridgeContext: IBDXBridgeContext,
        params: AccountThirdPartyAuthParamModel,
        callback: CompletionBlock<AccountThirdPartyAuthResultModel>
    ) {
        val startTime = System.currentTimeMillis()
        // A missing flag counts as false, and this same value is used for both the auth request
        // and the monitor data.
        val needRawData = params.needRawData ?: false
        AccountLog.c(TAG, "call in, params: platform=${params.platform}, needRawData=${needRawData}")

        val config = TTAccountInit.getConfig()
        val accountExternalDepend = config.externalDepend
        // Without the external dependency nothing can perform authorization, so the call fails at
        // once with the same message as an unsuccessful result.
        if (accountExternalDepend == null) {
            onJsbFail(callback, startTime, params)
            return
        }

        val context = TTAccountInit.getConfig().applicationContext
        accountExternalDepend.handleThirdPartyAuth(context,
            ThirdPartyAuthParams(ThirdPartyAuthType.IS_AUTHORIZE_ONLY, params.platform, needRawData),
            object : ThirdPartyAuthCallback {
                override fun onResult(resultMap: ThirdPartyAuthResult) {
                    if (resultMap.success) {
                        val result = XBridgeResultModelArguments.a(
                            AccountThirdPartyAuthResultModel::class.java)
                        // optString yields an empty string for a missing key and optInt yields 0,
                        // so absent fields become empty or zero; only a null result object leaves
                        // every field null.
                        result.code = resultMap.result?.optString("code")
                        result.platform = resultMap.result?.optString("platform")
                        result.platformAppId = resultMap.result?.optString("platform_app_id")
                        result.openId = resultMap.result?.optString("openid")
                        result.accessToken = resultMap.result?.optString("access_token")
                        result.accessTokenSecret = resultMap.result?.optString("access_token_secret")
                        result.expiresIn = resultMap.result?.optString("expires_in")
                        result.errorCode = resultMap.result?.optInt("error_code")
                        result.rawData = resultMap.result?.optString("raw_data")
                        callback.a(result)
                        val duration = System.currentTimeMillis() - startTime
                        // Success monitoring gets three things: the request as JSON text, a copy
                        // of the result, and the elapsed milliseconds. The copy is parsed from the
                        // result's JSON text, so removing the token keys leaves the original
                        // object untouched; a null result makes data the string "null".
                        JsbMonitor.onJsbSuccess(name,
                            JSONObject().apply {
                                put("platform", params.platform)
                                put("needRawData", needRawData)
                            }.toString(),
                            JSONObject().apply {
                                // tokens are kept out of the monitor data
                                put("data", resultMap.result?.let { raw ->
                                    JSONObject(raw.toString()).apply {
                                        remove("access_token")
                                        remove("access_token_secret")
                                    }
                                }.toString())
                            }.toString(),
                            duration, params.platform, needRawData.toString())
                    } else {
                        onJsbFail(callback, startTime, params)
                    }
                }
            })
    }

    /**
     * Shared failure path: it sends code 0 with a fixed message to the callback, then records the
     * same message and the duration in JsbMonitor; needRawData is re-derived from params with the
     * same false default.
     */
    fun onJsbFail(callback: CompletionBlock<AccountThirdPartyAuthResultModel>,
                  startTime: Long, params: AccountThirdPartyAuthParamModel) {
        val needRawData = params.needRawData ?: false
        callback.onFailure(0, "handle third party auth failed")
        val duration = System.currentTimeMillis() - startTime
        JsbMonitor.onJsbFail(name,
            JSONObject().apply {
                put("platform", params.platform)
                put("needRawData", needRawData)
            }.toString(),
            "handle third party auth failed", duration, params.platform, needRawData.toString())
    }
}
