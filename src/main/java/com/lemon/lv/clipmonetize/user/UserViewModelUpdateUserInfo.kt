/*
 * Suspending extension that passes the given UserInfo unchanged to updateUserInfo.
 */
package com.lemon.lv.clipmonetize.user

import com.lemon.lv.clipmonetize.data.UserInfo

suspend fun UserViewModel.updateUserInfoAndFinish(userInfo: UserInfo) {
    updateUserInfo(userInfo)
}
