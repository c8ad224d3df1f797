package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.model.ProfileContentQuery
import com.bytedance.pippit.profileapi.model.ProfilePrimaryTab

/**
 * Identity always comes from routeRequest, even once pageIdentity is set, and selectedWorkType is
 * passed whichever tab is asked for.
 */
fun ProfileUiState.toContentQuery(tab: ProfilePrimaryTab): ProfileContentQuery {
    // Falls back to the route request while the page identity is not yet known.
    val isVisitor = pageIdentity?.isVisitor() ?: routeRequest.needsResolution
    return ProfileContentQuery.create(
        routeRequest = routeRequest,
        primaryTab = tab,
        workType = selectedWorkType,
        isOther = isVisitor,
    )
}
