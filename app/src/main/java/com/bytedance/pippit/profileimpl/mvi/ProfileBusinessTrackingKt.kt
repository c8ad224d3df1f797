/*
 * Holds tracking helpers shared by the profile code: a follow flag from a relation state, an
 * enter_from name from the route source, and the template action surface built for the personal
 * homepage.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.model.ProfileRelationState
import com.bytedance.pippit.profileapi.model.ProfileRouteRequest
import java.util.Locale

// null when the relation tells nothing about whether the viewer follows the user
fun ProfileRelationState.isFollowingOrNull(): Boolean? = when (this) {
    ProfileRelationState.NOT_FOLLOWING, ProfileRelationState.FOLLOWED_BY -> false
    ProfileRelationState.FOLLOWING, ProfileRelationState.MUTUAL -> true
    ProfileRelationState.BLOCKED, ProfileRelationState.SELF, ProfileRelationState.UNKNOWN -> null
}

// Maps the route's entry point to the enter_from value used in tracking
fun ProfileRouteRequest.toEnterFrom(): String =
    when (source.trim().lowercase(Locale.ROOT)) {
        "inspiration_detail" -> "inspiration_detail"
        "creation_card_detail" -> "creation_card_detail"
        "challenge_detail", "remix_detail", "theater_comment" -> "remix_detail"
        "information_center", "message_avatar", "notification", "message", "information_page" -> "information_page"
        "click_my_tab", "main_tab_profile" -> "click_my_tab"
        else -> "others"
    }

/**
 * Builds the surface from fixed page names and the normalized route source. For example, a source
 * of " Message_Avatar " trims and lowercases to message_avatar and gives enterFrom
 * information_page.
 */
fun createTemplateActionSurface(
    contentType: ProfileContentType,
    routeRequest: ProfileRouteRequest,
) = ProfileTemplateActionReportSurface(
    pageFrom = "personal_homepage",
    enterFrom = routeRequest.toEnterFrom(),
    leftTabName = when (contentType) {
        // This when has no else branch, so adding a content type fails to compile until it gets a
        // tab name here.
        ProfileContentType.INSPIRATION -> "inspiration"
        ProfileContentType.CHALLENGE -> "remix"
    },
    currentPage = "personal",
)
