package com.bytedance.pippit.inputbox.report

/**
 * What triggered a set-model report.
 */
enum class InputBoxSetModelReportTrigger {
    MODEL_BUTTON_CLICK,
    MODEL_SELECTION
}
