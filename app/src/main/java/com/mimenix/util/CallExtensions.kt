/*
 * Turns callback-based network calls into suspend functions: the call is enqueued, and the
 * coroutine resumes with the unwrapped body, or with null if the call fails.
 */
package com.mimenix.util

import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.Callback
import com.bytedance.retrofit2.SsResponse
import com.mimenix.core.net.Response
import com.mimenix.log.BLog
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

private const val TAG = "CallExtensions"

suspend fun <T> Call<Response<T>>.awaitResponse(): Response<T>? {
    return suspendCancellableCoroutine { continuation ->
        this@awaitResponse.enqueue(object : Callback<Response<T>> {
            override fun onFailure(call: Call<Response<T>>?, t: Throwable?) {
                // A transport failure resumes with null instead of throwing, so callers get the
                // same result as for a null response.
                continuation.resume(null)
                BLog.debug(TAG, "call throwable message " + t?.message)
            }

            override fun onResponse(call: Call<Response<T>>?, response: SsResponse<Response<T>>?) {
                continuation.resume(response?.f())
            }
        })
    }
}

/**
 * Returns null when the call fails and also when the response carries no data.
 */
suspend fun <T> Call<Response<T>>.awaitData(): T? {
    return awaitResponse()?.data
}
