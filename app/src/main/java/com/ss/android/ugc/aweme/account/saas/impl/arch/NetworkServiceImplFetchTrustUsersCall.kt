/*
 * Turns a CommonRequestResponse into a TrustedUsersResponse for a suspended caller by parsing m
 * with Gson. A null response, a false c or a null m resumes the caller with null instead.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch

import com.bytedance.sdk.account.api.call.AbsApiCall
import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.google.gson.Gson
import com.ss.android.ugc.aweme.account.saas.api.login.bean.TrustedUsersResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class NetworkServiceImplFetchTrustUsersCall(
    private val continuation: Continuation<TrustedUsersResponse?>
) : AbsApiCall<CommonRequestResponse>() {
    override fun onResponse(response: CommonRequestResponse?) {
        if (response == null || !response.c || response.m == null) {
            continuation.resume(null)
        } else {
            val trustedUsersResponse =
                Gson().fromJson(response.m.toString(), TrustedUsersResponse::class.java)
            continuation.resume(trustedUsersResponse)
        }
    }
}
