/*
 * Saves the scene from an InitSettingsScene intent and rebuilds settingItems for that scene
 * through the view model.
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

class InitSettingsSceneUpdate(
    private val intent: UserCenterIntent,
    private val model: UserCenterViewModel
) : (UserCenterState) -> UserCenterState {
    override fun invoke(state: UserCenterState): UserCenterState {
        // Only the scene is passed to createContext, not the state's settingsFlag or settingsData.
        return state.copy(
            settingItems = model.buildSettingGroups(model.createContext(scene = (intent as UserCenterIntent.InitSettingsScene).scene)),
            settingsScene = (intent as UserCenterIntent.InitSettingsScene).scene
        )
    }
}
