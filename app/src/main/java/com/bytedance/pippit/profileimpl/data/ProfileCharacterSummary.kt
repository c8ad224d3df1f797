/*
 * Pairs a Long character count with a list of preview avatar URL strings, compared by value as a
 * data class.
 */
package com.bytedance.pippit.profileimpl.data

data class ProfileCharacterSummary(
    val characterCount: Long,
    val previewAvatarUrls: List<String>,
) {
    companion object
}
