/*
 * Immutable state for the profile notice screen: the route request, unread count, message list,
 * loading flag and an optional error text.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.model.ProfileNoticeRouteRequest
import com.mimenix.ui.mvi.MviUiState

internal data class ProfileNoticeUiState(
    val routeRequest: ProfileNoticeRouteRequest = ProfileNoticeRouteRequest(),
    val unreadCount: Int = 0,
    val messages: List<ProfileNoticeMessageUiState> = emptyList(),
    val isLoading: Boolean = false,
    val errorText: String? = null
) : MviUiState
