/*
 * Reducer that returns a state copy with inspirationBadge null, keeping every other field as it
 * was.
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

object InspirationBadgeResetReducer : (UserCenterState) -> UserCenterState {

    override fun invoke(state: UserCenterState): UserCenterState {
        return state.copy(inspirationBadge = null)
    }
}
