/*
 * Reads character route requests and create-flow results: a request extra decides history-tab
 * embedding and the background colour, and an activity result becomes a role through the
 * real-person parser first, then the role-select parser.
 */
package com.bytedance.pippit.assettabimpl.character.library

import android.content.Context
import android.content.Intent
import com.bytedance.dreamina.storyapi.RealPersonRoleApi
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRole
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRouteRequest
import com.bytedance.pippit.assettabimpl.character.library.adapter.AssetCharacterAdapter
import com.bytedance.pippit.assettabimpl.R
import com.bytedance.pippit.assettabimpl.character.library.ui.BACKGROUND_COLOR

internal fun AssetTabCharacterRouteRequest.isEmbeddedInHistoryTab(): Boolean {
    // Only the exact string "1" counts, so a missing key, "true" or " 1" gives false.
    return extras["embedded_in_history_tab"] == "1"
}

internal fun AssetTabCharacterRouteRequest.resolveThemeColor(context: Context): Int {
    return if (isEmbeddedInHistoryTab()) {
        context.resources.getColor(R.color.component_bg)
    } else {
        BACKGROUND_COLOR
    }
}

suspend fun resolveAssetCharacterCreateRole(
    api: RealPersonRoleApi,
    requestCode: Int,
    resultData: Intent?,
    adapter: AssetCharacterAdapter
): AssetTabCharacterRole? {
    // A real-person result that the adapter cannot convert falls through to the role-select parse
    // instead of returning null.
    val realPersonResult = api.parseRealPersonRoleResult(requestCode, resultData)
    if (realPersonResult != null) {
        val realPersonRole = adapter.toRoleFromRealPerson(realPersonResult)
        if (realPersonRole != null) {
            return realPersonRole
        }
    }

    // Returns null when the role-select parse also yields nothing.
    val editableResult = api.parseRoleSelectResult(requestCode, resultData) ?: return null
    return adapter.fromEditableRole(editableResult)
}
