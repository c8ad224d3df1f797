/*
 * Reducer that copies the state with inspirationBadge set to null; all other fields stay
 * unchanged.
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

object InspirationBadgeClearReducer :
    (UserCenterState) -> UserCenterState {

    override fun invoke(state: UserCenterState): UserCenterState {
        return state.copy(inspirationBadge = null)
    }
}
