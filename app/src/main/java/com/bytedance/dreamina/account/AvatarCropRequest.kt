package com.bytedance.dreamina.account

import com.bytedance.dreamina.utils.network.DreaminaRequester
import com.bytedance.dreamina.utils.network.NetworkException
import com.bytedance.dreamina.utils.network.RequestMonitor
import com.bytedance.retrofit2.Call

/**
 * retrofit is noinline because it is handed to doRequest as a value, not inlined.
 */
internal inline fun <reified T> requestAvatar(
    request: Any,
    monitor: RequestMonitor,
    noinline retrofit: Any.() -> Call<T>
): Result<T> {
    val response = DreaminaRequester.doRequest(request, monitor, retrofit)
    // A failed request stays a failure; a successful one without a body becomes a NetworkException.
    return response.mapCatching {
        // An unsuccessful status also throws NetworkException with the HTTP code and message,
        // which mapCatching returns as a failure.
        val prop = it.takeIf { ssResponse -> ssResponse.isSuccessful }
        prop?.body() ?: throw NetworkException(it.code().toString(), it.message())
    }
}
