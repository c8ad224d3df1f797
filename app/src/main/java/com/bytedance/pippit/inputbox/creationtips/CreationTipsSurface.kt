package com.bytedance.pippit.inputbox.creationtips

/** Where creation tips are shown; value is matched against a tip's configured surfaces. */
enum class CreationTipsSurface(val value: String) {
    HOME_INPUT("home_input"),
    CHAT_LOADING("chat_loading"),
}
