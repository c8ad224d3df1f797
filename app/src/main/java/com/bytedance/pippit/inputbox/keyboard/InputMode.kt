package com.bytedance.pippit.inputbox.keyboard

/**
 * What currently takes the lower part of the input box: nothing, the keyboard, or a panel.
 */
enum class InputMode {
    None,
    KeyBoard,
    KeyBoardPlaceholder,
    Panel,
    SettingsPanel
}
