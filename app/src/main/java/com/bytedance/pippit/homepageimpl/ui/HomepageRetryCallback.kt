/*
 * Adapts onIntent into a no-argument callback that sends the Retry instance, which must be
 * non-null.
 */
package com.bytedance.pippit.homepageimpl.ui

import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent

private class HomepageRetryCallback(
    private val onIntent: (HomepageIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onIntent(HomepageIntent.Retry.instance!!)
    }
}
