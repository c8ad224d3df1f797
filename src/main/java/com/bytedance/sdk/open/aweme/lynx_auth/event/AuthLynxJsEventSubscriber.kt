/*
 * Takes events from a Lynx container and routes those belonging to the current authorization into
 * the view model. An event counts only when its "auth_id" param equals the view model's authId.
 * Its "event_name" then chooses the path: a stage report goes to the metrics, an auth result is
 * turned into a LynxAuth.Response, and anything else goes to the view model, which says whether it
 * handled it.
 */
package com.bytedance.sdk.open.aweme.lynx_auth.event

import android.os.Bundle
import com.bytedance.sdk.open.aweme.core.lynx.LynxEventListener
import com.bytedance.sdk.open.aweme.lynx_auth.param.LynxAuth
import com.bytedance.sdk.open.aweme.lynx_auth.videmodel.LynxAuthViewModel
import com.bytedance.sdk.open.aweme.utils.LogUtils

class AuthLynxJsEventSubscriber(
    private val authViewModel: LynxAuthViewModel
) : LynxEventListener {

    override fun onReceiveEvent(
        eventName: String,
        containerId: String?,
        param: Map<String, Any>?
    ) {
        val authId = param?.get("auth_id")
        LogUtils.d(TAG, "auth_id=${authViewModel.authId} event_auth_id=${authId}")
        // The comparison uses equals, so both value and type must match; events for other requests
        // are dropped.
        if (authId != authViewModel.authId) {
            return
        }
        // A missing or non-string name is null here and goes on to the view model like any
        // unlisted name.
        val lynxEventName = param!!["event_name"] as? String
        when (lynxEventName) {
            "report_auth_action_stage" -> {
                reportAuthActionStage(param)
                return
            }
            "auth_result" -> {
                onAuthResult(param, containerId)
                return
            }
        }
        // A false return means no one took the event, and it is only logged.
        if (!authViewModel.onLynxEvent(lynxEventName, containerId, param)) {
            LogUtils.i(
                TAG, "onReceiveEvent not support eventName=$eventName " +
                        "containerId=$containerId param=$param"
            )
        }
    }

    private fun reportAuthActionStage(param: Map<String, Any>?) {
        val stage = param?.get("stage") as? String ?: ""
        // Any map passes this cast without a check of its key or value types; a missing value
        // gives null.
        var bizParam = param?.get("params") as? Map<String, Any>
        authViewModel.authMetric.mobLynxStage(stage, bizParam = bizParam)
    }

    private fun onAuthResult(param: Map<String, Any>?, containerId: String?) {
        // err_code is taken only when it arrives as an Int, and anything else gives -1; a missing
        // err_msg gives "", while code and granted_permissions stay null.
        val errorCode = param?.get("err_code") as? Int ?: -1
        val errorMsg = param?.get("err_msg") as? String ?: ""
        val authCode = param?.get("code") as? String
        val grantedPermissions = param?.get("granted_permissions") as? String
        val withPrivacyAgreement = param?.get("with_privacy_agreement") as? Boolean ?: false
        val responseObj = LynxAuth.Response().apply {
            val originBundle = Bundle()
            this.errorCode = errorCode
            this.errorMsg = errorMsg
            this.authCode = authCode
            this.grantedPermissions = grantedPermissions
            // The response has no field for the privacy flag, so it travels in extras and defaults
            // to false.
            originBundle.putBoolean("with_privacy_agreement", withPrivacyAgreement)
            this.extras = originBundle
        }
        authViewModel.onLynxAuthResult(responseObj, containerId)
    }

    companion object {
        private const val TAG = "AuthLynxJsEventSubscriber"
    }
}
