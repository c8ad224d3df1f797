/*
 * Callback pair through which a LynxAuth request reports its outcome as a Response.
 */
package com.bytedance.sdk.open.aweme.lynx_auth.api

import com.bytedance.sdk.open.aweme.lynx_auth.param.LynxAuth

/**
 * LynxAuth方式请求授权的结果返回
 * */
interface SdkLynxAuthListener {

    fun onAuthSucceed(response: LynxAuth.Response)

    fun onAuthFailed(response: LynxAuth.Response)

}
