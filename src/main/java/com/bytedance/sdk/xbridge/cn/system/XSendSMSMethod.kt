/*
 * Opens the device's SMS composer prefilled with a recipient and message body in response to a
 * bridge call. handle casts the generic params to the send-SMS model and passes them to sendSms.
 * sendSms checks the host activity, then the content, then the phone number, and reports the first
 * failure through the callback. On valid input it launches an ACTION_SENDTO intent through
 * startActivityHooked and reports success.
 */
package com.bytedance.sdk.xbridge.cn.system

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.utils.createXModel
import com.bytedance.sdk.xbridge.cn.system.idl.AbsXSendSMSMethodIDL
import com.ralmedor.host.hook.StartMainActivityHook
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

class XSendSMSMethod : AbsXSendSMSMethodIDL() {

    override fun handle(
        xBridgeContext: IBDXBridgeContext,
        params: XBaseParamModel,
        callback: CompletionBlock<AbsXSendSMSMethodIDL.XSendSMSResultModel>
    ) {
        // The cast needs the registry to pass an XSendSMSParamModel; any other model type throws
        // ClassCastException here.
        sendSms(
            xBridgeContext,
            params as AbsXSendSMSMethodIDL.XSendSMSParamModel,
            callback
        )
    }

    fun sendSms(
        bridgeContext: IBDXBridgeContext,
        params: AbsXSendSMSMethodIDL.XSendSMSParamModel,
        callback: CompletionBlock<AbsXSendSMSMethodIDL.XSendSMSResultModel>
    ) {
        val activity = bridgeContext.activity
        // A missing activity fails with code 0, unlike the -3 used for bad input.
        if (activity == null) {
            callback.onFailure(0, "Context not provided in host")
            return
        }

        // Checks run in order, so if both fields are empty only the content error is reported.
        if (params.content.isEmpty()) {
            callback.onFailure(-3, "content can not be empty")
            return
        }

        if (params.phoneNumber.isEmpty()) {
            callback.onFailure(-3, "phoneNumber can not be empty")
            return
        }

        // Uri.fromParts puts the number into an smsto URI, for example smsto:12345, which lets SMS
        // apps handle the intent.
        val sendIntent = Intent(
            Intent.ACTION_SENDTO,
            Uri.fromParts("smsto", params.phoneNumber, null)
        )
        sendIntent.putExtra("sms_body", params.content)
        startActivityHooked(activity, sendIntent)

        // Success is reported as soon as the composer is started, so it does not confirm that any
        // message was sent.
        callback.onSuccess(createXModel(AbsXSendSMSMethodIDL.XSendSMSResultModel::class))
    }

    companion object {
        // Starts the activity after letting the host's start-activity hook adjust the intent.
        @JvmStatic
        fun startActivityHooked(activity: Activity, intent: Intent) {
            // The flag only controls this log line; the intent is adjusted and started either way.
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.i("StartMainActivityHook", "hookActivityStartActivity: ")
            }
            StartMainActivityHook.fixIntentFlag(intent)
            activity.startActivity(intent)
        }
    }
}
