/*
 * Runs a login through an account-group operation supplied by the broker. preCheck checks the
 * activity, then copies the package name, signature MD5 and secUid from the share info into
 * lateinit fields. authorize passes straight through, and login hands those fields to the
 * operation and suspends until its callback reports back. preCheck must succeed before login,
 * because login reads the lateinit fields and throws if they were never set.
 */
package com.bytedance.dreamina.account.login.provider

import androidx.fragment.app.FragmentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.AccountShareInfoDetail
import com.bytedance.dreamina.account.IAccountGroupLoginOperation
import com.bytedance.dreamina.account.LoginMethodType
import com.bytedance.dreamina.account.login.resulthandler.DefaultLoginResultHandler
import com.bytedance.dreamina.account.login.resulthandler.ILoginResultHandler
import com.bytedance.dreamina.utils.coroutine.resumeWithValueIfActive
import kotlinx.coroutines.suspendCancellableCoroutine

class AccountGroupLoginProvider(
    val activity: FragmentActivity,
    private val accountShareInfo: AccountShareInfoDetail?
) :
    IThirdPartyLoginProvider() {

    lateinit var packageName: String
    lateinit var signMD5: String
    lateinit var secUid: String

    override val resultHandler: ILoginResultHandler =
        DefaultLoginResultHandler(activity, LoginMethodType.ACCOUNT_GROUP_LOGIN)

    override fun preCheck(): PreCheckResult {
        val result = checkActivityState(activity)
        if (!result.isSuccess()) {
            return result
        }

        val secUid = accountShareInfo?.accountShareInfo?.secUserId
        // Both the share info and its nested secUserId must be non-null. Otherwise the fields stay
        // unset and the result fails with code 277141.
        return if (accountShareInfo != null && secUid != null) {
            this.packageName = accountShareInfo.packageName
            this.signMD5 = accountShareInfo.signMD5
            this.secUid = secUid
            PreCheckResult.default
        } else {
            PreCheckResult(false, 277141,
                "accountShareInfoDetail or secUid is null")
        }
    }

    /**
     * This method needs no authorization step, so it always returns the shared success result with
     * code 0, whatever the input.
     */
    override suspend fun authorize(result: PreCheckResult): AuthorizeResult {
        return AuthorizeResult.successResult
    }

    override suspend fun login(result: AuthorizeResult): LoginProcessResult {
        return suspendCancellableCoroutine { continuation ->
            // Look up the account group login implementation registered with the broker
            val agent = Broker.a().a(IAccountGroupLoginOperation::class.java).e() as IAccountGroupLoginOperation
            // The callback's success flag, error code, message and log id become the
            // LoginProcessResult that login returns when the coroutine resumes.
            agent.loginWithGroup(
                activity,
                secUid,
                packageName,
                signMD5
            ) { isSuccess: Boolean, errCode: Int, errMsg: String, logId: String ->
                continuation.resumeWithValueIfActive(LoginProcessResult(isSuccess, errCode, errMsg, logId))
            }
        }
    }

}
