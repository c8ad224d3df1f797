package com.bytedance.pippit.inputbox.panel.impl

/** How the model select panel is drawn: the standard panel or the short drama continuation one. */
enum class ModelSelectPanelAppearance {
    STANDARD,
    SHORT_DRAMA_CONTINUATION,
}
