/*
 * Sets showAigcWatermarkAgreeDialog to true; the two reset updates set it back to false.
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

/**
 * 显示AIGC水印弹窗更新
 */
data object ShowAigcWatermarkDialogUpdate : (UserCenterState) -> UserCenterState {
    override fun invoke(state: UserCenterState): UserCenterState {
        return state.copy(
            showAigcWatermarkAgreeDialog = true
        )
    }
}
