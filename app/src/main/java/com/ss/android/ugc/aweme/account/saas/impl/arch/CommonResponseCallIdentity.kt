/*
 * A function value that returns the given AbsApiCall unchanged, for places expecting a
 * call-wrapping step.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch

import com.bytedance.sdk.account.api.call.AbsApiCall
import com.bytedance.sdk.account.api.response.CommonRequestResponse

val CommonResponseCallIdentity = fun(
    call: AbsApiCall<CommonRequestResponse>
): AbsApiCall<CommonRequestResponse> {
    return call
}
