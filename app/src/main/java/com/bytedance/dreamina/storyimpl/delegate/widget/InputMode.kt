package com.bytedance.dreamina.storyimpl.delegate.widget

/** What the story input area currently shows. */
enum class InputMode {
    None,
    KeyBoard,
    KeyBoardPlaceholder,
    Panel,
    SettingsPanel
}
