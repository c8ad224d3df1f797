package com.bytedance.pippit.inputbox.widget

/** Which model choices a selection change writes to the remembered selection. */
enum class InputBoxModelSelectionMemoryWriteMode {
    ALL,
    IMAGE_ONLY,
    NONE
}
