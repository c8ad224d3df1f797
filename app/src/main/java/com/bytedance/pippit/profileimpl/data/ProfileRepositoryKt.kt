@file:JvmName("ProfileRepositoryKt")

package com.bytedance.pippit.profileimpl.data

/**
 * Returns the trimmed sec uid or throws when it is null or blank.
 */
internal fun String?.requireSecUid(): String {
    // For example, "  abc " gives "abc", while null or "   " throws IllegalArgumentException.
    return trimToNull() ?: throw IllegalArgumentException("target_sec_uid is empty")
}

// The trimmed sec uid, or null when it is null or blank.
internal fun String?.toSecUidOrNull(): String? = trimToNull()
