@file:JvmName("InspirationProfileNavigatorKt")

package com.bytedance.ralmedor.inspiration

import com.bytedance.pippit.profileapi.model.ProfileRouteMode
import com.bytedance.pippit.profileapi.model.ProfileRouteRequest

/**
 * Anything other than OWNER maps to "visitor".
 */
private fun modeName(mode: ProfileRouteMode): String =
    if (mode == ProfileRouteMode.OWNER) "owner" else "visitor"

// Owner only when both ids are non-blank and equal after trimming.
fun resolveProfileRouteMode(targetSecUid: String?, viewerSecUid: String?): ProfileRouteMode {
    val target = targetSecUid?.trim()?.takeIf { it.isNotEmpty() }
    val viewer = viewerSecUid?.trim()?.takeIf { it.isNotEmpty() }
    return if (target != null && target == viewer) ProfileRouteMode.OWNER else ProfileRouteMode.VISITOR
}

private fun buildFallbackParams(
    fallbackNickname: String?,
    fallbackAvatarUrl: String?,
    isVirtualAuthorId: Boolean,
): Map<String, String> = buildMap {
    // Values are trimmed, and blank ones are left out instead of being sent as empty strings.
    fallbackNickname?.trim()?.takeIf { it.isNotEmpty() }?.let { put("profile_fallback_nickname", it) }
    fallbackAvatarUrl?.trim()?.takeIf { it.isNotEmpty() }?.let { put("profile_fallback_avatar_url", it) }
    if (isVirtualAuthorId) {
        put("profile_target_identity_source", "virtual_author_id")
    }
}

fun buildInspirationProfileRouteRequest(
    targetSecUid: String,
    viewerSecUid: String?,
    fallbackNickname: String?,
    fallbackAvatarUrl: String?,
    isVirtualAuthorId: Boolean,
): ProfileRouteRequest {
    val mode = resolveProfileRouteMode(targetSecUid, viewerSecUid)
    return ProfileRouteRequest(
        targetSecUid,
        source = "inspiration_detail",
        extras = mapOf(
            "work_type" to "inspiration",
            "profile_subject" to modeName(mode),
        ) + buildFallbackParams(fallbackNickname, fallbackAvatarUrl, isVirtualAuthorId),
        mode = mode,
    )
}
