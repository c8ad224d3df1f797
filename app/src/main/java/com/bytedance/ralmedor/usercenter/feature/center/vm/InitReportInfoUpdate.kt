/*
 * Copies the extra from an InitReportInfo intent into reportExtra; any other intent type makes the
 * cast throw.
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

class InitReportInfoUpdate(
    private val intent: UserCenterIntent,
) : (UserCenterState) -> UserCenterState {
    override fun invoke(state: UserCenterState): UserCenterState {
        return state.copy(
            reportExtra = (intent as UserCenterIntent.InitReportInfo).extra,
        )
    }
}
