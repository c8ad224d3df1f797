/*
 * Compose effect cleanup that sets the view's vertical translation back to zero on dispose, but
 * only when resetTranslation is true.
 */
package com.bytedance.pippit.inputbox.widget

import android.view.View
import androidx.compose.runtime.DisposableEffectResult

internal class DisposeTranslationReset(
    private val resetTranslation: Boolean,
    private val view: View
) : DisposableEffectResult {
    override fun dispose() {
        if (resetTranslation) {
            view.translationY = 0f
        }
    }

}
