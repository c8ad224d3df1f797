package com.bytedance.dreamina.ui.newKeyboard

/**
 * Hears each frame of the keyboard's show or hide animation, with the keyboard's height in pixels.
 */
interface KeyboardHeightAnimationCallback {
    fun onKeyboardHeightChanged(currentHeight: Int)
}
