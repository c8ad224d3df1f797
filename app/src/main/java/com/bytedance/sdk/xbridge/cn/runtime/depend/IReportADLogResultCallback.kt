package com.bytedance.sdk.xbridge.cn.runtime.depend

/**
 * Receives the outcome of an ad log report.
 */
interface IReportADLogResultCallback {
    fun onSuccess(message: String)

    fun onFailure(code: Int, message: String)
}
