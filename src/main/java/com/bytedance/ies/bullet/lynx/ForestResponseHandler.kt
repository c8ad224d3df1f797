package com.bytedance.ies.bullet.lynx

import android.net.Uri
import com.bytedance.forest.model.Response
import com.bytedance.ies.bullet.forest.ForestResourceInfo
import com.bytedance.ies.bullet.service.base.BulletLogger
import com.bytedance.ies.bullet.service.base.ResourceInfo

internal class ForestResponseHandler(
    private val onSuccess: (ResourceInfo) -> Unit,
    private val url: String,
    private val onFailure: (Throwable) -> Unit,
    private val requestName: String
) : (Response) -> Unit {
    override fun invoke(forestResponse: Response) {
        handleForestResponse(forestResponse)
    }

    private fun handleForestResponse(forestResponse: Response) {
        if (forestResponse.isSucceed()) {
            onSuccess(ForestResourceInfo(Uri.parse(url), forestResponse))
        } else if (!forestResponse.isCanceled()) {
            onFailure(IllegalStateException("Forest load $requestName failed, msg=${forestResponse.failureMessage()}"))
        } else {
            BulletLogger.printLog("Forest request has been cancelled", tag = "")
        }
    }
}
