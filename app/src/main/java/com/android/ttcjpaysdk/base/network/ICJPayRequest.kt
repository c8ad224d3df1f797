package com.android.ttcjpaysdk.base.network

/**
 * A pay request in flight that its page can cancel when it goes away.
 */
interface ICJPayRequest {
    fun cancel()
}
