/*
 * Handles a failed effects-by-ids request by packing the error code, message and log id into an
 * ExceptionResultRp and giving it to the callback.
 */
package com.mimenix.effectplatform.artist.repository

import com.lemon.librespool.model.gen.RequestCommonRet
import com.lemon.librespool.model.gen.RequestError

class GetArtistsEffectByIdsResSdkError(private val callback: (ExceptionResultRp) -> Unit) : (RequestError, RequestCommonRet) -> Unit {
    override fun invoke(
        e: RequestError,
        ret: RequestCommonRet
    ){
        val rp = ExceptionResultRp(e.code, e.msg, ret.logId)
        callback.invoke(rp)
    }
}
