package com.bytedance.pippit.inputbox.widget

/** Whether the input box's setting choices are kept across sessions or only for this session. */
enum class InputBoxSettingsMemoryMode {
    PERSISTENT,
    SESSION_ONLY,
}
