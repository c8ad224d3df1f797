/*
 * Resets navigationEvent to IDLE in a state reducer, leaving every other field unchanged.
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

class UserCenterViewModelHandleIntent7 : (UserCenterState) -> UserCenterState {

    override fun invoke(state: UserCenterState): UserCenterState {
        return state.copy(navigationEvent = NavigationEvent.IDLE)
    }
}
