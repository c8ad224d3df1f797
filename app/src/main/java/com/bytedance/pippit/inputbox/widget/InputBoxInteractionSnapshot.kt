/*
 * Pairs the input box's presentation mode with whether the keyboard is showing.
 */
package com.bytedance.pippit.inputbox.widget

data class InputBoxInteractionSnapshot(
    val presentationMode: InputBoxPresentationMode,
    val isKeyboardVisible: Boolean,
)
