/*
 * Runs a login through Lark in three steps: preCheck checks the held activity, authorize asks Lark
 * for authorization with two contact read scopes, and login sends the resulting auth code to the
 * account service as platform "Feishu". The Lark and account operations are fetched from Broker
 * agents on each call, not cached. authorize maps the Lark result into an AuthorizeResult, and
 * login turns the account callback into a LoginProcessResult by suspending until that callback
 * arrives. resultHandler always returns the DefaultLoginResultHandler built for
 * LoginMethodType.LARK.
 */
package com.bytedance.dreamina.account.login.provider

import androidx.fragment.app.FragmentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountOperation
import com.bytedance.dreamina.account.ILarkOperation
import com.bytedance.dreamina.account.LoginMethodType
import com.bytedance.dreamina.account.lark.getLarkAuthExtra
import com.bytedance.dreamina.account.login.resulthandler.DefaultLoginResultHandler
import com.bytedance.dreamina.account.login.resulthandler.ILoginResultHandler
import com.bytedance.dreamina.utils.coroutine.resumeWithValueIfActive
import com.mimenix.core.ext.toInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class LarkLoginProvider(activity: FragmentActivity) : IThirdPartyLoginProvider() {
    /**
     * Only this class can reassign it, so callers always see the activity passed to the
     * constructor.
     */
    var activity: FragmentActivity = activity
        private set
    /**
     * Built once from the constructor activity; resultHandler hands out this same instance.
     */
    private var loginResultHandler: ILoginResultHandler =
        DefaultLoginResultHandler(activity, LoginMethodType.LARK)

    override val resultHandler: ILoginResultHandler get() {
        return loginResultHandler
    }

    override fun preCheck(): PreCheckResult {
        return checkActivityState(activity)
    }

    override suspend fun authorize(result: PreCheckResult): AuthorizeResult {
        // A new agent is requested per call, and the cast throws if Broker returns an object that
        // is not an ILarkOperation.
        val operation = Broker.get().createAgent(ILarkOperation::class.java).get() as ILarkOperation
        val activity = activity
        // These two scopes are the only permissions requested from Lark.
        val arrayListOf = arrayListOf("contact:user.employee_id:readonly", "contact:user.id:readonly")
        val authResult = operation.authorizeLark(activity, arrayListOf)
        return AuthorizeResult(
            authResult.isSuccess,
            // Fallback error code when the auth result carries none
            authResult.errorCode.toIntOrNull() ?: 277143,
            authResult.errorMsg,
            authResult.logId,
            authResult.accessAuth
        )
    }

    /**
     * The launched job runs in its own scope on Dispatchers.Default, so cancelling the caller does
     * not cancel it, and the caller stays suspended until the callback resumes it.
     */
    override suspend fun login(result: AuthorizeResult) = suspendCancellableCoroutine<LoginProcessResult> {
        val code = result.authCode
        CoroutineScope(Dispatchers.Default).launch {
            val operation = Broker.get().createAgent(IAccountOperation::class.java).get() as IAccountOperation
            // bindIfNeed is false, so this request asks only to log in, not to bind the account.
            operation.authorizeWithPlatform(
                activity = activity,
                authCode = code,
                extra = getLarkAuthExtra(),
                platform = "Feishu",
                bindIfNeed = false
            ) { isSuccess, jsonResult, err_code, errMsg, logId ->
                it.resumeWithValueIfActive(
                    LoginProcessResult(
                        isSuccess,
                        err_code,
                        errMsg,
                        logId,
                        jsonResult
                    )
                )
            }
        }
    }
}
