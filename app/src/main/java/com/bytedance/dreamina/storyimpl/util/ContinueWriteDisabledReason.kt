package com.bytedance.dreamina.storyimpl.util

/** Why continue-writing is not offered for a work. */
enum class ContinueWriteDisabledReason {
    LEGACY_CONTENT,
    FORK_LIMIT_REACHED,
    DELETED_CHARACTER,
    REMIX_DISABLED,
    FORBIDDEN_CHARACTER
}
