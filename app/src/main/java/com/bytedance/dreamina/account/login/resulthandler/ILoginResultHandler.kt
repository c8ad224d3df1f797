/*
 * Contract for a suspending handler that turns a provider's login result and trace info into a
 * LoginResult.
 */
package com.bytedance.dreamina.account.login.resulthandler

import com.bytedance.dreamina.account.LoginResult
import com.bytedance.dreamina.account.ReportTraceInfo
import com.bytedance.dreamina.account.login.provider.IResult

interface ILoginResultHandler {
    suspend fun handleLoginResult(
        iResult: IResult,
        reportTraceInfo: ReportTraceInfo
    ): LoginResult
}
