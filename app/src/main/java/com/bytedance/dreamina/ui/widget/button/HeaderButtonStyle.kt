package com.bytedance.dreamina.ui.widget.button

/** Look of a round header button laid over content. */
enum class HeaderButtonStyle {
    DEFAULT
}
