/*
 * Unregisters the layout-change listener from its view when the Compose effect that added it is
 * disposed.
 */
package com.bytedance.dreamina.albumimpl.ui.preview

import android.view.View
import androidx.compose.runtime.DisposableEffectResult

internal class PreviewSystemBarPaddingDisposable(
    private val view: View,
    private val listener: View.OnLayoutChangeListener
) : DisposableEffectResult {
    override fun dispose() {
        view.removeOnLayoutChangeListener(listener)
    }
}
