package com.bytedance.dreamina.storyimpl.creation

/** Sent as its ordinal: keep the order. */
enum class CreateCharacterMode {
    CREATE,
    EDIT
}
