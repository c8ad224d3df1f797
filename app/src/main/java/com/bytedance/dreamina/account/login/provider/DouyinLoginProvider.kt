/*
 * Douyin login provider that runs the three third-party login steps against the IAccountOperation
 * service obtained from Broker. preCheck fails while the activity is finishing. authorize requests
 * an aweme_v2 auth code. login exchanges that code for a platform login. Each step takes the
 * previous step's result, so callers run preCheck, authorize and login in that order, and login
 * reuses the authorize result's authCode and grantedPermission.
 */
package com.bytedance.dreamina.account.login.provider

import androidx.fragment.app.FragmentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.AuthResult
import com.bytedance.dreamina.account.IAccountOperation
import com.bytedance.dreamina.account.IAwemeAdditionalPermissionsProvider
import com.bytedance.dreamina.account.LoginMethodType
import com.bytedance.dreamina.account.login.resulthandler.DefaultLoginResultHandler
import com.bytedance.dreamina.account.login.resulthandler.ILoginResultHandler
import com.bytedance.dreamina.utils.coroutine.resumeWithValueIfActive
import com.mimenix.core.ext.toInt
import com.mimenix.iac.autogen.api.getCoreConfigApi
import com.mimenix.iac.service.IaC
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class DouyinLoginProvider(val activity: FragmentActivity) : IThirdPartyLoginProvider() {

    override fun preCheck(): PreCheckResult {
        return checkActivityState(activity)
    }

    /**
     * Keeps the permissions whose defaultChecked equals selectedItem and drops those whose
     * permission string is blank; returns null when the provider is absent or nothing remains, so
     * callers never receive an empty array.
     */
    private fun getAdditionalPermissions(selectedItem: String): Array<String>? {
        return (Broker.b.a().a(IAwemeAdditionalPermissionsProvider::class.java).e() as IAwemeAdditionalPermissionsProvider?)
            ?.getAdditionalPermissions()
            ?.filter { it.defaultChecked == selectedItem }
            ?.map { it.permission }
            ?.filter { it.isNotBlank() }
            ?.toList()
            ?.takeIf { it.isNotEmpty() }
            ?.toTypedArray()
    }

    suspend fun requestAuthCode(): AuthResult {
        // A null result here makes the request use autoAuth with only the user_info scope.
        val additionalPermissions = "0".let { getAdditionalPermissions(it) }
        return (Broker.b.a().a(IAccountOperation::class.java).e() as IAccountOperation).requestAwemeAuthCode(
            activity = activity,
            scene = "aweme_v2",
            autoAuth = additionalPermissions == null,
            scopes = arrayOf("user_info"),
            additionalScopes = additionalPermissions,
            types = arrayOf("mobile"),
        ) ?: AuthResult()
    }

    /**
     * The PreCheckResult argument is not read; the parameter name is shadowed by the auth result.
     */
    override suspend fun authorize(result: PreCheckResult): AuthorizeResult {
        val result = requestAuthCode()
        return AuthorizeResult(
            isSuccess = result.isSuccess,
            errCode = result.errorCode.toIntOrNull() ?: 277143,
            authCode = result.accessAuth,
            errMsg = result.errorMsg,
            logId = result.logId,
            grantedPermission = result.grantedPermission
        )
    }

    override suspend fun login(result: AuthorizeResult): LoginProcessResult {
        // Suspends until the authorizeWithPlatform callback resumes the continuation with its
        // values. The call runs in a new CoroutineScope on Dispatchers.Default that is not a child
        // of the caller's scope, so cancelling the caller does not cancel it.
        return suspendCancellableCoroutine {
            val code = result.authCode
            CoroutineScope(Dispatchers.Default).launch {
                (Broker.b.a().a(IAccountOperation::class.java).e() as IAccountOperation).authorizeWithPlatform(
                    activity = activity,
                    authCode = code,
                    traceId = IaC.getCoreConfigApi().h(),
                    platform = "aweme_v2",
                    isAuth = true
                ) { isSuc, jsonObject, errCode, errMsg, logId ->
                    it.resumeWithValueIfActive(
                        LoginProcessResult(
                            isSuccess = isSuc,
                            errCode = errCode,
                            errMsg = errMsg,
                            logId = logId,
                            result = jsonObject,
                            grantedPermission = result.grantedPermission
                        )
                    )
                }
            }
        }
    }

    override val resultHandler: ILoginResultHandler = DefaultLoginResultHandler(activity, LoginMethodType.DOUYIN)
}
