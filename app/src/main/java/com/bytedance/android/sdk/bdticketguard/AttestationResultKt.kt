/*
 * Throws AttestationLocalException with a lazily built code and message when the condition is
 * false.
 */
package com.bytedance.android.sdk.bdticketguard

@Throws(AttestationLocalException::class)
internal inline fun ensureOrThrow(value: Boolean, lazyCodeAndMessage: () -> Pair<Int, String>) {
    if (!value) with(lazyCodeAndMessage()) {
        throw AttestationLocalException(first, second)
    }
}
