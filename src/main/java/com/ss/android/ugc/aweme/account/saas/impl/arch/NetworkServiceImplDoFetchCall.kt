/*
 * Completes a NetworkServiceImpl fetch. onResponse logs each response, then resumes the coroutine
 * through the service's safeResume, falling back to CommonRequestResponse(false, 10055) when the
 * response is null. onSendBDAccountEvent supplies extra event parameters, and these are non-empty
 * only when extraScene is h5_login.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch

import com.bytedance.sdk.account.api.call.AbsApiCall
import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.ss.android.ugc.aweme.account.saas.impl.arch.network.IInternalNetworkService
import kotlinx.coroutines.CancellableContinuation

class NetworkServiceImplDoFetchCall(
    private val param: IInternalNetworkService.DoFetchParams,
    private val service: NetworkServiceImpl,
    private val continuation: CancellableContinuation<CommonRequestResponse>
) : AbsApiCall<CommonRequestResponse>() {

    override fun onResponse(response: CommonRequestResponse?) {
        service.logger?.log("response=$response", "NetworkServiceImpl", true)
        service.safeResume(
            continuation,
            response ?: CommonRequestResponse(false, 10055),
        )
    }

    override fun onSendBDAccountEvent(response: CommonRequestResponse?): Map<String, String>? {
        // For any other scene an empty map is returned. For h5_login, callback_schema is always
        // present and defaults to an empty string.
        if (param.extraScene == "h5_login") {
            val map = mutableMapOf<String, String>()
            map["callback_schema"] = param.callbackSchema ?: ""
            // scene is added only when p carries a positive userId and l holds an entry named
            // X-Tt-Token, matched case-insensitively, whose value is non-empty. For example, a
            // userId of 0 leaves only callback_schema in the map.
            if (response?.p?.userId?.let { it > 0 } == true) {
                val token = response?.l?.find {
                    "X-Tt-Token".equals(it.name, true)
                }?.value
                if (!token.isNullOrEmpty()) {
                    service.logger?.log(
                        "path=${param.path}, response has userInfo, has x-tt-token",
                        "NetworkServiceImpl",
                        true
                    )
                    map["scene"] = "h5_login"
                }
            }
            return map
        }
        return emptyMap()
    }
}
