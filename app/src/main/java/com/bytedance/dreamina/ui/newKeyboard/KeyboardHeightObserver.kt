package com.bytedance.dreamina.ui.newKeyboard

/**
 * Told by a [KeyboardHeightProvider] each time the soft keyboard's height changes (0 when hidden).
 */
interface KeyboardHeightObserver {
    fun onKeyboardHeightChanged(provider: KeyboardHeightProvider, height: Int, orientation: Int)
}
