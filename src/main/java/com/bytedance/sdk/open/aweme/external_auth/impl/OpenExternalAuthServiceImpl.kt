/*
 * Runs an external authorization request through a Lynx auth view model and returns the result to
 * the calling app as an explicit activity intent. externalAuth checks its inputs and fills in the
 * caller fields. It then normalizes the request with handleAuthRequest, bundles it for
 * ExternalLynxAuthViewModel and starts auth with a listener. Success and most failures go to
 * sendResponse, which copies request data onto the response, bundles it and launches the caller's
 * entry activity through hookActivityStartActivity.
 */
package com.bytedance.sdk.open.aweme.external_auth.impl

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.aweme.commonbase.RequestContext
import com.bytedance.sdk.open.aweme.commonbase.extradata.OpenExtraUtils
import com.bytedance.sdk.open.aweme.core.service.OpenExternalAuthService
import com.bytedance.sdk.open.aweme.external_auth.param.ExternalAuth
import com.bytedance.sdk.open.aweme.external_auth.viemodel.ExternalLynxAuthViewModel
import com.bytedance.sdk.open.aweme.helper.OpenEventHelper
import com.bytedance.sdk.open.aweme.init.DouYinSdkContext
import com.bytedance.sdk.open.aweme.lynx_auth.api.SdkLynxAuthListener
import com.bytedance.sdk.open.aweme.lynx_auth.param.AuthJsbType
import com.bytedance.sdk.open.aweme.lynx_auth.param.LynxAuth
import com.bytedance.sdk.open.aweme.lynx_auth.videmodel.LynxAuthViewModel
import com.bytedance.sdk.open.aweme.utils.AppUtil
import com.bytedance.sdk.open.aweme.utils.LogUtils
import com.ralmedor.host.hook.StartMainActivityHook
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

class OpenExternalAuthServiceImpl : OpenExternalAuthService {
    /**
     * Returns false only for a null activity or a request that is not an ExternalAuth.Request.
     * Otherwise it returns true as soon as the flow starts, and the outcome reaches the caller
     * later through sendResponse.
     */
    override fun externalAuth(
        activity: Activity?,
        clientKey: String?,
        request: Authorization.Request?,
        requestContext: RequestContext?
    ): Boolean {
        // The safe cast turns any other Authorization.Request subtype into null, so such requests
        // are rejected the same way as a null one.
        val externalAuthRequest = request as? ExternalAuth.Request
        if (activity == null) {
            LogUtils.w(TAG, "externalAuth: activity is null")
            return false
        }
        if (externalAuthRequest == null) {
            LogUtils.w(TAG, "externalAuth: req is null")
            return false
        }
        externalAuthRequest.run {
            // A missing entry defaults to the douyinapi.DouYinEntryActivity class inside the
            // calling activity's package; sendResponse fails if this stays empty.
            if (callerLocalEntry.isNullOrBlank()) {
                callerLocalEntry = AppUtil.buildComponentClassName(activity.packageName, "douyinapi.DouYinEntryActivity")
            }
            OpenEventHelper.mobApiAuth(this, "sdkAuth")
            this.clientKey = clientKey
            callerPackage = activity.packageName
            openExtraData = requestContext?.openExtraData
            // Runs after the fields above are set, so a blank clientKey falls back to the SDK
            // context and scopes are normalized before toBundle copies them.
            handleAuthRequest(externalAuthRequest)
            // web_schema_prefix is stored beside the request fields so the view model can read it
            // back from its intent extras in buildGlobalProps.
            val input = Bundle().also { bundle ->
                this.toBundle(bundle)
                bundle.putString("web_schema_prefix", externalAuthRequest.webSchemaPrefix)
            }
            val viewModel = ExternalLynxAuthViewModel(
                activity, input, AuthJsbType.AUTH_NORMAL, extras.getInt("auth_mode", 0)
            )
            // Declared before assignment so the failure callback can refer to this same listener
            // object.
            var listener: SdkLynxAuthListener? = null
            listener = object : SdkLynxAuthListener {
                override fun onAuthSucceed(resp: LynxAuth.Response) {
                    sendResponse(this@run, resp, activity)
                }

                override fun onAuthFailed(resp: LynxAuth.Response) {
                    // For error code 20044 the flow restarts on the same view model with the same
                    // listener instead of replying; every other failure is sent to the caller just
                    // like a success.
                    if (resp.errorCode == 20044) {
                        listener?.run {
                            viewModel.startAuth(this)
                        }
                    } else {
                        sendResponse(this@run, resp, activity)
                    }
                }
            }
            viewModel.startAuth(listener)
        }
        return true
    }

    private fun handleAuthRequest(req: ExternalAuth.Request) {
        if (req.clientKey.isNullOrBlank()) {
            req.clientKey = DouYinSdkContext.inst().clientKey
        }
        // Strips every space from each scope list, e.g. "user_info, mobile" becomes
        // "user_info,mobile"; null scopes stay null.
        req.scope = req.scope?.replace(" ", "")
        req.optionalScope1 = req.optionalScope1?.replace(" ", "")
        req.optionalScope0 = req.optionalScope0?.replace(" ", "")
        // Overwrites the callerPackage set in externalAuth with the package of the SDK context.
        req.callerPackage = DouYinSdkContext.inst().context.packageName
        req.extras.putString("source", LynxAuthViewModel.AUTHFROM.EXTERNAL_SDK.key)
    }

    /**
     * 将响应发送到caller app
     */
    fun sendResponse(originRequest: ExternalAuth.Request?, resp: LynxAuth.Response, activity: Activity): Boolean {
        if (originRequest == null) {
            LogUtils.i(TAG, "sendResult fail: originRequest is null")
            return false
        }
        // Echoes the request's state so the caller can match this response to its request.
        resp.state = originRequest.state
        val openPackageName: String? = originRequest.callerPackage
        val openLocal: String? = originRequest.callerLocalEntry
        // Both the caller package and the entry class are needed to build the explicit component;
        // if either is empty, nothing is launched and false is returned.
        if (TextUtils.isEmpty(openPackageName) || TextUtils.isEmpty(openLocal)) {
            LogUtils.i(TAG, "sendResult fail: openPackageName or openLocal Empty, \$openPackageName ; \$openLocal")
            return false
        }

        if (!resp.checkArgs()) {
            LogUtils.i(TAG, "sendResult fail: resp checkArgs fail")
            return false
        }
        // Any exception while building or starting the intent is logged and reported as false
        // rather than thrown into the auth callback.
        return try {
            val data: Bundle = Bundle()
            // Makes sure extras exists before the host marker is written into it.
            if (resp.extras == null) {
                resp.extras = Bundle()
            }
            resp.openExtraData = originRequest.openExtraData
            OpenExtraUtils.addAbilityEndPoint(originRequest)
            resp.extras.putString("aweme_auth_host_app", "LynxAuth")
            resp.toBundle(data)
            val targetClassName = if (TextUtils.isEmpty(originRequest.callerLocalEntry)){
                AppUtil.buildComponentClassName(openPackageName, openLocal)
            } else {
                originRequest.callerLocalEntry
            }
            val intent: Intent = Intent().apply {
                component = ComponentName(openPackageName, targetClassName)
                putExtras(data)
                // CLEAR_TOP together with SINGLE_TOP lets an existing instance of the caller's
                // entry activity receive the result instead of stacking a new one.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            hookActivityStartActivity(activity, intent)
            true
        } catch (e: Exception) {
            LogUtils.e(TAG, "sendResponse", e)
            false
        }
    }

    companion object {
        private const val TAG = "OpenExternalAuthServiceImpl"

        /**
         * Passes the intent through StartMainActivityHook.fixIntentFlag before starting it from
         * the given activity; the log line is written only when splashOptEnabled is set.
         */
        private fun hookActivityStartActivity(activity: Activity, intent: Intent) {
            if (PerformanceManagerHelper.splashOptEnabled){
                BLog.i("StartMainActivityHook", "hookActivityStartActivity: ")
            }
            StartMainActivityHook.fixIntentFlag(intent)
            activity.startActivity(intent)
        }
    }
}
