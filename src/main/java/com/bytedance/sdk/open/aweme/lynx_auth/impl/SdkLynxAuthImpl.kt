/*
 * Implements the Lynx auth API by normalizing the request, flattening it into a Bundle and handing
 * it to a new LynxAuthViewModel, which runs the flow and reports to the listener. The request is
 * changed in place before toBundle, so the bundle carries the filled client key, the stripped
 * scopes and the caller package.
 */
package com.bytedance.sdk.open.aweme.lynx_auth.impl

import android.app.Activity
import android.os.Bundle
import com.bytedance.sdk.open.aweme.init.DouYinSdkContext
import com.bytedance.sdk.open.aweme.lynx_auth.api.SdkLynxAuthApi
import com.bytedance.sdk.open.aweme.lynx_auth.api.SdkLynxAuthListener
import com.bytedance.sdk.open.aweme.lynx_auth.param.AuthJsbType
import com.bytedance.sdk.open.aweme.lynx_auth.param.LynxAuth
import com.bytedance.sdk.open.aweme.lynx_auth.videmodel.LynxAuthViewModel

class SdkLynxAuthImpl : SdkLynxAuthApi {

    override fun lynxAuth(
        activity: Activity, request: LynxAuth.Request,
        listener: SdkLynxAuthListener
    ) {
        handleAuthRequest(request)
        val bundle = Bundle()
        request.toBundle(bundle)
        val authViewModel = LynxAuthViewModel(
            fragmentActivity = activity,
            data = bundle,
            AuthJsbType.AUTH_NORMAL,
            request.extras.getInt("auth_mode", 0)
        )
        authViewModel.startAuth(listener)
    }

    private fun handleAuthRequest(request: LynxAuth.Request) {
        // A null or blank client key falls back to the SDK-wide one; a non-blank key is kept.
        if (request.clientKey.isNullOrBlank()) {
            request.clientKey = DouYinSdkContext.inst().getClientKey()
        }
        // Every space is removed, so "user_info, mobile" becomes "user_info,mobile"; null scopes
        // stay null.
        request.scope = request.scope?.replace(" ", "")
        request.optionalScope1 = request.optionalScope1?.replace(" ", "")
        request.optionalScope0 = request.optionalScope0?.replace(" ", "")
        // The caller package is always overwritten with this app's package name.
        request.callerPackage = DouYinSdkContext.inst().getContext().packageName
    }
}
