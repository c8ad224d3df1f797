/*
 * Clears focus and hides the software keyboard when invoked, but only for the memory settings
 * route; for other routes it does nothing.
 */
package com.bytedance.ralmedor.usercenter.feature.center

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.bytedance.ralmedor.usercenter.feature.center.vm.NavigationRoute
import com.bytedance.ralmedor.usercenter.feature.center.vm.Route_MemorySettings

private class PageTransitionBackAction(
    private val route: NavigationRoute,
    private val manager: FocusManager,
    private val controller: SoftwareKeyboardController?,
) : () -> Unit {
    override fun invoke() {
        // If the keyboard controller is null, the hide step is skipped, but focus is still
        // cleared.
        if (route is Route_MemorySettings) {
            manager.clearFocus(true)
            controller?.hide()
        }
    }
}
