/*
 * Holds the outcome of the authorization step, tagged as LoginStep.Auth for the IResult base, with
 * an auth code and granted permission that default to empty.
 */
package com.bytedance.dreamina.account.login.provider

import com.bytedance.dreamina.account.LoginStep

data class AuthorizeResult(
    private val isSuccess: Boolean,
    private val errCode: Int,
    private val errMsg: String = "",
    private val logId: String = "",
    val authCode: String = "",
    val grantedPermission: String = ""
) : IResult(isSuccess, errCode, errMsg, logId, LoginStep.Auth) {
    companion object {
        val successResult = AuthorizeResult(true, 0)
    }
}
