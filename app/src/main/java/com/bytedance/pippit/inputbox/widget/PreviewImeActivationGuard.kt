/*
 * Decides whether the on-screen keyboard should be activated for the input box. A suppression flag
 * set by suppressIme blocks activation until resumeIme is called or the box becomes COLLAPSED.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.keyboard.InputMode

internal class PreviewImeActivationGuard {

    private var imeSuppressed = false

    fun suppressIme() {
        imeSuppressed = true
    }

    fun resumeIme() {
        imeSuppressed = false
    }

    fun onPresentationChanged(
        presentationMode: InputBoxPresentationMode,
    ) {
        // Collapsing clears suppression, so the next expansion can bring the keyboard up again.
        if (presentationMode == InputBoxPresentationMode.COLLAPSED) {
            imeSuppressed = false
        }
    }

    fun shouldActivateIme(
        enabled: Boolean,
        inputMode: InputMode,
        presentationMode: InputBoxPresentationMode,
    ): Boolean {
        // All four must hold: enabled, keyboard mode, expanded, not suppressed.
        return enabled &&
            inputMode == InputMode.KeyBoard &&
            presentationMode == InputBoxPresentationMode.EXPANDED &&
            !imeSuppressed
    }
}
