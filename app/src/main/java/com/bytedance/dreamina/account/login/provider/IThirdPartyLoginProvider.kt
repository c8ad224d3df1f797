/*
 * Contract for third-party login providers: preCheck, then authorize, then login, each fed the
 * previous step's result, plus a resultHandler; checkActivityState gives providers a shared
 * finishing-activity check.
 */
package com.bytedance.dreamina.account.login.provider

import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.account.login.resulthandler.ILoginResultHandler

abstract class IThirdPartyLoginProvider {

    fun checkActivityState(activity: FragmentActivity): PreCheckResult {
        return if (activity.isFinishing) {
            PreCheckResult(isSuccess = false, errMsg = "activity is finishing", errCode = 2771456)
        } else {
            PreCheckResult.default
        }
    }

    abstract fun preCheck(): PreCheckResult

    abstract suspend fun authorize(result: PreCheckResult): AuthorizeResult

    abstract suspend fun login(result: AuthorizeResult): LoginProcessResult

    abstract val resultHandler: ILoginResultHandler
}
