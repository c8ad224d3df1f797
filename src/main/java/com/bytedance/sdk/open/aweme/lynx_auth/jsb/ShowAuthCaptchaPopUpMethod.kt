/*
 * Handles a bridge call that opens a verify-code panel for the given client key and mobile number
 * and reports the outcome through the callback. handle checks whether bridgeContext.h() is a
 * FragmentActivity, then hands an anonymous listener to showVerifyCodeDialog, which forwards to
 * AuthVerifyCodePanel.showPanel. The listener turns onSuccess into a result model with errCode 0
 * and onCancel into one with errCode -1. When the value is not a FragmentActivity, callback.a gets
 * 0 and a message instead of a result model.
 */
package com.bytedance.sdk.open.aweme.lynx_auth.jsb

import androidx.fragment.app.FragmentActivity

import com.bytedance.sdk.open.aweme.lynx_auth.ui.AuthVerifyCodePanel
import com.bytedance.sdk.open.aweme.lynx_auth.ui.AuthVerifyCodePanel.AuthVerifyCodeListener
import com.bytedance.sdk.open.aweme.utils.LogUtils
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.a

/**
 * lynx拉起验证码弹窗
 */
class ShowAuthCaptchaPopUpMethod : AbsShowAuthCaptchaPopUpMethodIDL() {
    override fun handle(
        bridgeContext: IBDXBridgeContext,
        params: ShowAuthCaptchaPopUpParamModel,
        callback: CompletionBlock<ShowAuthCaptchaPopUpResultModel>
    ) {
        val activity = bridgeContext.h()
        if (activity is FragmentActivity) {
            showVerifyCodeDialog(activity, params.clientKey, params.mobile, object : AuthVerifyCodeListener {
                override fun onSuccess() {
                    val resultModel = a(ShowAuthCaptchaPopUpResultModel::class.java)
                    resultModel.errCode = 0
                    resultModel.errMsg = "success"
                    callback.a(resultModel)
                }

                override fun onCancel() {
                    val resultModel = a(ShowAuthCaptchaPopUpResultModel::class.java)
                    resultModel.errCode = -1
                    resultModel.errMsg = "cancel"
                    callback.a(resultModel)
                }
            })
        } else {
            // This path passes a code and message rather than a model, so it stays distinct from
            // the -1 cancel result.
            callback.a(0, "activity is null")
        }
    }

    fun showVerifyCodeDialog(
        activity: FragmentActivity?, clientKey: String?, mobile: String?, listener: AuthVerifyCodeListener? = null
    ) {
        // A null activity counts as a cancel, so a listener still hears back once before the
        // method returns.
        if (activity == null) {
            listener?.onCancel()
            LogUtils.e(TAG, "showVerifyCodeDialog activity is null")
            return
        }
        // A null mobile becomes an empty string, while clientKey and listener go through as they
        // are.
        AuthVerifyCodePanel.showPanel(activity, mobile?:"", clientKey, listener)
    }

    companion object {
        private const val TAG = "ShowAuthCaptchaPopUpMethod"
    }
}
