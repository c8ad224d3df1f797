/*
 * Holds the result of the pre-check step, which is passed to IResult tagged LoginStep.PreCheck.
 * The class is open, so other results can extend it.
 */
package com.bytedance.dreamina.account.login.provider

import com.bytedance.dreamina.account.LoginStep

open class PreCheckResult(
    private var isSuccess: Boolean,
    private var errCode: Int,
    private var errMsg: String = "",
    private var logId: String = ""
) : IResult(isSuccess, errCode, errMsg, logId, LoginStep.PreCheck) {
    companion object {
        /**
         * One shared success value with code 0 and an empty message and log id.
         */
        val default = PreCheckResult(
            isSuccess = true,
            0
        )
    }
}
