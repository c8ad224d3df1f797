package com.bytedance.pippit.inputbox.widget

/** How the input box is hosted on its page. */
enum class InputBoxHostMode {
    OVERLAY,
}
