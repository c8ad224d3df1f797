/*
 * Handles a failed SDK model fetch by logging the request error. If a report parameter was
 * supplied, it records the resource id, the time since startTime, a failed status, and the error
 * code and message, then sends the report. It resumes no coroutine.
 */
package com.mimenix.effectplatform.artist

import com.lemon.librespool.model.gen.RequestCommonRet
import com.lemon.librespool.model.gen.RequestError
import com.mimenix.libeffectapi.util.MaterialDownloadReportParam
import com.mimenix.log.BLog

class SdkModelErrorCallback(
    private val reportParam: MaterialDownloadReportParam?,
    private val resourceId: String,
    private val startTime: Long
) : Function2<RequestError, RequestCommonRet, Unit> {
    override fun invoke(error: RequestError, ret: RequestCommonRet) {
        BLog.w(
            "ArtisPlatformEffectManager",
            "fetchEffectWithSdkModel, msg = [${error.msg}], code = [${error.code}]"
        )

        reportParam?.updateParam(
            resourceId,
            "lvrs",
            "",
            System.currentTimeMillis() - startTime,
            "failed",
            error.code.toString(),
            error.msg
        )
        reportParam?.report(resourceId)
    }
}
