/*
 * State reducer that copies the intent's visible flag into avatarDialogVisible, keeping all other
 * fields.
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

class UserCenterViewModelHandleIntent8(private val intent: UserCenterIntent) : (UserCenterState) -> UserCenterState {

    override fun invoke(state: UserCenterState): UserCenterState {
        // Throws ClassCastException unless the intent is ChangeAvatarDialogVisible.
        return state.copy(avatarDialogVisible = (intent as UserCenterIntent.ChangeAvatarDialogVisible).visible)
    }
}
