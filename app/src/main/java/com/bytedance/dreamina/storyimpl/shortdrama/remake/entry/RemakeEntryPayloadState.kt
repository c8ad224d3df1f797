package com.bytedance.dreamina.storyimpl.shortdrama.remake.entry

/** Whether the item carries what a remake needs; MISSING hides the entry. */
enum class RemakeEntryPayloadState {
    AVAILABLE,
    MISSING
}
