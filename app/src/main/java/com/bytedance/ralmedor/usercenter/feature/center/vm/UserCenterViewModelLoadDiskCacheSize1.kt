/*
 * Rebuilds the setting groups with a newly loaded disk cache size, passing the state's feedback,
 * inbox red dot and watermark ban flags so the other items keep their current values.
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

class UserCenterViewModelLoadDiskCacheSize1(
    private val model: UserCenterViewModel,
    private val size: Long,
) : (UserCenterState) -> UserCenterState {

    override fun invoke(state: UserCenterState): UserCenterState {
        // Only settingItems changes; the size is not copied into any state field here.
        return state.copy(
            settingItems = model.buildSettingGroups(
                model.createSettingListContext(
                    hasFeedBackUpdated = state.hasFeedBackUpdated,
                    inboxRedDot = state.inboxMessageRedDot,
                    aigcWatermarkBanEnabled = state.aigcWatermarkBanEnabled,
                    diskCacheSize = size,
                )
            )
        )
    }
}
