package com.bytedance.pippit.inputbox.widget

/**
 * The panel the input box opens with, as the launch config names it.
 */
enum class InitialOpenPanel {
    MODEL,
    REPLICATE,
    MARKETING_CREATIVE
}
