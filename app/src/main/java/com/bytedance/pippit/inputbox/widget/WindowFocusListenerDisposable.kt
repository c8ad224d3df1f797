/*
 * Compose effect cleanup that removes the given window-focus listener from the view's current tree
 * observer when the effect leaves composition.
 */
package com.bytedance.pippit.inputbox.widget

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

internal class WindowFocusListenerDisposable(
    private val view: View,
    private val listener: ViewTreeObserver.OnWindowFocusChangeListener
) : DisposableEffectResult {
    override fun dispose() {
        view.viewTreeObserver.removeOnWindowFocusChangeListener(listener)
    }

}
