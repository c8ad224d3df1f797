/*
 * Copies the account service's current user id, session key and login-derived flags into the
 * state.
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.settings.profile.isFollowEnabled

class UserCenterViewModelUserInfoChangeListener1(private val service: IAccountService) : (UserCenterState) -> UserCenterState {

    override fun invoke(state: UserCenterState): UserCenterState {
        // Follow and fans show only when isFollowEnabled() is false and the user is logged in; the
        // nickname counts as empty only for a logged-in user with a blank one.
        return state.copy(
            userId = service.userId,
            sessionKey = service.sessionKey,
            isFollowAndFansVisible = !isFollowEnabled() && service.isLoggedIn,
            isNickNameEmpty = service.isLoggedIn && service.nickname.isBlank()
        )
    }
}
