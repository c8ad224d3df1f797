package com.bytedance.pippit.inputbox.widget

/** Which panel a character is picked in: the @ mention panel or the material picker. */
enum class CharacterPanelType {
    AT_SELECT,
    MATERIAL_SELECT
}
