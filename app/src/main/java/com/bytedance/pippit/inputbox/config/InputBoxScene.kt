package com.bytedance.pippit.inputbox.config

/** The places the input box is shown in, each with its own layout. */
enum class InputBoxScene {
    HOME,
    DRAMA,
    GUGU,
    EDIT_RECREATE,
    OVERSEA,
    AGENT
}
