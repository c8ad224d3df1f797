package com.bytedance.dreamina.storyimpl.recorder

/** Whether the recorder creates a new character or modifies one. */
enum class OpenType {
    CREATE,
    MODIFY
}
