package com.bytedance.pippit.profileimpl.data

import com.bytedance.pippit.profileapi.model.ProfileAccountState

/**
 * 账号不可用异常，标识个人页账号的不可用状态。
 */
class ProfileAccountUnavailableException(
    val accountState: ProfileAccountState,
    serverMessage: String?,
) : IllegalStateException(serverMessage)
