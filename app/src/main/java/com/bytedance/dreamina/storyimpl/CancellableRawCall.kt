/*
 * Callback-based raw call that delivers a String result and can also be cancelled.
 */
package com.bytedance.dreamina.storyimpl

interface CancellableRawCall {
    fun setCallback(callback: (Result<String>) -> Unit)

    fun cancel()
}
