/*
 * Turns an activity result into a role for the fragment: a role parsed from the result is used
 * first, and otherwise the API's current role is fetched.
 */
package com.bytedance.pippit.inputbox.album

import android.content.Intent
import com.bytedance.dreamina.storyapi.RealPersonRoleApi

internal suspend fun resolveRealPersonRole(
    realPersonRoleApi: RealPersonRoleApi,
    resultCode: Int,
    data: Intent?,
    fragment: HalfAlbumFragment
): SelectedRoleItem? {
    // The early return skips the fetch only when parsing gives a role that maps to a non-null
    // item.
    realPersonRoleApi.parseRealPersonRoleResult(resultCode, data)
        ?.let(fragment::toSelectedRoleItem)
        ?.let { return it }
    // Null when no current role is fetched or it maps to null.
    return realPersonRoleApi.fetchCurrentRealPersonRole()?.let(fragment::toSelectedRoleItem)
}
