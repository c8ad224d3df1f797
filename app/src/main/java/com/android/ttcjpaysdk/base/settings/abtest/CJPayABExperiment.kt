/*
 * Runs the block only when the A/B provider class is present, returning null when it is absent or
 * the block throws.
 */
package com.android.ttcjpaysdk.base.settings.abtest

inline fun <T> runIfExperimentEnabled(originalCall: () -> T): T? {
    return if (CJPayABExperimentUtils.isAvailable()) {
        try {
            originalCall()
        } catch (t: Throwable) {
            null
        }
    } else {
        null
    }
}
