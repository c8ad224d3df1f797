/*
 * Extension that wraps the token in a UserInfoRequest and returns the view model's detail lookup,
 * which may be null.
 */
package com.lemon.lv.clipmonetize.user

import com.lemon.lv.clipmonetize.data.UserDetailInfo
import com.lemon.lv.clipmonetize.data.UserInfoRequest

/**
 * 按 userToken 拉取用户详细信息，请求的其余字段使用默认值。
 */
suspend fun UserViewModel.updateLocalData(userToken: String): UserDetailInfo? {
    return getUserDetailInfo(UserInfoRequest(userToken))
}
