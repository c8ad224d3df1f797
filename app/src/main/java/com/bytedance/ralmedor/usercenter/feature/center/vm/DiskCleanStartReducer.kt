/*
 * Reducer that returns a copy of the state with loadingShow true, leaving other fields unchanged.
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

object DiskCleanStartReducer : (UserCenterState) -> UserCenterState {

    override fun invoke(state: UserCenterState): UserCenterState {
        return state.copy(loadingShow = true)
    }
}
