package com.bytedance.pippit.inputbox.model

/**
 * How a creation mode sets the ratio value: as the model does, or smart.
 */
enum class CreationModeRatioValueMode {
    INHERIT,
    SMART
}
