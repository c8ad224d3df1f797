/*
 * Reads the API error code, message and log id from a possibly null Exception; code falls back to
 * -1, message to the plain exception message.
 */
package com.ss.android.ugc.aweme.utils

import com.ss.android.ugc.aweme.base.api.BaseResponse
import com.ss.android.ugc.aweme.base.api.exceptions.ApiException
import com.ss.android.ugc.aweme.base.api.exceptions.server.ApiServerException

fun Exception?.getApiErrorCode(): Int {
    return (this as? ApiException)?.errorCode ?: -1
}

fun Exception?.getApiErrorMsg(): String? {
    return (this as? ApiServerException)?.response ?: this?.message
}

fun Exception?.getLogId(): String? {
    return ((this as? ApiServerException)?.rawResponse as? BaseResponse)?.extra?.logid
}
