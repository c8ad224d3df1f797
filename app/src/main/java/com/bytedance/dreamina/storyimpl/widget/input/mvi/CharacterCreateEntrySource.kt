package com.bytedance.dreamina.storyimpl.widget.input.mvi

/** Where character creation was started from; passed by name in intents. */
enum class CharacterCreateEntrySource {
    CHARACTER_PANEL_HEADER,
    QUICK_RECOMMEND_ICON,
    REMIX_DETAIL_GUIDE_CLICK
}
