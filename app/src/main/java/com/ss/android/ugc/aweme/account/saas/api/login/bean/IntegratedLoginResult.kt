/*
 * Holds one login outcome: the response to use, whether it arrived through share login, and
 * optionally an earlier response plus share-login extras.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.bytedance.sdk.account.api.call.UserApiResponse
import com.ss.android.account.group_onekey.GroupShareLoginAdapter

class IntegratedLoginResult constructor(
    val response: UserApiResponse?,
    val throughShareLogin: Boolean = false,
    val originResponse: UserApiResponse? = null,
    val groupShareLoginExtra: GroupShareLoginAdapter.GroupShareLoginExtra? = null
)
