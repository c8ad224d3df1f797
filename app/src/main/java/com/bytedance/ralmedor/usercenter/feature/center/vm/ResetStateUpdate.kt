/*
 * Turns off the AIGC watermark agreement dialog by setting its flag to false and keeps every other
 * field.
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

/**
 * 重置状态更新
 */
data object ResetStateUpdate : (UserCenterState) -> UserCenterState {
    override fun invoke(state: UserCenterState): UserCenterState {
        return state.copy(
            showAigcWatermarkAgreeDialog = false,
        )
    }
}
