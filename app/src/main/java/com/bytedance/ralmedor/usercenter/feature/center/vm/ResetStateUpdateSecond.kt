/*
 * Sets showAigcWatermarkAgreeDialog to false and copies all other fields, with the same result as
 * ResetStateUpdate.
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

/**
 * 重置状态更新
 */
data object ResetStateUpdateSecond : (UserCenterState) -> UserCenterState {
    override fun invoke(state: UserCenterState): UserCenterState {
        return state.copy(
            showAigcWatermarkAgreeDialog = false,
        )
    }
}
