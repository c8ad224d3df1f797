/*
 * Pairs a possibly null user API response with optional group share login extras, null by default.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.bytedance.sdk.account.api.call.UserApiResponse
import com.ss.android.account.group_onekey.GroupShareLoginAdapter

class AuthorizeLoginResult(
    val response: UserApiResponse?,
    val groupShareLoginExtra: GroupShareLoginAdapter.GroupShareLoginExtra? = null,
)
