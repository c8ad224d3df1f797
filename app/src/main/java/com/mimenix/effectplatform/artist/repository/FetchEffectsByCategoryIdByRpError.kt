/*
 * Handles a failed category-effects request. It forwards the error code as a string, the message
 * and the log id to the optional callback, then stores ret.fromNet in the shared flag.
 */
package com.mimenix.effectplatform.artist.repository

import com.lemon.librespool.model.gen.RequestCommonRet
import com.lemon.librespool.model.gen.RequestError
import kotlin.jvm.internal.Ref

class FetchEffectsByCategoryIdByRpError(private val callback: ((String?, String?, String?) -> Unit)?,
                                        private val fromNetRef: Ref.BooleanRef) :
    (RequestError, RequestCommonRet) -> Unit {
    override fun invoke(
        e: RequestError,
        ret: RequestCommonRet
    ) {
        callback?.invoke(e.code.toString(), e.msg, ret.logId)
        // When callback is null, only this flag is written.
        fromNetRef.element = ret.fromNet
    }
}
