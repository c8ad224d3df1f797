package com.bytedance.dreamina.storyimpl.shortdrama.remake.entry

/** Whether the item's characters may be reused in a remake. */
enum class RemakeEntryCharacterPermission {
    ALLOWED,
    DISABLED
}
