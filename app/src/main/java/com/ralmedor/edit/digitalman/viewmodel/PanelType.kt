package com.ralmedor.edit.digitalman.viewmodel

/** Which sub-panel the digital human panel shows; NONE shows the main list. */
enum class PanelType {
    NONE,
    AT_SELECT,
    FILTER,
    MATERIAL_SELECT,
    TONE_SETTINGS,
}
