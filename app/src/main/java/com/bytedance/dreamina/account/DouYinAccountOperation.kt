/*
 * Runs account work against the aweme_v2 platform through the account SDK: binding, rebinding,
 * login, logout, permission checks, authorization and cancelling an account deletion.
 * Authorization goes through requestAwemeAuthCode, which turns the platform's callback-based
 * authorize flow into a cancellable suspend call returning an AuthResult; changeBind,
 * checkPermission and the first authorizeWithPlatform build on it. The bind, login and account
 * requests are each wrapped in suspendCoroutine, and they share the apiCall field while pending.
 * Launched work runs in the class's own scope on the main dispatcher unless another dispatcher is
 * named. A 1075 login answer stores cancelToken and userId in the companion, and
 * cancelDeleteAccount later falls back to that stored cancelToken.
 */
package com.bytedance.dreamina.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.account.group.AccountGroupLoginOperation
import com.bytedance.dreamina.lv.bdopen.BdEntryActivity
import com.bytedance.dreamina.utils.coroutine.resumeWithValueIfActive
import com.bytedance.sdk.account.CommonCallBack
import com.bytedance.sdk.account.api.IBDAccountPlatformAPI
import com.bytedance.sdk.account.api.call.AbsApiCall
import com.bytedance.sdk.account.api.call.LogoutApiResponse
import com.bytedance.sdk.account.api.call.UserApiResponse
import com.bytedance.sdk.account.api.callback.CancelCloseAccountCallback
import com.bytedance.sdk.account.api.response.CancelCloseAccountResponse
import com.bytedance.sdk.account.impl.BDAccountDelegate
import com.bytedance.sdk.account.platform.AuthorizeAdapter
import com.bytedance.sdk.account.platform.IPlatformBindAdapter
import com.bytedance.sdk.account.platform.PlatformBindAdapter
import com.bytedance.sdk.account.platform.api.IDouYin2Service
import com.bytedance.sdk.account.platform.base.AuthorizeErrorResponse
import com.bytedance.sdk.account.platform.base.AuthorizeFramework
import com.bytedance.sdk.account.platform.base.Request
import com.bytedance.sdk.account.platform.douyin.DouYinServiceIniter
import com.ss.android.account.model2.BDAccountPlatformEntity
import com.ss.android.ugc.aweme.utils.put
import com.mimenix.config.settings
import com.mimenix.core.context.SPIService
import com.mimenix.core.context.hostEnv
import com.mimenix.core.ext.toJsonString
import com.mimenix.iac.autogen.api.config
import com.mimenix.iac.service.IaC
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog
import com.mimenix.paas.Scope
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.ugc.NewLoginConfigSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DouYinAccountOperation(): IAccountOperation, CoroutineScope {
    /**
     * Main plus a SupervisorJob: a launch with no dispatcher runs on the main thread, and one
     * failing child coroutine does not cancel its siblings or the scope.
     */
    private var scopeContext: CoroutineContext = Dispatchers.Main + SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = scopeContext

    /**
     * Holds the call of the bind, login or account request that is pending; each request
     * overwrites it and its own response sets it back to null, so with two requests in flight only
     * the later one is held.
     */
    var apiCall: AbsApiCall<*>? = null
    /**
     * Companion fields are shared by every instance for the life of the process: login writes
     * cancelToken and userId on a 1075 answer, and cancelDeleteAccount uses cancelToken when no
     * where is given.
     */
    companion object {
        var cancelToken :String = ""
        var userId :String = ""
        var deleteTimestamp :String = ""
    }

    /**
     * Binds the signed-in account through the platform bind adapter; on success the callback gets
     * g, or 0 when the response is null, and on error or an already-bound answer it gets false
     * with g or -1 and the tip or empty text.
     */
    override fun requestBind(
        activity: Activity,
        isSignup: Boolean,
        callback: (isSuccess: Boolean, errorCode: Int, errorMsg: String) -> Unit
    ) {
        val appKey = IaC.config.douyinPlatformAppId()
        val bindAdapter = object : PlatformBindAdapter(activity, appKey, "aweme_v2") {
            override fun onBindSuccess(response: UserApiResponse?) {
                BLog.i("AccountLog", "requestBind.onBindSuccess")
                callback(true, response?.g ?: 0, "")
            }

            override fun onBindError(response: UserApiResponse?) {
                BLog.i("AccountLog", "requestBind.onBindError errCode = ${response?.g}, errTip = ${response?.j}")
                callback(false, response?.g ?: -1, response?.j ?: "")
            }

            override fun onBindExist(
                response: UserApiResponse?,
                errorTip: String?,
                secondaryTip: String?,
                extra: String?,
                controller: IPlatformBindAdapter.BindController?
            ) {
                BLog.i("AccountLog", "requestBind.onBindExist errCode = ${response?.g}, errTip = $errorTip")
                callback(false, response?.g ?: -1, errorTip ?: "")
            }
        }
        // Auth mode is 1 for a plain bind and 0 for signup, the same mapping requestAwemeAuthCode
        // uses; the result activity is BdEntryActivity.
        val request = Request.Builder()
            .a(HashSet<String>().apply {
                add("user_info")
            })
            .a("dy_authorize")
            .a(if (!isSignup) 1 else 0)
            .b(BdEntryActivity::class.java.name)
            .a()

        // The framework is set up with the client key on every call, before the service is fetched
        // and the request is started.
        AuthorizeFramework.a(activity, arrayOf(DouYinServiceIniter(IaC.config.douyinClientKey())))

        AuthorizeFramework.a(IDouYin2Service::class.java).a(activity, request, bindAdapter)
    }

    /**
     * Gets a fresh auth code through requestAwemeAuthCode and then hands it to the account service
     * under aweme_v2; the work is launched on the IO dispatcher, so the failure callback below is
     * invoked off the main thread.
     */
    override fun changeBind(
        activity: FragmentActivity,
        isSignup: Boolean,
        callback: (isSuccess: Boolean, errorCode: Int, errorMsg: String) -> Unit
    ) {
        launch(Dispatchers.IO) {
            val result = requestAwemeAuthCode(activity, "aweme_v2", isSignup)
            if (!result.isSuccess) {
                // An empty errorCode becomes -1; otherwise it is parsed, so the null-bundle result
                // "2771457" arrives as 2771457 and a cancelled authorization's "-2" arrives as -2.
                callback(false, if(result.errorCode.isNotEmpty())
                    result.errorCode.toInt()
                else
                    -1,
                    result.errorMsg)
            } else {
                BDAccountDelegate.d(activity)
                    .a("aweme_v2", IaC.config.douyinPlatformAppId(), result.accessAuth, null, false, false, null, object : CommonCallBack<UserApiResponse>() {
                        override fun onSuccess(response: UserApiResponse?) {
                            BLog.i("AccountLog", "changeBind success")
                            callback(true, 0, "")
                        }

                        override fun onError(response: UserApiResponse?, i: Int) {
                            BLog.i(
                                "AccountLog",
                                "changeBind fail , errCode = $i, errMsg = ${response?.j}"
                            )
                            callback(false, i, response?.j ?: "")
                        }
                    })
            }
        }
    }

    /**
     * Calls user_logout on the account SDK and suspends until its response arrives; a null
     * response reports false with a null code and message.
     */
    override fun logout(context: FragmentActivity, where: String, callback: (isSuccess: Boolean, errorCode: Int?, errorMsg: String?) -> Unit) {
        launch {
            val result = suspendCoroutine<LogoutApiResponse?> {
                BDAccountDelegate.b(ModuleCommon.getApplication2()).a("user_logout", null, object: AbsApiCall<LogoutApiResponse>() {
                    override fun onResponse(response: LogoutApiResponse?) {
                        it.resume(response)
                    }
                })
            }
            // With a response, share info is fetched through the group-login service, and its data
            // is only logged; the callback then gets the response's c, g and i.
            if (result != null) {
                SPIService.get<IAccountGroupLoginOperation>().fetchShareInfo(context) { data ->
                    BLog.i(AccountGroupLoginOperation.getTag(), "logout, readData over, ${data?.toJsonString()}")
                }
                callback(result.c, result.g, result.i)
            } else {
                callback(false, null, null)
            }
        }
    }

    override fun getPlatformEntity(): BDAccountPlatformEntity? {
        // The call scope carries the answer from either branch in callResult, and handled marks
        // that the first branch has already answered.
        val scope = Scope.CallScope<BDAccountPlatformEntity?>()
        // RalmeDor 直接取绑定信息，否则在第三方平台信息中查找 559 / 18690
        if ("RalmeDor" == IaC.config.getAppName()) {
            // first() throws NoSuchElementException when the bind map is empty.
            scope.callResult.value = BDAccountDelegate.instance(hostEnv.application).userInfo.bindMap.values.first()
            scope.handled = true
        }
        if (!scope.handled) {
            val callResult = scope.callResult
            var entity: BDAccountPlatformEntity? = null
            // Every third-platform map is scanned and each hit on key 559 or 18690 overwrites
            // entity, so the last match in iteration order wins: a map iterating 559 then 18690
            // yields the 18690 entry. No match leaves null, which checkPermission reads as not
            // bound.
            BDAccountDelegate.instance(hostEnv.application).userInfo.thirdPlatform.forEach { out ->
                out.value.forEach {
                    if (it.key == "559") {
                        entity = it.value
                    }
                    if (it.key == "18690") {
                        entity = it.value
                    }
                }
            }
            callResult.value = entity
        }
        return scope.callResult.value
    }

    /**
     * A non-null where is sent as the token in place of the stored cancelToken. The request is
     * issued from the IO dispatcher, and its outcome reaches callback with the response or
     * errorCallback with the SDK's error number.
     */
    override suspend fun cancelDeleteAccount(
        activity: Activity,
        where: String?,
        callback: (CancelCloseAccountResponse) -> Unit,
        errorCallback: (Int) -> Unit
    ) {
        // The log shows only whether the token is empty, not its value.
        BLog.d("AccountLog", "AccountProxy2 cancelDeleteAccount in，cancelToken ${if (cancelToken.isEmpty()) "empty" else "***"}")
        withContext(Dispatchers.IO) {
            val bdAccountApi = BDAccountDelegate.b(activity)
            bdAccountApi.a(where ?: cancelToken, object : CancelCloseAccountCallback() {
                override fun onSuccess(response: CancelCloseAccountResponse) {
                    callback(response)
                }

                override fun onError(response: CancelCloseAccountResponse?, i: Int) {
                    errorCallback(i)
                }
            })
        }
    }

    /**
     * Leaving the platform account is a logout from where the caller names; a missing code or
     * message reads as -1 and "".
     */
    override fun unbindPlatform(activity: FragmentActivity, platform: String, callback: (isSuccess: Boolean, code: Int, msg: String) -> Unit) =
        logout(activity, platform) { isSuccess, errorCode, errorMsg -> callback(isSuccess, errorCode ?: -1, errorMsg.orEmpty()) }

    /**
     * Granted while a Douyin account is bound; otherwise, when asked to, the Douyin authorization is
     * requested and its outcome answers (its error code as the type, 0 on success).
     */
    override fun checkPermission(activity: Activity, autoRequestPermission: Boolean, callback: (
        isGranted: Boolean, type: Int, message: String,
    ) -> Unit) {
        // A bound entity from getPlatformEntity answers at once as granted with type 0, without
        // starting any authorization.
        if (getPlatformEntity() != null) {
            callback(true, 0, "")
            return
        }
        if (!autoRequestPermission) {
            callback(false, -1, "not authorized")
            return
        }
        launch {
            val result = requestAwemeAuthCode(activity, "aweme_v2", false, arrayOf("user_info"), null, null)
            // A parseable error code becomes the type; otherwise success gives 0 and failure -1,
            // so an empty code on success yields 0 and "-2" yields -2.
            callback(result.isSuccess, result.errorCode.toIntOrNull() ?: if (result.isSuccess) 0 else -1, result.errorMsg)
        }
    }

    /**
     * Authorizes with the platform through requestAwemeAuthCode, as changeBind does; the callback
     * gets the auth code and the granted scopes as JSON, and the platform it was asked for.
     */
    override suspend fun authorizeWithPlatform(
        activity: Activity,
        platform: String,
        scene: String,
        source: String,
        isRebind: Boolean,
        callback: (isSuccess: Boolean, authInfo: JSONObject, code: Int, msg: String, platForm: String) -> Unit
    ) {
        // Only user_info is requested and signup is false, so the request goes out with auth mode
        // 1; the code mapping matches checkPermission.
        val result = requestAwemeAuthCode(activity, platform, false, arrayOf("user_info"), null, null)
        val authInfo = JSONObject()
            .put("auth_code", result.accessAuth)
            .put("granted_permission", result.grantedPermission)
        callback(result.isSuccess, authInfo, result.errorCode.toIntOrNull() ?: if (result.isSuccess) 0 else -1, result.errorMsg, platform)
    }

    /**
     * Hands the auth code to the account service's platform request; the trace id and the two
     * flags go with it as extras, and its answer (or -1 with none) reaches the callback.
     */
    override suspend fun authorizeWithPlatform(
        activity: Activity,
        authCode: String,
        platform: String,
        extra: String?,
        traceId: String?,
        isAuth: Boolean,
        bindIfNeed: Boolean,
        callback: (isSuccess: Boolean, result: JSONObject?, errCode: Int, errMsg: String, logId: String) -> Unit
    ) {
        // extra, when given, replaces the app id sent with the request, and a missing traceId goes
        // out as an empty string. A null response reports false, a null result, -1, and an empty
        // message and log id.
        val extras = mapOf<String, Any>("trace_id" to traceId.orEmpty(), "is_auth" to isAuth, "bind_if_need" to bindIfNeed)
        BDAccountDelegate.d(activity).a(platform, extra ?: IaC.config.douyinPlatformAppId(), authCode, null, false, false, extras,
            object : AbsApiCall<UserApiResponse>() {
                override fun onResponse(response: UserApiResponse?) {
                    callback(response?.c == true, response?.m, response?.g ?: -1, response?.errorMsg.orEmpty(), response?.logId.orEmpty())
                }
            })
    }

    /**
     * Picks between the bind path (account call, then possibly a bind call) and the plain login
     * call on the IO dispatcher, then reports on the main dispatcher.
     */
    override suspend fun login(
        activity: Activity,
        openId: String,
        douyinUnionId: String,
        accessToken: String,
        isBind: Boolean,
        callback: (
            isSuccess: Boolean,
            source: JSONObject?,
            errorCode: Int,
            errorMsg: String,
            logId: String
        ) -> Unit
    ) {
        BLog.d("AccountLog", "AccountProxy2 DouYinAccountOperation login")
        withContext(Dispatchers.IO) {
            val resp: UserApiResponse?
            if (isBind) {
                val accountResp = requestAccountApi(activity, openId, douyinUnionId, accessToken, emptyMap())
                // 1041：用返回的值重新请求绑定接口
                resp = if (accountResp?.g == 1041) {
                    // The retry passes the response's b(), or an empty string, in the place where
                    // openId goes.
                    requestBindApi(activity, accountResp.b() ?: "", douyinUnionId, accessToken, emptyMap())
                } else {
                    accountResp
                }
            } else {
                resp = requestLoginApi(activity, openId, douyinUnionId, accessToken, emptyMap())
            }
            BLog.i("AccountLog", "login resp, error code: ${resp?.g}, error msg: ${resp?.errorMsg}, logId: ${resp?.logId}")
            // This check comes before the success check, so a 1075 answer reports failure with its
            // own code, message and log id, and return@withContext skips the branches below.
            if (resp?.g == 1075) {
                // 1075：保存 cancelToken（cancelDeleteAccount 会用到）与 userId
                cancelToken = resp.u.toString()
                userId = resp.w.toString()
                withContext(Dispatchers.Main) {
                    callback(false, resp.m, resp.g, resp.errorMsg, resp.logId)
                }
                return@withContext
            }
            if (resp != null && resp.c) {
                withContext(Dispatchers.Main) {
                    // A successful response reports code 0 with an empty message and log id, even
                    // if the response carried others.
                    callback.invoke(true, resp.m, 0, "", "")
                }
            } else {
                withContext(Dispatchers.Main) {
                    callback(false, resp?.m,
                        resp?.g ?: 2771458,
                        resp?.errorMsg ?: "",
                        resp?.logId ?: "")
                }
            }
        }
    }

    /**
     * requestBindApi, requestLoginApi and requestAccountApi differ only in which platform API
     * method they call; each suspends until onResponse, records its call in apiCall while pending
     * and clears it before resuming. suspendCoroutine is not cancellable, so cancelling the caller
     * does not end the wait.
     */
    suspend fun requestBindApi(
        context: Context,
        openId: String,
        douyinUnionId: String,
        accessToken: String,
        params: Map<String, Any>
    ): UserApiResponse? {
        return suspendCoroutine { cont ->
            val platFormAPI: IBDAccountPlatformAPI = BDAccountDelegate.d(context)
            val call = object : AbsApiCall<UserApiResponse>() {
                override fun onResponse(response: UserApiResponse?) {
                    apiCall = null
                    cont.resume(response)
                }
            }
            apiCall = call
            platFormAPI.c(douyinUnionId, accessToken, openId, 0L, params, call)
        }
    }

    suspend fun requestLoginApi(
        context: Context,
        openId: String,
        douyinUnionId: String,
        accessToken: String,
        params: Map<String, Any>
    ): UserApiResponse? {
        return suspendCoroutine { cont ->
            val platFormAPI: IBDAccountPlatformAPI = BDAccountDelegate.d(context)
            val call = object : AbsApiCall<UserApiResponse>() {
                override fun onResponse(response: UserApiResponse?) {
                    apiCall = null
                    cont.resume(response)
                }
            }
            apiCall = call
            platFormAPI.a(douyinUnionId, accessToken, openId, 0L, params, call)
        }
    }

    suspend fun requestAccountApi(
        context: Context,
        openId: String,
        douyinUnionId: String,
        accessToken: String,
        params: Map<String, Any>
    ): UserApiResponse? {
        return suspendCoroutine { cont ->
            val platFormAPI: IBDAccountPlatformAPI = BDAccountDelegate.d(context)
            val call = object : AbsApiCall<UserApiResponse>() {
                override fun onResponse(response: UserApiResponse?) {
                    apiCall = null
                    cont.resume(response)
                }
            }
            apiCall = call
            // This call passes null, false and false before params, the same shape as the
            // account-service calls in changeBind and authorizeWithPlatform.
            platFormAPI.a(douyinUnionId, accessToken, openId, null, false, false, params, call)
        }
    }

    /**
     * Forwards the activity result to the platform service so an authorize started by requestBind
     * or requestAwemeAuthCode can complete; when the service lookup returns null nothing happens.
     */
    override fun onResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        backPader: (() -> Unit)?,
        notifyAwemePlatformBind: (() -> Unit)?,
        bindFail: ((String) -> Unit)?,
        clearCallBack: ((String) -> Unit)?
    ) {
        val service: IDouYin2Service? = AuthorizeFramework.a(IDouYin2Service::class.java)
        service?.a(requestCode, resultCode, data)
    }

    /**
     * Resolves with one AuthResult from whichever comes first: the adapter's success, the
     * adapter's error, or a start that fails. Null permission arrays become empty sets, and
     * duplicates in an array collapse into one entry.
     */
    override suspend fun requestAwemeAuthCode(
        activity: Activity,
        from: String,
        isSignup:Boolean,
        permissions: Array<String>?,
        optionalPermissions: Array<String>?,
        fieldPermissions: Array<String>?
    ): AuthResult {
        return suspendCancellableCoroutine { continuation ->
            if (PerformanceManagerHelper.logEnabled) {
                BLog.i("AccountLog", "request aweme auth code")
            }
            val permissionsSet = mutableSetOf<String>()
            permissions?.forEach {
                permissionsSet.add(it)
            }
            val optionalPermissionsSet = mutableSetOf<String>()
            optionalPermissions?.forEach {
                optionalPermissionsSet.add(it)
            }
            val fieldPermissionsSet = mutableSetOf<String>()
            fieldPermissions?.forEach {
                fieldPermissionsSet.add(it)
            }
            // isSignup false gives auth mode 1 and true gives 0.
            val authMode = if (!isSignup) {
                1
            } else {
                0
            }

            val requestBuilder = Request.Builder()
                .a(permissionsSet)
                .a("dy_authorize")
                .b(optionalPermissionsSet)
                .c(fieldPermissionsSet)
            // When the setting is on, an extras bundle with an external web schema prefix is
            // attached before the request is built.
            if (settings(NewLoginConfigSettings::class).useExternalWebSchema()) {
                val extras = Bundle().apply {
                    putString("external_web_schema_prefix", "pippit://main/web?web_url=")
                }
                requestBuilder.a(extras)
            }
            val request = requestBuilder
                .a(authMode)
                .b(BdEntryActivity::class.java.name)
                .a()

            val douyinAuthorizeAdapter = object : AuthorizeAdapter(from) {
                override fun a(result: Bundle?) {
                    // A null bundle still counts as an answer and resolves as a failure with code
                    // 2771457.
                    if (result == null) {
                        continuation.resumeWithValueIfActive(
                            AuthResult(
                                success = false,
                                errorCode = "2771457"
                            )
                        )
                        return
                    }
                    // Missing keys read as empty strings, and platform is always 18690 for results
                    // from this adapter.
                    val authCode = result.getString("auth_code", "")
                    val grantedPermission = result.getString("granted_permission", "")
                    if (PerformanceManagerHelper.logEnabled) {
                        BLog.i("AccountLog", "request aweme auth success")
                    }
                    continuation.resumeWithValueIfActive(
                        AuthResult(
                            success = true,
                            accessAuth = authCode,
                            platform = "18690",
                            type = AuthType.AUTH_CODE,
                            grantedPermission = grantedPermission
                        )
                    )
                }

                override fun a(error: AuthorizeErrorResponse?) {
                    if (PerformanceManagerHelper.logEnabled) {
                        BLog.i("AccountLog", "request douyin auth fail ${error?.c} ${error?.d}")
                    }
                    continuation.resumeWithValueIfActive(
                        AuthResult(
                            success = false,
                            errorCode = if (error?.b == true) "-2" else (error?.c ?: ""),
                            errorMsg = error?.d ?: "",
                            logId = error?.a ?: ""
                        )
                    )
                }
            }
            // The framework is set up with the client key before the service is looked up, in the
            // same order as requestBind.
            AuthorizeFramework.a(activity, arrayOf(DouYinServiceIniter(IaC.config.douyinClientKey())))
            val service: IDouYin2Service? = AuthorizeFramework.a(IDouYin2Service::class.java)
            // A start that returns false, or a null service, resolves at once with code -1, so the
            // caller is not left waiting on the adapter.
            if (service?.a(activity, request, douyinAuthorizeAdapter) != true) {
                continuation.resumeWithValueIfActive(AuthResult(success = false, errorCode = "-1", errorMsg = "douyin authorize start failed"))
            }
        }
    }
}
