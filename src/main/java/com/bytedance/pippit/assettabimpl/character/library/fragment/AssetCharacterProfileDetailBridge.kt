/*
 * Two helpers for the asset-tab character library: one merges a profile character detail snapshot
 * into a role, the other asks the ProfileApi service for an intent that opens that role's profile
 * detail. The route helper returns null when the mode is not MANAGE, when no ProfileApi is
 * registered, or when no intent is built.
 */
package com.bytedance.pippit.assettabimpl.character.library.fragment

import android.content.Intent

import androidx.fragment.app.Fragment

import com.bytedance.pippit.assettabapi.character.AssetTabCharacterMode
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRole
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRouteRequest
import com.bytedance.pippit.profileapi.ProfileApi
import com.bytedance.pippit.profileapi.model.ProfileCharacterDetailRouteRequest
import com.bytedance.pippit.profileapi.model.ProfileCharacterDetailSnapshot
import com.mimenix.core.context.SPIService
import com.mimenix.log.BLog

/**
 * Overlays the non-null values of [snapshot] onto this role and mirrors the
 * public / real-person flags into the extras.
 */
internal fun AssetTabCharacterRole.applySnapshot(
    snapshot: ProfileCharacterDetailSnapshot,
): AssetTabCharacterRole {
    // Null snapshot fields keep the role's own value, so a snapshot with only isPublic = false
    // changes just that flag.
    return copy(
        name = snapshot.name ?: name,
        avatarUrl = snapshot.avatarUrl ?: avatarUrl,
        isPublic = snapshot.isPublic ?: isPublic,
        isMyPersonCharacter = snapshot.isRealPersonCharacter ?: isMyPersonCharacter,
        extras = extras + buildMap {
            // The added map wins on equal keys, so an existing "is_public" entry is overwritten; a
            // null flag leaves its old entry untouched.
            snapshot.isPublic?.let { put("is_public", it.toString()) }
            snapshot.isRealPersonCharacter?.let { put("is_real_person", it.toString()) }
        },
    )
}

/**
 * Builds the profile character detail intent; only available in manage mode.
 */
internal fun Fragment.buildProfileDetailRoute(
    request: AssetTabCharacterRouteRequest,
    role: AssetTabCharacterRole,
): Pair<ProfileApi, Intent>? {
    if (request.mode != AssetTabCharacterMode.MANAGE) {
        return null
    }
    // A missing service returns null without logging.
    val profileApi = SPIService.get<ProfileApi>() ?: return null
    // requireActivity throws if the fragment is not attached to an activity.
    val intent = profileApi.createCharacterDetailIntent(
        context = requireActivity(),
        request = ProfileCharacterDetailRouteRequest(
            characterId = role.id,
            showPublicStatus = true,
            entranceHint = request.source,
        ),
    )
    if (intent == null) {
        BLog.d("AssetTabCharacterFrag", "build profile character detail failed")
    }
    // The service is returned together with the intent, so callers reuse the same instance.
    return intent?.let { profileApi to it }
}
