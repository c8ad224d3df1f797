/*
 * Builds a CoroutineScope suspend lambda that fetches user details with
 * UserInfoRequest("empty_data").
 */
package com.lemon.lv.clipmonetize.user

import com.lemon.lv.clipmonetize.data.UserInfoRequest
import kotlinx.coroutines.CoroutineScope

fun UserViewModel.refreshUserDetailInfo(): suspend CoroutineScope.() -> Unit = {
    fetchUserDetailInfo(UserInfoRequest("empty_data"))
}
