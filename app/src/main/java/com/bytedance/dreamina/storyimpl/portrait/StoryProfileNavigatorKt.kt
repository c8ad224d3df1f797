/*
 * Builds the extra route params for opening a profile: a fallback nickname and avatar, plus a
 * marker when the author was targeted by info id.
 */
@file:JvmName("StoryProfileNavigatorKt")

package com.bytedance.dreamina.storyimpl.portrait

// Fallback profile params; blank values are skipped.
internal fun buildProfileParams(
    nickname: String?,
    avatarUrl: String?,
    source: StoryAuthorProfileTargetSource?,
): Map<String, String> {
    return buildMap {
        nickname?.trim()?.takeIf { it.isNotEmpty() }?.let { put("profile_fallback_nickname", it) }
        avatarUrl?.trim()?.takeIf { it.isNotEmpty() }?.let { put("profile_fallback_avatar_url", it) }
        // Any other source, including null, adds no marker.
        if (source == StoryAuthorProfileTargetSource.AUTHOR_INFO_ID) {
            put("profile_target_identity_source", "virtual_author_id")
        }
    }
}
