/*
 * DisposableEffect result that unregisters a touch-exploration listener from the accessibility
 * manager when the effect is disposed.
 */
package com.bytedance.pippit.homepageimpl.ui

import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.DisposableEffectResult

class HomepageTouchExplorationDisposable(
    private val manager: AccessibilityManager?,
    private val listener: AccessibilityManager.TouchExplorationStateChangeListener,
) : DisposableEffectResult {
    override fun dispose() {
        // If the manager is null, the safe call skips removal and disposal does nothing.
        manager?.removeTouchExplorationStateChangeListener(listener)
    }
}
