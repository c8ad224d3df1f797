/*
 * Cancels the wrapped call whenever invoked and ignores the Throwable it receives, so it fits a
 * cancellation-handler signature.
 */
package com.bytedance.ralmedor.service

import com.bytedance.ralmedor.service.PippitAssetDownloadService.ResponseData
import com.bytedance.retrofit2.Call
import com.mimenix.core.net.Response

class CallCanceller internal constructor(
    private val call: Call<Response<ResponseData>>,
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        call.cancel()
    }
}
