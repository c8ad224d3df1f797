package com.bytedance.dreamina.storyimpl.widget.input.mvi

/** Normal input box or the individual floating one. */
enum class InputBoxType {
    NORMAL,
    IndividualFloatBox
}
