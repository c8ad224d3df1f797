package com.bytedance.dreamina.storyimpl.shortdrama.remake.entry

/** Whether the author allows remaking the item; UNKNOWN hides the entry. */
enum class RemakeEntryPermission {
    ALLOWED,
    DISABLED,
    UNKNOWN
}
