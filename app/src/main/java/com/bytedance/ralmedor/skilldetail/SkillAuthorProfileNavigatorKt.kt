/*
 * Builds the profile route request for skill authors. A null or blank secUid yields null;
 * otherwise the trimmed secUid is sent with source skill_detail, visitor mode and raw params.
 */
@file:JvmName("SkillAuthorProfileNavigatorKt")

package com.bytedance.ralmedor.skilldetail

import com.bytedance.pippit.profileapi.model.ProfileRouteMode
import com.bytedance.pippit.profileapi.model.ProfileRouteRequest

internal fun buildProfileRouteRequest(
    targetSecUid: String?,
    fallbackNickname: String?,
): ProfileRouteRequest? {
    val secUid = targetSecUid?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    val rawParams = buildMap {
        put("work_type", "skill")
        // The nickname is trimmed and added only if something remains. For example, " x " becomes
        // "x", while "   " leaves only work_type.
        fallbackNickname?.trim()?.takeIf { it.isNotEmpty() }?.let { nickname ->
            put("profile_fallback_nickname", nickname)
        }
    }
    return ProfileRouteRequest(
        targetSecUid = secUid,
        source = "skill_detail",
        rawParams = rawParams,
        routeMode = ProfileRouteMode.VISITOR,
    )
}
