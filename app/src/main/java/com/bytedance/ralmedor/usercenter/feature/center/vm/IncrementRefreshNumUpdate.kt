/*
 * Adds one to refreshNum on each application, so a value of 3 becomes 4.
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

/**
 * 刷新状态更新
 */
data object IncrementRefreshNumUpdate : (UserCenterState) -> UserCenterState {
    override fun invoke(state: UserCenterState): UserCenterState {
        return state.copy(
            refreshNum = state.refreshNum + 1
        )
    }
}
