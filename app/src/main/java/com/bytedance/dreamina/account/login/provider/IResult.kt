/*
 * Base for one login step's result: holds the success flag, error code, message, log id and
 * LoginStep, exposed through open getters that subclasses may override.
 */
package com.bytedance.dreamina.account.login.provider

import com.bytedance.dreamina.account.LoginStep

abstract class IResult(
    private val isSuccess: Boolean,
    private val errCode: Int,
    private val errMsg: String = "",
    private val logId: String = "",
    private val type: LoginStep
) {

    open fun isSuccess(): Boolean {
        return isSuccess
    }

    open fun getErrCode(): Int {
        return errCode
    }

    open fun getErrMsg(): String {
        return errMsg
    }

    open fun getLogId(): String {
        return logId
    }

    open fun getStep(): LoginStep {
        return type
    }

}
