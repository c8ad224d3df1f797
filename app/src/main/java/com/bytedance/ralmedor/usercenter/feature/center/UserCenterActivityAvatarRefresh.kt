/*
 * Asks the view model to reload user info twice after an avatar change: at 3 seconds, then again
 * at 13 seconds.
 */
package com.bytedance.ralmedor.usercenter.feature.center

import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterIntent
import kotlinx.coroutines.delay

internal suspend fun UserCenterActivity.refreshUserInfoAfterAvatarUpdate() {
    delay(3000)
    this.viewModel.sendIntent(UserCenterIntent.RefrishUserInfo.instance)
    delay(10000)
    this.viewModel.sendIntent(UserCenterIntent.RefrishUserInfo.instance)
}
