package com.bytedance.pippit.inputbox.duration

/** How the duration is picked: the old chips, a slider only, or a slider with a smart/custom choice. */
enum class InputBoxDurationControlMode {
    LEGACY_CHIPS,
    SLIDER_ONLY,
    SMART_CUSTOM_SLIDER,
}
