/*
 * Records handled error codes in a response's n list, creating the list on first use, and reports
 * whether a response with g equal to -1008 carries a given code.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch

import com.bytedance.sdk.account.api.call.BaseApiResponse
import com.bytedance.sdk.account.api.call.UserApiResponse
import com.bytedance.sdk.account.api.response.CommonRequestResponse

/**
 * [UserApiResponse]接口需要含有[n] 属性
 */
fun addErrorCode(response: BaseApiResponse, errorCode: Int) {
    if (response.n == null) {
        response.n = arrayListOf()
    }
    response.n?.add(errorCode)
}

fun CommonRequestResponse?.isErrorHandled(errorCode: Int): Boolean {
    // Requires both the -1008 value and a recorded code; a null response gives false.
    if (this?.g == -1008) {
        if (this?.n?.contains(errorCode) == true) {
            return true
        }
    }
    return false
}
