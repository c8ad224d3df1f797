/*
 * Declares the suspending identity update and a description-trimming helper.
 */
package com.bytedance.pippit.profileimpl.data

internal interface ProfileIdentityUpdater {
    suspend fun updateIdentity(description: String): ProfileIdentityUpdateResult
}

/**
 * Blank or whitespace-only input becomes a single space, never an empty string.
 */
internal fun normalizeDescription(description: String): String {
    return description.trim().ifEmpty { " " }
}
