package com.bytedance.pippit.inputbox.model

/**
 * How a creation mode treats the duration setting: as the model does, or with smart duration off.
 */
enum class CreationModeDurationPolicy {
    INHERIT,
    SMART_DISABLED
}
