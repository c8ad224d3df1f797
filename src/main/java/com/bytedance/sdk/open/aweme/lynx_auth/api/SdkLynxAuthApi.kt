/*
 * Open API contract for starting a Lynx authorization from an activity, with the outcome delivered
 * to the given listener.
 */
package com.bytedance.sdk.open.aweme.lynx_auth.api

import android.app.Activity
import com.bytedance.sdk.open.aweme.core.api.IOpenApi
import com.bytedance.sdk.open.aweme.lynx_auth.param.LynxAuth

/**
 * openApi接口：lynx授权
 * */
interface SdkLynxAuthApi : IOpenApi {
    fun lynxAuth(activity: Activity, request: LynxAuth.Request, listener: SdkLynxAuthListener)
}
