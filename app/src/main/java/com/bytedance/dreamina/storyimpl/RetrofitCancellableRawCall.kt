/*
 * Adapts a Retrofit string call into a cancellable raw call: setCallback enqueues the request and
 * maps its outcome to a Result, while cancel aborts it. A shared atomic flag lets only the first
 * of cancel, failure, response or enqueue error notify the observer.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.Callback
import com.bytedance.retrofit2.SsResponse
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

internal class RetrofitCancellableRawCall(
  private val call: Call<String>,
  private val observer: RetrofitRawCallObserver
) : CancellableRawCall {
  // Guards against delivering more than one terminal event (cancel, failure or response)
  private val finished = AtomicBoolean(false)

  override fun cancel() {
    if (!finished.compareAndSet(false, true)) {
      return
    }
    // Any error thrown by cancelling is captured rather than rethrown and reported to the observer
    // in place of the generic CancellationException; the callback is not invoked on cancel.
    val cancelError = runCatching { call.cancel() }.exceptionOrNull()
    runCatching { observer.onFailure(cancelError ?: CancellationException("request cancelled")) }
  }

  override fun setCallback(callback: (Result<String>) -> Unit) {
    try {
      call.enqueue(object : Callback<String> {
        override fun onFailure(call: Call<String>, throwable: Throwable) {
          if (!finished.compareAndSet(false, true)) {
            return
          }
          runCatching { observer.onFailure(throwable) }
          callback(Result.failure(throwable))
        }

        override fun onResponse(call: Call<String>, response: SsResponse<String>) {
          if (!finished.compareAndSet(false, true)) {
            return
          }
          runCatching { observer.onResponse(response) }
          // The observer already saw the full response, including non-2xx ones; a successful null
          // body becomes an empty string, while an HTTP failure drops the body.
          if (response.isSuccessful) {
            callback(Result.success(response.body() ?: ""))
          } else {
            callback(Result.failure(IllegalStateException("request http failed")))
          }
        }
      })
    } catch (e: Exception) {
      if (finished.compareAndSet(false, true)) {
        runCatching { observer.onFailure(e) }
        callback(Result.failure(e))
      }
    }
  }
}
