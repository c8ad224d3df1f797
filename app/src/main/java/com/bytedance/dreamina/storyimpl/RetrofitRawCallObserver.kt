/*
 * Receives the raw outcome of a call: the whole response, or the error from a failure,
 * cancellation or enqueue. EMPTY implements both methods as no-ops.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.retrofit2.SsResponse

internal interface RetrofitRawCallObserver {
  fun onResponse(response: SsResponse<String>)

  fun onFailure(error: Throwable)

  companion object {
    private val EMPTY = object : RetrofitRawCallObserver {
      override fun onResponse(response: SsResponse<String>) {
      }

      override fun onFailure(error: Throwable) {
      }
    }
  }
}
