/*
 * Keeps spinner visibility in Compose state, so show and hide recompose any composable that reads
 * it.
 */
package com.bytedance.dreamina.ui.lottie

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

public class SpinnerLottieViewState {
    /**
     * Starts hidden.
     */
    private var visibleState: MutableState<Boolean> = mutableStateOf(false)

    public fun show() {
        setVisible(true)
    }

    public fun hide() {
        setVisible(false)
    }

    public fun isVisible(): Boolean {
        return visibleState.value
    }

    private fun setVisible(visible: Boolean) {
        visibleState.value = visible
    }
}
