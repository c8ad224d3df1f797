/*
 * Shared helpers for the error handlers, marked @PublishedApi so public inline code can call them.
 */
@file:JvmName("ResponseErrorHandlerChainKt")

package com.ss.android.ugc.aweme.account.saas.impl.biz.errorhandler

import com.bytedance.sdk.account.api.response.CommonRequestResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

@PublishedApi
internal fun CommonRequestResponse.replaceErrorCode(errorCode: Int = -1008) {
    g = errorCode
    if (n == null) {
        n = ArrayList()
    }
    n?.add(errorCode)
}

@PublishedApi
internal fun <T> CancellableContinuation<T>.safeResume(value: T) {
    if (this.isActive) {
        this.resume(value)
    }
}
