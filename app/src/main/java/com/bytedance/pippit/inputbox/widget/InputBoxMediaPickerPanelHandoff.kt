package com.bytedance.pippit.inputbox.widget

/**
 * Which panel the media picker hands the picked media on to.
 */
enum class InputBoxMediaPickerPanelHandoff {
    AT_SELECT,
    MATERIAL_SELECT,
    REPLICATE
}
