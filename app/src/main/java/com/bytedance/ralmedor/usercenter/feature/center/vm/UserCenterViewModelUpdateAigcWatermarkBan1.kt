/*
 * Applies a new AIGC watermark ban flag: stores it in the state and rebuilds the setting groups
 * with it, along with prev's feedback and inbox red dot values.
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

class UserCenterViewModelUpdateAigcWatermarkBan1(
    private val model: UserCenterViewModel,
    private val banEnabled: Boolean,
) : (UserCenterState) -> UserCenterState {

    /**
     * diskCacheSize is not passed, so the rebuilt groups use createSettingListContext's default
     * for it.
     */
    override fun invoke(prev: UserCenterState): UserCenterState =
        prev.copy(
            settingItems = model.buildSettingGroups(
                model.createSettingListContext(
                    hasFeedBackUpdated = prev.hasFeedBackUpdated,
                    inboxRedDot = prev.inboxMessageRedDot,
                    aigcWatermarkBanEnabled = banEnabled
                )
            ),
            aigcWatermarkBanEnabled = banEnabled
        )
}
