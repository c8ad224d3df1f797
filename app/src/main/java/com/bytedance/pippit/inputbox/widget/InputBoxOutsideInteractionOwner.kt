package com.bytedance.pippit.inputbox.widget

/** Who handles taps outside the input box. */
enum class InputBoxOutsideInteractionOwner {
    INPUT_BOX,
}
