package com.bytedance.sdk.account.time

/**
 * Provides third-party trusted time.
 */
interface ITimeProvider {
    /**
     * Gets the third-party trusted time in milliseconds.
     */
    fun getThirdPartyTimeMillis(): Long
}
