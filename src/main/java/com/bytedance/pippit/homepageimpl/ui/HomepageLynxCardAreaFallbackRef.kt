/*
 * Adapts the shared fallback routine into a (String) -> Unit that binds the failure handler and
 * error flag, so callers only pass a reason.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

private class HomepageLynxCardAreaFallbackRef(
    private val failureHandler: State<(String) -> Unit>,
    private val errorState: MutableState<Boolean>
) : (String) -> Unit {

    override fun invoke(reason: String) {
        fallback(failureHandler, errorState, reason)
    }
}
