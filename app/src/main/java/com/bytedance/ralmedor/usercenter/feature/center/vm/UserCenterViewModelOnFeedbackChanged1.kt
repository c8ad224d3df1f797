/*
 * Records a new feedback-updated flag and rebuilds the setting groups from it.
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

class UserCenterViewModelOnFeedbackChanged1(
    private val model: UserCenterViewModel,
    private val updated: Boolean,
) : (UserCenterState) -> UserCenterState {

    /**
     * Only hasFeedBackUpdated is passed, so every other context input takes
     * createSettingListContext's default rather than prev's value.
     */
    override fun invoke(prev: UserCenterState): UserCenterState =
        prev.copy(
            settingItems = model.buildSettingGroups(
                model.createSettingListContext(
                    hasFeedBackUpdated = updated
                )
            ),
            hasFeedBackUpdated = updated
        )
}
