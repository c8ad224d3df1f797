/*
 * Wraps an account API callback and hands every response, null included, to the wrapped origin
 * call, while exposing the given DI container through IAccountComponentProvider.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch

import com.bytedance.sdk.account.api.call.AbsApiCall
import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider

class SwitchAccountApiCallErrorHandlerProxy(
    override val dIContainer: DIContainer?,
    private val origin: AbsApiCall<CommonRequestResponse>
) : AbsApiCall<CommonRequestResponse>(), IAccountComponentProvider {

    /**
     * Nothing is checked or changed here; the same response reference reaches origin.
     */
    override fun onResponse(response: CommonRequestResponse?) {
        origin.onResponse(response)
    }
}
