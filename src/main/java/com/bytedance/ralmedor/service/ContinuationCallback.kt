/*
 * Bridges a network callback into a suspended coroutine. A usable response resumes the coroutine
 * with the item list, and every other outcome resumes it with an exception. Both callbacks first
 * check that the continuation is still active, so a result arriving after cancellation is dropped
 * rather than resuming it a second time.
 */
package com.bytedance.ralmedor.service

import com.bytedance.ralmedor.service.PippitAssetDownloadService.DownloadException
import com.bytedance.ralmedor.service.PippitAssetDownloadService.ResponseData
import com.bytedance.ralmedor.service.PippitAssetDownloadService.ResponseItem
import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.Callback
import com.bytedance.retrofit2.SsResponse
import com.mimenix.core.net.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class ContinuationCallback internal constructor(
    private val continuation: CancellableContinuation<List<ResponseItem>>,
) : Callback<Response<ResponseData>> {
    override fun onResponse(
        call: Call<Response<ResponseData>>,
        response: SsResponse<Response<ResponseData>>,
    ) {
        if (!continuation.isActive) return

        val body = response.f()
        if (body == null) {
            continuation.resumeWithException(
                DownloadException("invalid_response", "下载响应为空")
            )
            return
        }

        // Any ret other than "0" is a server error, and its code and errmsg are carried in the
        // DownloadException.
        if (body.ret != "0") {
            continuation.resumeWithException(DownloadException(body.ret, body.errmsg))
            return
        }

        // A null data or a null items list counts as an invalid response, while an empty list
        // still succeeds.
        val items = body.data?.items
        if (items == null) {
            continuation.resumeWithException(
                DownloadException("invalid_response", "下载响应缺少素材列表")
            )
            return
        }

        continuation.resume(items)
    }

    override fun onFailure(call: Call<Response<ResponseData>>, error: Throwable) {
        if (continuation.isActive) continuation.resumeWithException(error)
    }
}
