package com.bytedance.sdk.xbridge.cn.registry.core.model.idl

/**
 * How a bridge method answers: onSuccess with its result model, or onFailure with a code, a
 * message and an optional result model. a(...) are the short forms some methods call.
 */
interface CompletionBlock<R> {

    fun onSuccess(result: R, msg: String = "")

    fun onFailure(code: Int, msg: String = "", data: R? = null)

    fun a(result: R) = onSuccess(result)

    fun a(code: Int, msg: String) = onFailure(code, msg)
}
