package com.bytedance.dreamina.storyimpl.shortdrama.remake.entry

/** Why a shown remake entry cannot be used. */
enum class RemakeEntryDisabledReason {
    FORBIDDEN_CHARACTER,
    QUALIFICATION_DISABLED,
    PERMISSION_DISABLED
}
