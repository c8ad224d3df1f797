package com.bytedance.pippit.inputbox.panel.impl

/**
 * Which text of a settings row is drawn.
 */
enum class SettingsRowTextKind {
    VALUE,
    DESCRIPTION
}
