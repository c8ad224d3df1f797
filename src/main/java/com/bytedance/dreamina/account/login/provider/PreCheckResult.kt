package com.bytedance.dreamina.account.login.provider

import com.bytedance.dreamina.account.LoginStep

open class PreCheckResult(
    override var isSuccess: Boolean,
    override var errCode: Int,
    override var errMsg: String = "",
    override var logId: String = ""
) : IResult(isSuccess, errCode, errMsg, logId, LoginStep.PreCheck) {
    companion object {
        /**
         * Shared success result with code 0. Its fields are mutable, so a change affects every
         * user.
         */
        val default = PreCheckResult(
            isSuccess = true,
            0
        )
    }
}
