package com.bytedance.dreamina.storyimpl.shortdrama.remake.entry

/** Whether the remake switch is on; DISABLED hides the entry. */
enum class RemakeEntryGateState {
    ENABLED,
    DISABLED
}
