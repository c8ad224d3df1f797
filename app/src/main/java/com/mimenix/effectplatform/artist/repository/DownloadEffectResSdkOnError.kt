/*
 * Converts an SDK download failure into one ExceptionResultRp that holds the error's code and
 * message and the log id from the request result.
 */
package com.mimenix.effectplatform.artist.repository

import com.lemon.librespool.model.gen.RequestCommonRet
import com.lemon.librespool.model.gen.RequestError

class DownloadEffectResSdkOnError(private val callback: ((ExceptionResultRp) -> Unit)?):(RequestError, RequestCommonRet)->Unit {
  override fun invoke(error: RequestError, ret: RequestCommonRet) {
    val rp = ExceptionResultRp(
            errorCode = error.code,
            message = error.msg,
            logId = ret.logId)
    // When the callback is null, the failure is dropped.
    callback?.invoke(rp)
  }
}
