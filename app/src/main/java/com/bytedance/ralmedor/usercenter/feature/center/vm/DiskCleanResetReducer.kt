/*
 * Reducer that copies the state with loadingShow set false; every other field carries over
 * unchanged.
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

object DiskCleanResetReducer : (UserCenterState) -> UserCenterState {

    override fun invoke(state: UserCenterState): UserCenterState {
        return state.copy(loadingShow = false)
    }
}
