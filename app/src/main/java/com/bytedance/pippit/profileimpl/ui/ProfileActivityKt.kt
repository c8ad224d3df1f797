package com.bytedance.pippit.profileimpl.ui

import com.bytedance.pippit.profileapi.model.ProfileRouteMode
import com.bytedance.pippit.profileapi.model.ProfileRouteRequest

/**
 * Validates and cleans a route request. A non-null target that trims to empty returns null.
 * VISITOR mode with a null target also returns null. Otherwise the target is trimmed, a blank
 * source becomes "profile", and "challenge_detail" becomes "creation_card_detail". Two embedding
 * keys are stripped from rawParams.
 */
fun normalizeRequest(request: ProfileRouteRequest): ProfileRouteRequest? {
    val rawTargetSecUid = request.targetSecUid
    val normalizedTargetSecUid = rawTargetSecUid?.trim()
    if (rawTargetSecUid != null && normalizedTargetSecUid.isNullOrEmpty()) {
        return null
    }
    val targetRequired = request.routeMode == ProfileRouteMode.VISITOR ||
        !rawTargetSecUid.isNullOrEmpty()
    if (targetRequired && normalizedTargetSecUid.isNullOrEmpty()) {
        return null
    }

    val normalizedSource = request.source.trim().ifBlank { "profile" }
    return request.copy(
        targetSecUid = normalizedTargetSecUid,
        source = if (normalizedSource == "challenge_detail") {
            "creation_card_detail"
        } else {
            normalizedSource
        },
        rawParams = request.rawParams - setOf("embedded_in_main_tab", "main_tab_bottom_inset_dp"),
    )
}
