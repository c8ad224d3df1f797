/*
 * Acts as a Compose DisposableEffectResult: when disposed, it removes the given window focus
 * listener from the view's current ViewTreeObserver, which ends its callbacks.
 */
package com.ralmedor.edit.ability.materials.promptinput

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

/**
 * Helper class for disposing window focus change listener
 */
class WindowFocusListenerDisposer(
    private val view: View,
    private val listener: ViewTreeObserver.OnWindowFocusChangeListener
) : DisposableEffectResult {
    override fun dispose() {
        view.viewTreeObserver.removeOnWindowFocusChangeListener(listener)
    }
}
