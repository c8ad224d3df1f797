/*
 * Answers each notice request with a fixed placeholder whose error text is the pending-notice
 * string, and hands updates back unchanged.
 */
package com.bytedance.pippit.profileimpl.data

import com.bytedance.pippit.profileapi.model.ProfileNoticeRouteRequest
import com.bytedance.pippit.profileimpl.R
import com.bytedance.pippit.profileimpl.mvi.ProfileNoticeUiState
import com.mimenix.core.utils.getString

internal class ProfilePendingNoticeRepository : ProfileNoticeRepository {
    override fun getNoticeState(request: ProfileNoticeRouteRequest): ProfileNoticeUiState {
        // Echoes the request back with zero and an empty list; the text is looked up again on each
        // call.
        return ProfileNoticeUiState(
            request,
            0,
            emptyList(),
            errorText = getString(R.string.profile_notice_pending),
        )
    }

    override fun updateNoticeState(state: ProfileNoticeUiState): ProfileNoticeUiState {
        return state
    }
}
