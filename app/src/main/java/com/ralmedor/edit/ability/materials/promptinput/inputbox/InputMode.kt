package com.ralmedor.edit.ability.materials.promptinput.inputbox

/**
 * What the prompt input box shows below its text field: nothing, the keyboard, a placeholder
 * that keeps the keyboard's room while the media picker is open, or the settings panel.
 */
enum class InputMode {
    None,
    KeyBoard,
    KeyBoardPlaceholder,
    SettingsPanel,
}
