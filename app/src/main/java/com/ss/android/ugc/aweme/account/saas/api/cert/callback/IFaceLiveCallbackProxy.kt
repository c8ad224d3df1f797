/*
 * Reports when face liveness detection finishes, with a success flag, two error codes, and an
 * optional message, ticket and JSON data.
 */
package com.ss.android.ugc.aweme.account.saas.api.cert.callback

import org.json.JSONObject

interface IFaceLiveCallbackProxy {
    fun onDetectFaceLiveFinish(
        isSuccess: Boolean,
        errorCode: Int,
        serverCode: Int,
        errorMsg: String?,
        ticket: String?,
        data: JSONObject?
    )
}
