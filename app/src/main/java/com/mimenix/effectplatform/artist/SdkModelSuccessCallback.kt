/*
 * Reports a successful SDK model fetch when a report parameter exists, recording the resource id,
 * the time elapsed since startTime and a success status; the key and return value passed in are
 * ignored.
 */
package com.mimenix.effectplatform.artist

import com.lemon.librespool.model.gen.RequestCommonRet
import com.mimenix.libeffectapi.util.MaterialDownloadReportParam

class SdkModelSuccessCallback(
    private val reportParam: MaterialDownloadReportParam?,
    private val resourceId: String,
    private val startTime: Long
) : Function2<String, RequestCommonRet, Unit> {
    override fun invoke(key: String, ret: RequestCommonRet) {
        reportParam?.updateParam(
            resourceId,
            "lvrs",
            "",
            System.currentTimeMillis() - startTime,
            "success"
        )
        reportParam?.report(resourceId)
    }
}
