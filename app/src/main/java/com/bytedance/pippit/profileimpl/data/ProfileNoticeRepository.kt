/*
 * Declares reading notice UI state for a route request and writing it back. Both calls return a
 * ProfileNoticeUiState, so an update hands back a state instead of Unit.
 */
package com.bytedance.pippit.profileimpl.data

import com.bytedance.pippit.profileapi.model.ProfileNoticeRouteRequest
import com.bytedance.pippit.profileimpl.mvi.ProfileNoticeUiState

internal interface ProfileNoticeRepository {
    fun getNoticeState(request: ProfileNoticeRouteRequest): ProfileNoticeUiState
    fun updateNoticeState(state: ProfileNoticeUiState): ProfileNoticeUiState
}
