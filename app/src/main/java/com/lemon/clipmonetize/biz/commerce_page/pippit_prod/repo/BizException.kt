package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.repo

import com.lemon.lv.clipmonetize.data.Response
import com.lemon.lv.clipmonetize.platform.HttpResponse

/**
 * A commerce request that came back without success or without data.
 */
class BizException(message: String) : Exception(message)

/**
 * Throws BizException with the given message unless the transport reported success.
 */
inline fun HttpResponse.checkSuccess(message: (HttpResponse) -> String): HttpResponse {
    if (!isSuccess) throw BizException(message(this))
    return this
}

/**
 * Throws BizException with the given message unless the server answered ret "0".
 */
inline fun <T> Response<T>.checkSuccess(message: (Response<T>) -> String): Response<T> {
    if (!success()) throw BizException(message(this))
    return this
}
