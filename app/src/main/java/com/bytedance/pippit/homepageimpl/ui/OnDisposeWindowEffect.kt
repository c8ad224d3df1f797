package com.bytedance.pippit.homepageimpl.ui

import android.view.Window
import androidx.compose.runtime.DisposableEffectResult

internal class OnDisposeWindowEffect(
    private val window: Window?,
    private val statusBarColor: Int,
    private val navigationBarColor: Int,
) : DisposableEffectResult {
    // Restores the system bar colors the window had before the dialog changed them.
    override fun dispose() {
        // A null window makes this a no-op; the colors restored are those passed in at
        // construction.
        window?.statusBarColor = statusBarColor
        window?.navigationBarColor = navigationBarColor
    }
}
