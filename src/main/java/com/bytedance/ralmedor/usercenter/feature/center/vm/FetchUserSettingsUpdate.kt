/*
 * Rebuilds settingItems through the view model from the current settings data and the given
 * enabled flag, and saves that flag in isFetchSettings.
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

/**
 * 刷新用户设置更新
 */
class FetchUserSettingsUpdate(
    private val model: UserCenterViewModel,
    private val enabled: Boolean
) : (UserCenterState) -> UserCenterState {
    override fun invoke(state: UserCenterState): UserCenterState {
        // createContext reads state before the copy, so it gets the old settingsFlag and
        // settingsData together with the new enabled value.
        return state.copy(
            settingItems = model.buildSettingGroups(
                model.createContext(
                    settingsFlag = state.settingsFlag,
                    settingsData = state.settingsData,
                    isFetchSettings = enabled
                )
            ),
            isFetchSettings = enabled
        )
    }
}
