package com.bytedance.dreamina.storyimpl.shortdrama.remake.entry

/** Whether the remake entry is shown and usable. */
enum class RemakeEntryState {
    ENABLED,
    DISABLED,
    HIDDEN
}
