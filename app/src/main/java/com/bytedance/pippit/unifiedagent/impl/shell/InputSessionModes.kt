/*
 * Combines presentation mode, input mode and keyboard offset into one flag for a keyboard-expanded
 * layout.
 */
@file:JvmName("UnifiedAgentInputSessionCoordinatorKt")

package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.keyboard.InputMode
import com.bytedance.pippit.inputbox.widget.InputBoxPresentationMode

fun isKeyboardModeExpanded(
    presentationMode: InputBoxPresentationMode,
    inputMode: InputMode,
    keyboardOffset: Int
): Boolean {
    // All three must hold at once, so any nonzero offset, positive or negative, yields false.
    return presentationMode == InputBoxPresentationMode.EXPANDED &&
        inputMode == InputMode.KeyBoard &&
        keyboardOffset == 0
}
