package com.bytedance.ralmedor.usercenter.feature.center.vm

class UserCenterViewModelUpdateAigcWatermarkBan2(
    private val model: UserCenterViewModel,
) : (UserCenterState) -> UserCenterState {

    /**
     * Only settingGroups change, and prev's ban flag is kept, so the groups may show a different
     * ban value.
     */
    override fun invoke(prev: UserCenterState): UserCenterState =
        prev.copy(
            settingItems = model.buildSettingGroups(
                model.createSettingListContext(
                    hasFeedBackUpdated = prev.hasFeedBackUpdated,
                    inboxRedDot = prev.inboxMessageRedDot,
                    // read from the view model's current state rather than the receiver
                    aigcWatermarkBanEnabled = model.currentState().aigcWatermarkBanEnabled
                )
            )
        )
}
