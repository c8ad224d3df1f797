/*
 * Remembers a coordinator wrapping a Compose scroll state and, once the caller's selected tab
 * matches the coordinator's, waits a frame and scrolls toward any index consumePendingIndex
 * returns. A set patch redirector can supply the result instead.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.profileapi.model.ProfilePrimaryTab

@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

@Composable
internal fun rememberProfilePrimaryTabScrollCoordinator(
    selectedTab: ProfilePrimaryTab,
): ProfilePrimaryTabScrollCoordinator {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val patchProxyResult = PatchProxy.a(arrayOf(selectedTab), null, redirector, true, 91889)
        // A handled proxy result is returned directly, so no scroll state or coordinator is
        // created.
        if (patchProxyResult.a) {
            return patchProxyResult.b as ProfilePrimaryTabScrollCoordinator
        }
    }
    val scrollState = rememberScrollState()
    // Keyed on the scroll state, so one coordinator persists across recompositions.
    val coordinator = remember(scrollState) {
        ProfilePrimaryTabScrollCoordinator(scrollState)
    }
    // Restarts when either tab value changes; mismatched tabs exit without scrolling.
    LaunchedEffect(selectedTab, coordinator.selectedTab) {
        if (coordinator.selectedTab != selectedTab) {
            return@LaunchedEffect
        }
        // Wait for the next frame before scrolling.
        withFrameNanos { }
        // A null pending index leaves the scroll position untouched.
        val pendingTarget = coordinator.consumePendingIndex(selectedTab) ?: return@LaunchedEffect
        coordinator.scrollState.scrollTo(
            resolveScrollOffset(
                pendingTarget,
                coordinator.scrollState.value,
                pendingTarget,
            )
        )
    }
    return coordinator
}
