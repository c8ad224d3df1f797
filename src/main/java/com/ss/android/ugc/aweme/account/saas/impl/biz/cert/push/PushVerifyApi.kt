/*
 * Wraps two device push-verification endpoints as suspend calls that give a parameter map to
 * NetworkServiceImpl.createCommonResponseCall and return its CommonRequestResponse as is.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.cert.push

import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap
import com.ss.android.ugc.aweme.account.saas.impl.arch.NetworkServiceImpl

object PushVerifyApi {
    suspend fun checkPush(token: String): CommonRequestResponse {
        return NetworkServiceImpl.createCommonResponseCall(
            url = "/passport/device/check_push_result/",
            paramsMap = object : IReadableMap {
                override fun toMap(): Map<String, String> {
                    return mapOf("token" to token)
                }
            },
            null
        )
    }

    suspend fun sendPush(params: Map<String, String>): CommonRequestResponse {
        return NetworkServiceImpl.createCommonResponseCall(
            url = "/passport/device/send_push/",
            paramsMap = object : IReadableMap {
                override fun toMap(): Map<String, String> {
                    // The caller's map is passed through unchanged, so the caller must build every
                    // request field.
                    return params
                }
            },
            null
        )
    }
}
