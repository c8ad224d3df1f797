/*
 * Builds a reducer that sets the user's own role from fetched real-person info and then recomputes
 * the recommended list against that role. It is applied to a HalfAtPanelUiState and returns an
 * updated copy.
 */
package com.bytedance.pippit.inputbox.atpanel

import com.bytedance.dreamina.storyapi.RealPersonRoleInfo

private class ApplyMyRoleState(
    private val info: RealPersonRoleInfo?,
    private val model: HalfAtPanelViewModel,
) : (HalfAtPanelUiState) -> HalfAtPanelUiState {

    override fun invoke(state: HalfAtPanelUiState): HalfAtPanelUiState {
        // A null info and an id that the model reports as unavailable both lead to NoRole.
        val nextMyRoleState = if (info == null || model.isRoleUnavailable(info.personId)) {
            MyRoleState.NoRole
        } else {
            MyRoleState.HasRole(
                roleId = info.personId,
                roleName = info.personName,
                avatarUrl = info.avatarUrl,
                originUrl = info.originUrl,
                isPublic = info.isPublic,
            )
        }
        // The recommended list is filtered against the new role state, not the old one, so both
        // fields change together.
        return state.copy(
            myRoleState = nextMyRoleState,
            recommendedRoles = model.excludeMyRole(state.recommendedRoles, nextMyRoleState),
        )
    }
}
