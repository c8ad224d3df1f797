/*
 * Ends an effect by removing a global layout listener from the view's tree observer.
 */
package com.bytedance.dreamina.storyimpl.creation

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

class `CreateCharacterScreenKt$CreateCharacterScreen$8$invoke$$inlined$onDispose$1`(
    private val view: View,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener
) : DisposableEffectResult {
    override fun dispose() {
        // Removal only works with the same listener instance that was registered.
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
