package com.bytedance.dreamina.storyimpl.shortdrama.remake.entry

/** Whether the item qualifies for remaking; UNKNOWN hides the entry. */
enum class RemakeEntryQualification {
    ALLOWED,
    DISABLED,
    UNKNOWN
}
