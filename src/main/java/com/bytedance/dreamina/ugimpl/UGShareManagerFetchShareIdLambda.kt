/*
 * Fetches share-id info through DreaminaRequester and turns the raw SsResponse into a Result.
 * Callers therefore see either success with a parsed body or a failure.
 */
package com.bytedance.dreamina.ugimpl

import com.bytedance.dreamina.ugapi.bean.UgShareIdInfo
import com.bytedance.dreamina.utils.network.DreaminaRequester
import com.bytedance.dreamina.utils.network.NetworkException
import com.bytedance.dreamina.utils.network.RequestMonitor
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.retrofit2.SsResponse
import com.mimenix.core.net.Response

class UGShareManagerFetchShareIdLambda(
    private val service: Any?,
    private val monitor: RequestMonitor,
    private val createCall: (Any) -> Any?
) {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Result<Response<UgShareIdInfo>> {
        PatchProxy.proxy(arrayOf<Any?>(Unit), this, changeQuickRedirect, false, 12653).run {
            if (isSupported) {
                return result as Result<Response<UgShareIdInfo>>
            }
        }
        // A failed request result is passed through as a cast. A successful one is unwrapped again
        // inside runCatching, so a bad response becomes a failure.
        return DreaminaRequester.execute(service, monitor, createCall).let {
            if (it.isSuccess) {
                runCatching {
                    // A non-successful HTTP status or a null body throws NetworkException with the
                    // status code as a string and the message, so a 500 reply gives code "500".
                    val response = it.getOrThrow() as SsResponse<Response<UgShareIdInfo>>
                    (if (response.isSuccessful) response else null)?.body()
                        ?: throw NetworkException(response.code().toString(), response.message())
                }
            } else {
                it as Result<Response<UgShareIdInfo>>
            }
        }
    }
}
