/*
 * Bridges a callback-style AbsApiCall to a coroutine: onResponse resumes the waiting continuation
 * with the response, substituting CommonRequestResponse(false, 10055) when the response is null.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch

import com.bytedance.sdk.account.api.call.AbsApiCall
import com.bytedance.sdk.account.api.response.CommonRequestResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class CommonResponseCallContinuation(
    private val continuation: CancellableContinuation<CommonRequestResponse>
) : AbsApiCall<CommonRequestResponse>() {

    override fun onResponse(response: CommonRequestResponse?) {
        continuation.resume(response ?: CommonRequestResponse(false, 10055))
    }
}
