/*
 * Describes which profile to open and how, deriving flags from its fields and from string entries
 * in rawParams. routeMode decides whether resolution is needed, and needsResolution in turn
 * decides isOwner. isValid rejects a VISITOR route whose targetSecUid is null or blank.
 */
package com.bytedance.pippit.profileapi.model

/**
 * Profile route request.
 */
data class ProfileRouteRequest(
    val targetSecUid: String? = null,
    val initialTab: ProfilePrimaryTab = ProfilePrimaryTab.WORKS,
    val source: String = "profile",
    val rawParams: Map<String, String> = emptyMap(),
    val routeMode: ProfileRouteMode = ProfileRouteMode.AUTO
) {
    val hasTargetSecUid: Boolean
        get() = !targetSecUid.isNullOrBlank()

    /**
     * Only the exact string "1" counts, so "true" reads as false.
     */
    val isEmbeddedInMainTab: Boolean
        get() = rawParams[KEY_EMBEDDED_IN_MAIN_TAB] == "1"

    val fallbackNickname: String?
        get() = rawParams[KEY_FALLBACK_NICKNAME]
            ?.trim()
            ?.takeIf { it.isNotEmpty() }

    val fallbackAvatarUrl: String?
        get() = rawParams[KEY_FALLBACK_AVATAR_URL]
            ?.trim()
            ?.takeIf { it.isNotEmpty() }

    val isVirtualAuthorIdSource: Boolean
        get() = rawParams[KEY_TARGET_IDENTITY_SOURCE] == "virtual_author_id"

    val needsResolution: Boolean
        get() = when (routeMode) {
            // In AUTO mode a non-blank targetSecUid means another author must be resolved, so
            // isOwner is false; without one the route opens the viewer's own profile.
            ProfileRouteMode.AUTO -> hasTargetSecUid
            ProfileRouteMode.OWNER -> false
            ProfileRouteMode.VISITOR -> true
        }

    /** A visitor route without a target author can't be opened. */
    val isValid: Boolean
        get() = routeMode != ProfileRouteMode.VISITOR || hasTargetSecUid

    /** The route opens the viewer's own profile: no other author needs resolving. */
    val isOwner: Boolean
        get() = !needsResolution

    companion object {
        const val KEY_EMBEDDED_IN_MAIN_TAB = "embedded_in_main_tab"
        const val KEY_FALLBACK_NICKNAME = "profile_fallback_nickname"
        const val KEY_FALLBACK_AVATAR_URL = "profile_fallback_avatar_url"
        const val KEY_TARGET_IDENTITY_SOURCE = "profile_target_identity_source"
    }
}
