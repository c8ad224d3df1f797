/*
 * Runs a share-resource request through DreaminaRequester with the given monitor and turns the
 * outcome into a Result. Transport failures pass through, and a successful call is unwrapped to
 * its NTResponse body, in the same way as fetchResourceMaterialCoroutine.
 */
package com.bytedance.dreamina.ugimpl.spi

import com.bytedance.dreamina.ugimpl.net.bean.ShareResourceGenerate
import com.bytedance.dreamina.utils.network.DreaminaRequester
import com.bytedance.dreamina.utils.network.NetworkException
import com.bytedance.dreamina.utils.network.RequestMonitor
import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.SsResponse
import com.mimenix.core.net.NTResponse

internal suspend fun requestShareResourceCoroutine(
    service: Any,
    monitor: RequestMonitor,
    block: (Any) -> Call<*>
): Result<NTResponse<ShareResourceGenerate>> {
    // 执行请求，成功时取响应体，否则包装为失败结果
    val requestResult = DreaminaRequester.request(service, monitor, block)
    if (!requestResult.isSuccess) {
        return Result.Companion.failure(requestResult.exceptionOrNull()!!)
    }
    return kotlin.runCatching {
        val ssResponse = requestResult.getOrThrow() as SsResponse<*>
        // A non-2xx status or a null body ends in a NetworkException built from the HTTP code and
        // message. The NTResponse's own success flag is left to the caller.
        val nResponse = if (ssResponse.isSuccessful) ssResponse.body() else null
        @Suppress("UNCHECKED_CAST")
        nResponse as NTResponse<ShareResourceGenerate>? ?: throw NetworkException(
            ssResponse.code().toString(), ssResponse.message()
        )
    }
}
