/*
 * Tracks, under one lock, whether the guide is held back and whether a request came in while it
 * was. markPendingIfSuppressed records such a request. setSuppressedAndConsumePending reports it
 * once, when suppression turns off.
 */
package com.bytedance.pippit.homepageimpl.ui

internal object HomepageAssetTabInstallGuideSuppression {
    @Volatile
    private var suppressed = false
    private var pendingSuppression = false

    @Synchronized
    fun isSuppressed(): Boolean = suppressed

    // Returns true once when suppression is lifted while a guide request was held back.
    @Synchronized
    fun setSuppressedAndConsumePending(value: Boolean): Boolean {
        val wasSuppressed = suppressed
        suppressed = value
        return when {
            // For example, going from true to false with a request held returns true and clears
            // it. Going from false to false, or from true to true, returns false and keeps any
            // held request.
            wasSuppressed && !value && pendingSuppression -> {
                pendingSuppression = false
                true
            }

            else -> false
        }
    }

    @Synchronized
    fun markPendingIfSuppressed() {
        if (suppressed) {
            pendingSuppression = true
        }
    }

    @Synchronized
    fun reset() {
        suppressed = false
        pendingSuppression = false
    }
}
