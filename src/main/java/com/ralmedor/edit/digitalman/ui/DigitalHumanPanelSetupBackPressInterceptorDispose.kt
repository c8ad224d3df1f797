package com.ralmedor.edit.digitalman.ui

import androidx.compose.runtime.DisposableEffectResult

// Result of onDispose inside the DisposableEffect in SetupBackPressInterceptor():
// clears the panel's back press interceptor.
internal class DigitalHumanPanelSetupBackPressInterceptorDispose(
    private val panel: DigitalHumanPanel,
) : DisposableEffectResult {
    /**
     * Runs when the effect leaves the composition, so the interceptor set during setup does not
     * outlive it.
     */
    override fun dispose() {
        panel.closeBackPressInterceptor = null
    }
}
