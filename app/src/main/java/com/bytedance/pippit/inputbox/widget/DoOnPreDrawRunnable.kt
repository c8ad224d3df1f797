/*
 * When run, expands the input box and picks keyboard input if the flag is set and the box isn't
 * expanded yet, then reports the time since the fragment's recorded start.
 */
package com.bytedance.pippit.inputbox.widget

import android.view.View
import com.bytedance.pippit.inputbox.keyboard.InputMode

internal class DoOnPreDrawRunnable(
    private val view: View,
    private val flag: Boolean,
    private val fragment: InputBoxFragment
) : Runnable {
    override fun run() {
        // The keyboard switch happens only together with an expansion, never when the box is
        // already expanded.
        if (flag && !fragment.getViewModel().presentationState().isExpanded()) {
            fragment.getViewModel()
                .dispatch(InputBoxIntent.UpdatePresentationMode(InputBoxPresentationMode.EXPANDED))
            fragment.getViewModel().inputModeController().switchInputMode(InputMode.KeyBoard)
        }
        // Report the time elapsed since the recorded start once, then clear it.
        if (fragment.createdAtMillis > 0) {
            fragment.getViewModel()
                .reportPreDrawDuration((System.currentTimeMillis() - fragment.createdAtMillis))
            fragment.createdAtMillis = 0L
        }
    }

}
