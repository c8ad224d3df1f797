/*
 * Copies the showing flag from a ChangeLoadindState intent into loadingShow.
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

class ChangeLoadingStateUpdate(
    private val intent: UserCenterIntent,
) : (UserCenterState) -> UserCenterState {
    override fun invoke(state: UserCenterState): UserCenterState {
        // Any other intent type makes the cast throw ClassCastException.
        return state.copy(
            loadingShow = (intent as UserCenterIntent.ChangeLoadindState).showing,
        )
    }
}
