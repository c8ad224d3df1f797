/*
 * State reducer that copies the intent's visible flag into logoutDialogVisible, keeping all other
 * fields.
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

class UserCenterViewModelHandleIntent9(private val intent: UserCenterIntent) : (UserCenterState) -> UserCenterState {

    override fun invoke(state: UserCenterState): UserCenterState {
        // Throws ClassCastException unless the intent is ChangeLogoutDialogVisible.
        return state.copy(logoutDialogVisible = (intent as UserCenterIntent.ChangeLogoutDialogVisible).visible)
    }
}
