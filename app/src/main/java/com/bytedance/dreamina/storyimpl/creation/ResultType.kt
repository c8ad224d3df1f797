package com.bytedance.dreamina.storyimpl.creation

/** How a character edit ended: its avatar was uploaded as a new character, or an existing one was used. */
enum class ResultType {
    UPLOAD,
    UTILIZE,
}
