package com.bytedance.ralmedor.usercenter.feature.center.vm

class UserCenterViewModelUpdateAigcWatermarkBan2(
    private val model: UserCenterViewModel,
) : (UserCenterState) -> UserCenterState {

    /**
     * Only settingGroups change, and prev's ban flag is kept and used to build the groups, so they
     * show the same ban value.
     */
    override fun invoke(prev: UserCenterState): UserCenterState =
        prev.copy(
            settingItems = model.buildSettingGroups(
                model.createSettingListContext(
                    hasFeedBackUpdated = prev.hasFeedBackUpdated,
                    inboxRedDot = prev.inboxMessageRedDot,
                    // read from the receiver so the groups match its ban flag
                    aigcWatermarkBanEnabled = prev.aigcWatermarkBanEnabled
                )
            )
        )
}
