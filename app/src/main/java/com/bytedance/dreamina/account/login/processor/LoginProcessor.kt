/*
 * LoginProcessor runs a login for a chosen login method and returns a LoginResult. startLogin
 * sends a submit report, then startThirdPartyLogin builds a provider for the method and, on
 * Dispatchers.Default, calls preCheck, authorize and login in that order. Each step's result is
 * passed into the next step. The first failing result, the final login result, or a thrown error
 * wrapped as a failure goes through the provider's resultHandler, which produces the returned
 * LoginResult.
 */
package com.bytedance.dreamina.account.login.processor

import androidx.fragment.app.FragmentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.AccountShareInfoDetail
import com.bytedance.dreamina.account.IAccountReport
import com.bytedance.dreamina.account.ILoginProcessor
import com.bytedance.dreamina.account.LoginMethodType
import com.bytedance.dreamina.account.LoginResult
import com.bytedance.dreamina.account.LoginStep
import com.bytedance.dreamina.account.ReportTraceInfo
import com.bytedance.dreamina.account.login.provider.AccountGroupLoginProvider
import com.bytedance.dreamina.account.login.provider.DouyinLoginProvider
import com.bytedance.dreamina.account.login.provider.IResult
import com.bytedance.dreamina.account.login.provider.IThirdPartyLoginProvider
import com.bytedance.dreamina.account.login.provider.LarkLoginProvider
import com.mimenix.log.BLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LoginProcessor : ILoginProcessor {

    /**
     * Resolved once from Broker on first access, which happens in startLogin, and reused by every
     * later call.
     */
    private val reporter by lazy {
        Broker.get().with(IAccountReport::class.java).first() as IAccountReport
    }

    fun createProvider(
        activity: FragmentActivity,
        loginMethodType: LoginMethodType,
        accountShareInfoDetail: AccountShareInfoDetail?
    ): IThirdPartyLoginProvider {
        // GOOGLE and EMAIL share the Douyin provider with DOUYIN. accountShareInfoDetail is used
        // only by the account-group provider and ignored for the other methods.
        return when (loginMethodType) {
            LoginMethodType.DOUYIN,
            LoginMethodType.GOOGLE,
            LoginMethodType.EMAIL ->
                DouyinLoginProvider(activity)

            LoginMethodType.LARK ->
                LarkLoginProvider(activity)

            LoginMethodType.ACCOUNT_GROUP_LOGIN -> AccountGroupLoginProvider(
                activity,
                accountShareInfoDetail
            )
        }
    }

    suspend fun startThirdPartyLogin(
        activity: FragmentActivity,
        loginMethodType: LoginMethodType,
        reportTraceInfo: ReportTraceInfo,
        accountShareInfoDetail: AccountShareInfoDetail?
    ): LoginResult = withContext(Dispatchers.Default) {
        // A new provider is built on each call, so no provider state carries over from one login
        // attempt to the next.
        val handle = createProvider(
            activity,
            loginMethodType,
            accountShareInfoDetail
        )
        try {
            BLog.info("LoginProcessor", "preCheck start")
            val preCheckResult = handle.preCheck()
            // A failed preCheck ends the flow here: authorize and login are skipped, and the
            // handler receives the preCheck result itself.
            if (!preCheckResult.isSuccess()) {
                return@withContext handle.resultHandler.handleLoginResult(preCheckResult, reportTraceInfo)
            }
            BLog.info("LoginProcessor", "preCheck end")
            BLog.info("LoginProcessor", "authorize start")
            // authorize receives the preCheck result, and login later receives the authorize
            // result, so each step builds on the output of the one before it.
            val authorizeResult = handle.authorize(preCheckResult)
            if (!authorizeResult.isSuccess()) {
                return@withContext handle.resultHandler.handleLoginResult(authorizeResult, reportTraceInfo)
            }
            BLog.info("LoginProcessor", "authorize end")
            BLog.info("LoginProcessor", "login start")
            val loginResult = handle.login(authorizeResult)
            BLog.info("LoginProcessor", "login end")
            // The login result goes to the handler whether it succeeded or failed; nothing after
            // this step checks it.
            return@withContext handle.resultHandler.handleLoginResult(loginResult, reportTraceInfo)
        } catch (e: Throwable) {
            // Cancellation is rethrown; any other throwable from the three steps becomes a failed
            // result at step Exception, so the caller gets a handled result instead of the throwable.
            if (e is CancellationException) throw e
            BLog.logThrowableWithMessage("LoginProcessor", "login error", e)
            // The synthetic failure carries a fixed error code and step type Exception. Its
            // message embeds e.message, which prints as "null" when the throwable has no message.
            return@withContext handle.resultHandler.handleLoginResult(
                object : IResult(
                    isSuccess = false,
                    errCode = 277144,
                    "login error, ${e.message}",
                    type = LoginStep.Exception
                ) {},
                reportTraceInfo
            )
        }
    }

    /**
     * 启动登录
     */
    override suspend fun startLogin(
        activity: FragmentActivity,
        loginMethodType: LoginMethodType,
        reportTraceInfo: ReportTraceInfo,
        accountShareInfoDetail: AccountShareInfoDetail?
    ) : LoginResult {
        BLog.info(
            "LoginProcessor",
            "startLogin activity: $activity, loginMethodType: $loginMethodType, reportTraceInfo: $reportTraceInfo, accountShareInfo:$accountShareInfoDetail"
        )
        // The submit event is sent before any login step runs, with loginSubmitSuccess left empty,
        // so it is reported even if the login later fails or is cancelled.
        reporter.reportUcLoginSubmit(
            scene = reportTraceInfo.ucEnterFrom,
            entryFrom = reportTraceInfo.ucEnterMethod,
            source = loginMethodType.value,
            loginSubmitSuccess = "",
            panelType = reportTraceInfo.panelType,
            extra = reportTraceInfo.extra
        )
        // Every listed method takes the same third-party path; the method type only affects which
        // provider is built.
        return when (loginMethodType) {
            LoginMethodType.DOUYIN,
            LoginMethodType.ACCOUNT_GROUP_LOGIN,
            LoginMethodType.LARK,
            LoginMethodType.GOOGLE,
            LoginMethodType.EMAIL -> {
                startThirdPartyLogin(activity, loginMethodType, reportTraceInfo, accountShareInfoDetail)
            }
        }
    }
}
