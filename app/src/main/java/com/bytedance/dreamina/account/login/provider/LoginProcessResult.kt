/*
 * Holds the result of the login step. It passes status, code, message and log id to IResult tagged
 * LoginStep.Login, and adds the server JSON and granted permission.
 */
package com.bytedance.dreamina.account.login.provider

import com.bytedance.dreamina.account.LoginStep
import org.json.JSONObject

data class LoginProcessResult(
    private var isSuccess: Boolean,
    private var errCode: Int,
    private var errMsg: String = "",
    private var logId: String = "",
    var result: JSONObject? = null,
    val grantedPermission: String = ""
) : IResult(isSuccess, errCode, errMsg, logId, LoginStep.Login)
