/*
 * Implements the account login service. Its collaborators are looked up on demand in a DI
 * container's api cache. For open auth it opens a web registration page. Integrated login first
 * sends a one-key login request; for share-login users whose failure code is not in a fixed list,
 * it falls back to a cross-app authorization whose token is exchanged through a share-login
 * request. Candidate users are built by merging trust users loaded through the task service with
 * at most one share user. openAuthLoginParam is shared state: openAuthLogin sets it, and either
 * the close-event subscriber or onAuthLoginResult consumes and clears it.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.login

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.bytedance.ies.xbridge.event.EventCenter
import com.bytedance.ies.xbridge.event.JsEventSubscriber
import com.bytedance.ies.xbridge.event.Js2NativeEvent
import com.bytedance.sdk.account.api.call.UserApiResponse
import com.bytedance.sdk.account.save.SaveService
import com.bytedance.sdk.account.utils.ActivityStack
import com.ss.android.account.TTAccountInit
import com.ss.android.account.group_onekey.AccountGroupAuthService
import com.ss.android.account.group_onekey.GroupShareLoginAdapter
import com.ss.android.account.group_onekey.GroupShareLoginAdapter.GroupShareLoginExtra
import com.ss.android.account.group_onekey.utils.AppUtil
import com.ss.android.account.group_onekey.utils.SignatureUtils
import com.ss.android.ugc.aweme.account.saas.api.base.INetworkService
import com.ss.android.ugc.aweme.account.saas.api.login.ILoginService
import com.ss.android.ugc.aweme.account.saas.api.login.bean.AuthorizeLoginParam
import com.ss.android.ugc.aweme.account.saas.api.login.bean.AuthorizeLoginResult
import com.ss.android.ugc.aweme.account.saas.api.login.bean.FetchIntegratedUserConfig
import com.ss.android.ugc.aweme.account.saas.api.login.bean.IntegratedLoginParams
import com.ss.android.ugc.aweme.account.saas.api.login.bean.IntegratedLoginProcessParam
import com.ss.android.ugc.aweme.account.saas.api.login.bean.IntegratedLoginResult
import com.ss.android.ugc.aweme.account.saas.api.login.bean.IntegratedUser
import com.ss.android.ugc.aweme.account.saas.api.login.bean.OpenAuthLoginParam
import com.ss.android.ugc.aweme.account.saas.api.login.bean.ShareLoginParams
import com.ss.android.ugc.aweme.account.saas.api.login.bean.ShareUser
import com.ss.android.ugc.aweme.account.saas.api.login.bean.TrustUser
import com.ss.android.ugc.aweme.account.saas.api.login.bean.toIntegratedUser
import com.ss.android.ugc.aweme.account.saas.api.login.bean.toShareInfo
import com.ss.android.ugc.aweme.account.saas.api.login.bean.toShareUser
import com.ss.android.ugc.aweme.account.saas.api.login.store.ITrustStoreService
import com.ss.android.ugc.aweme.account.saas.api.task.ITaskService
import com.ss.android.ugc.aweme.account.saas.api.task.bean.TaskFuture
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentApi
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.arch.repository.DataFilter
import com.ss.android.ugc.aweme.account.saas.impl.arch.task.TaskResult
import com.ss.android.ugc.aweme.account.saas.impl.biz.credential.AccountCredentialServiceImpl
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import com.ss.android.ugc.aweme.account.saas.impl.utils.CoroutineUtils
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.properties.ReadOnlyProperty
import org.json.JSONObject

/**
 * Collaborators are never stored here. Each read of the delegated properties below looks them up
 * again in the container's api cache, so a null container or a missing registration reads as null.
 */
class LoginServiceImpl(override val dIContainer: DIContainer?) : ILoginService, IAccountComponentProvider {

    val networkService: INetworkService? by getApi()

    val trustStoreService: ITrustStoreService? by getApi()

    val hostDepend: IHostDependCollection? by getApi()

    val taskService: ITaskService? by getApi()

    /**
     * Created on first use and kept for the life of this instance, built from the same container
     * as the api lookups.
     */
    val loginSwitchStore by lazy {
        LoginSwitchStore(dIContainer)
    }


    /**
     * These getters re-read hostDepend on every access, so they are null whenever the host
     * dependency collection is not registered, and every logging or routing call is then skipped.
     */
    val logDepend get() = hostDepend?.logDepend

    val routerDepend get() = hostDepend?.routerDepend

    /**
     * Holds the pending open-auth request until a result or a close event arrives. A second
     * openAuthLogin call overwrites it, so only the latest request's callback can still be
     * invoked.
     */
    var openAuthLoginParam: OpenAuthLoginParam? = null

    // 从 DI 容器的 api 缓存中按类型取服务
    private inline fun <reified T : IAccountComponentApi> getApi(): ReadOnlyProperty<Any, T?> =
        ReadOnlyProperty { _, _ ->
            dIContainer?.apiCache?.get(T::class.java) as? T
        }

    /**
     * Delegates to the switch store keyed by secUid; the meaning of the returned int is defined by
     * that store.
     */
    override fun getCurrentLoginHistoryState(secUid: String): Int {
        return loginSwitchStore.getLoginSwitchStatus(secUid)
    }

    /**
     * Copies timing statistics from a group-authorization result's extras into a fresh extra
     * object. Missing longs default to 0 and the cold-start flag to -1. A null extras returns an
     * object with its constructor defaults untouched.
     */
    fun parseTimeParams(extras: Bundle?): GroupShareLoginExtra {
        if (extras == null) return GroupShareLoginExtra()
        val extra = GroupShareLoginExtra()

        // Most values are nested in this bundle; when it is absent, the ?: fallbacks give the same
        // defaults as missing keys.
        val serverAppOriginBundle: Bundle? = extras.getBundle("server_app_original_result")
        // 唤起 server_app 相关统计
        extra.startActivityTime = extras.getLong("monitor_start_activity_time", 0)
        extra.serverAppCallbackTime = extras.getLong("monitor_server_app_callback_time", 0)
        // 开启鉴权前 server_app 等待 sdk 初始化的用时
        extra.serverAppStartWaitSdkInitTime =
            serverAppOriginBundle?.getLong("server_app_auth_wait_sdk_init_time", 0) ?: 0
        // server_app 开始请求 token 的时间
        extra.serverAppStartRequestGetTokenTime =
            serverAppOriginBundle?.getLong("server_app_start_request_get_token_time", 0) ?: 0
        // server_app 结束请求 token 的时间
        extra.serverAppEndRequestGetTokenTime =
            serverAppOriginBundle?.getLong("server_app_end_request_get_token_time", 0) ?: 0
        // server_app 是否是冷启动
        extra.serverAppIsColdStart =
            serverAppOriginBundle?.getInt("server_app_is_cold_launch", -1) ?: -1
        // server_app 的统计原始对象
        extra.originServerAppResult = serverAppOriginBundle

        return extra
    }

    /**
     * Fetches an auth token on the IO dispatcher, then on the main thread builds the landing URL
     * and opens it through the router. It then subscribes for the page's close event. The callback
     * in param runs later, either from onAuthLoginResult or with status 0 and null data when the
     * close event arrives.
     */
    override fun openAuthLogin(context: Context, param: OpenAuthLoginParam) {
        logDepend?.log(
            "openAuthLogin, param: $param",
            "AuthLoginServiceImpl",
            false
        )
        // Stored before the coroutine is launched, so onAuthLoginResult can reach the callback as
        // soon as this method returns.
        openAuthLoginParam = param
        GlobalScope.launch {
            // withTimeoutOrNull yields null after 3000 ms. A slow token fetch therefore only omits
            // the carrier fields instead of delaying the page indefinitely.
            val authToken =
                withTimeoutOrNull(3000) {
                    withContext(Dispatchers.IO) {
                        AccountCredentialServiceImpl.getAuthToken()
                    }
                }
            withContext(Dispatchers.Main) {
                val uri =
                    "https://register.example/landing"
                val authUrl = Uri.parse(uri)
                    .buildUpon()
                    .apply {
                        val queryMap = mutableMapOf(
                            "client_key" to param.clientKey,
                            "enter_from" to param.enterFrom,
                            "enter_method" to param.enterMethod,
                            "scope" to param.scope,
                            "is_from_iesaccountsaas" to "1",
                            "hide_status_bar" to "0",
                            "append_common_params" to "1",
                            "bdhm_bid" to "ucenter_web",
                            "bdhm_pid" to "douyin_auth_register",
                            "loader_name" to "forest",
                            "enable_preload" to "all",
                            "hide_nav_bar" to "1"
                        )
                        // Each token field is added only when non-null. Example: a token with
                        // maskPhone and from set but no providerAppId adds carrier_phone and
                        // carrier_name only.
                        authToken?.maskPhone?.let {
                            queryMap["carrier_phone"] = it
                        }
                        authToken?.providerAppId?.let {
                            queryMap["provider_app_id"] = it
                        }
                        authToken?.authToken?.let {
                            queryMap["token"] = it
                        }
                        authToken?.from?.let {
                            queryMap["carrier_name"] = it
                        }
                        // mutableMapOf keeps insertion order, so parameters are appended in the
                        // order listed above, followed by the optional token fields.
                        queryMap.forEach {
                            appendQueryParameter(it.key, it.value)
                        }
                    }
                routerDepend?.openUrl("", authUrl.build().toString())
                EventCenter.a(
                    "douyin_auth_register_close",
                    object : JsEventSubscriber {
                        override fun onReceiveJsEvent(jsEvent: Js2NativeEvent) {
                            // The event name is checked again inside the handler. On a match the
                            // subscriber passes itself to EventCenter.b, invokes the pending
                            // callback with status 0 and null data, and clears it, so a later
                            // onAuthLoginResult finds nothing to invoke.
                            if (jsEvent.a() == "douyin_auth_register_close") {
                                EventCenter.b(
                                    "douyin_auth_register_close",
                                    this
                                )
                                logDepend?.log(
                                    "onReceiveJsEvent, jsEvent: $jsEvent,close ",
                                    "LoginServiceImpl",
                                    true
                                )
                                openAuthLoginParam?.callBack?.invoke(0, null)
                                openAuthLoginParam = null
                            }
                        }
                    })
            }
        }
    }

    /**
     * Delivers a result to the pending open-auth callback at most once. The field is cleared right
     * after the call, so a repeated call or a later close event does nothing for that request.
     */
    override fun onAuthLoginResult(status: Int, data: JSONObject?) {
        logDepend?.log(
            "onAuthLoginResult, status: $status, hasdata: ${data != null}, openAuthLoginParam is empty: ${openAuthLoginParam == null}",
            "LoginServiceImpl",
            true
        )
        openAuthLoginParam?.callBack?.invoke(status, data)
        openAuthLoginParam = null
    }

    /**
     * 先尝试一键登录，成功则直接返回；
     * 失败时根据用户来源和错误码决定是否走授权登录。
     */
    override suspend fun startIntegratedLoginProcess(processParam: IntegratedLoginProcessParam): IntegratedLoginResult {
        // Without a network service neither step can send a request, so an empty result is
        // returned immediately.
        if (networkService == null) {
            return IntegratedLoginResult(null)
        }
        val authorizeLoginParam = processParam.authorizeLoginParam
        // 第一步肯定是要判断是否需要进行一键登录
        val integratedLoginResult = tryIntegratedLogin(processParam)
        // A non-null response with its c flag set is returned as-is. Otherwise the response,
        // possibly null, decides the fallback and is attached to every later result.
        if (integratedLoginResult != null && integratedLoginResult.c) {
            return IntegratedLoginResult(integratedLoginResult)
        }
        // 一键登录失败，判断授权登录逻辑要不要执行
        if (!shouldStartAuthorizeLoginProcess(
                integratedLoginResult,
                processParam
            ) || authorizeLoginParam == null
        ) {
            return IntegratedLoginResult(integratedLoginResult)
        }
        // 走授权登录逻辑，带上 header
        val authorizeLoginResult =
            startAuthorizeLoginProcess(authorizeLoginParam, processParam.headers);
        // When the authorization flow resumes with a result, the wrapper carries its response,
        // true, the one-key response and the timing extra. A null result, such as when the
        // activity check fails, returns only the one-key response.
        return if (authorizeLoginResult != null) {
            IntegratedLoginResult(
                authorizeLoginResult.response,
                true,
                integratedLoginResult,
                authorizeLoginResult.groupShareLoginExtra
            )
        } else {
            IntegratedLoginResult(
                integratedLoginResult
            )
        }
    }

    /**
     * 是否需要走一键登录，需要走一键登录则发请求
     */
    suspend fun tryIntegratedLogin(processParam: IntegratedLoginProcessParam): UserApiResponse? {
        val user = processParam.user
        // The null check on user is repeated for smart casting, even though
        // shouldSkipIntegratedLogin already returns true for a null user.
        if (shouldSkipIntegratedLogin(processParam) || user == null) {
            logDepend?.log(
                "skip integrated login",
                "LoginServiceImpl",
                true
            )
            return null
        }

        val trustInfo = user.trustInfo
        val shareInfo = user.shareInfo
        // Arguments are positional. The third is always an empty string, and the phone and share
        // ticket are null when the user has no trust or share info.
        val integratedLoginParam = IntegratedLoginParams(
            user.secUid,
            trustInfo?.phone,
            "",
            user.fromShareLogin(),
            processParam.phoneOneKeyParam,
            shareInfo?.shareTicket,
            processParam.needLiteUser
        )
        val headers =
            processParam.headers
        // Yields null when the network service is absent; the caller then decides the fallback
        // exactly as for any null response.
        return networkService?.complexEnvOneLogin(integratedLoginParam, headers)
    }

    /**
     * Only share-login users can qualify for the fallback. A null response qualifies any
     * share-login user, while a non-null one qualifies only when its g code is not in the list
     * below. Example: code 1011 gives false, and code 5 gives true.
     */
    private fun shouldStartAuthorizeLoginProcess(
        originResponse: UserApiResponse?,
        processParam: IntegratedLoginProcessParam
    ): Boolean {
        val currentUser = processParam.user
        if (currentUser == null) {
            logDepend?.log(
                "skip authorize login process, user is null",
                "LoginServiceImpl",
                true
            )
            return false
        }
        if (originResponse == null) {
            logDepend?.log(
                "integrated login failed",
                "LoginServiceImpl",
                true
            )
            return currentUser.fromShareLogin()
        }

        // 不是 share 登录那就根本不会走授权登录，肯定不用走
        if (!currentUser.fromShareLogin()) {
            logDepend?.log(
                "integrated login fail, but not from share login",
                "LoginServiceImpl",
                true
            )
            return false
        }

        // 是 share 登录，且一键登录失败，那么需要判断错误码是否需要走授权登录
        val errorCode = originResponse.g
        // Codes in this list stop the fallback; any other code, including unexpected ones, lets it
        // proceed.
        val errorCodeList = listOf(
            4010,
            1011,
            6,
            999,
            2156,
            1075,
            1091,
            1092,
            1093,
            2003,
            2004,
            2027,
            2028
        )
        logDepend?.log(
            "integrated login fail, error code is $errorCode",
            "LoginServiceImpl",
            true
        )
        return !errorCodeList.contains(errorCode)
    }

    /**
     * Turns the callback-based group authorization into a suspend call. A fresh random verifier is
     * sent with each request. On success, the returned token and verifier are exchanged through a
     * share-login request. The coroutine resumes with null when the activity check fails, with the
     * exchange result on success, or with the failure response.
     */
    suspend fun startAuthorizeLoginProcess(
        authrizeLoginParam: AuthorizeLoginParam,
        headers: Map<String, String>?
    ): AuthorizeLoginResult? =
        suspendCancellableCoroutine { cont ->
            val tokenVerifier: String = UUID.randomUUID().toString()
            val activity = ActivityStack.d()
            logDepend?.log(
                "start authorize login process",
                "LoginServiceImpl",
                true
            )
            // When isActivityExists returns false for the target package's auth activity, the call
            // resumes with null and no authorization is started.
            if (!AppUtil.isActivityExists(
                    activity,
                    authrizeLoginParam.packageName,
                    authrizeLoginParam.packageName + ".auth.AccountGroupAuthActivity"
                )
            ) {
                logDepend?.log(
                    "authorize login activity already exists",
                    "LoginServiceImpl",
                    true
                )
                CoroutineUtils.safeResume(cont, null)
                return@suspendCancellableCoroutine
            }
            // MD5 signatures of the target package, packed into one value and passed to startAuth
            // together with the verifier.
            val sign = SignatureUtils.packageSignature(
                SignatureUtils.getMd5Signs(
                    activity,
                    authrizeLoginParam.packageName
                )
            )

            val bundle = Bundle().apply {
                putBoolean("use_ui_opt", true)
            }
            AccountGroupAuthService.startAuth(
                activity, TTAccountInit.getConfig().appId().toString(),
                tokenVerifier, authrizeLoginParam.packageName,
                sign, "share_login", authrizeLoginParam.enterFrom,
                authrizeLoginParam.enterMethod, authrizeLoginParam.timeout, bundle,
                object : GroupShareLoginAdapter(
                    activity,
                    TTAccountInit.getConfig().appId().toString(),
                    null
                ) {

                    // The exchange runs in a coroutine so the callback returns at once. The start
                    // time is captured before launch and stored in the extra.
                    override fun onSuccess(extras: Bundle) {
                        val authToken = extras.getString("auth_token")
                        val resultTokenVerifier = extras.getString("token_verifier")

                        // This signature belongs to this app's own package, unlike the
                        // target-package signature sent with the authorization request.
                        val packageName = activity.packageName
                        val sign =
                            SignatureUtils.packageSignature(
                                SignatureUtils.getMd5Signs(
                                    activity,
                                    packageName
                                )
                            )
                        val startTime = System.currentTimeMillis()
                        SaveService.a(8, "share_login")
                        // Launched with cont.context, so the waiting caller's job becomes the
                        // parent and cancelling the caller also cancels the exchange.
                        GlobalScope.launch(cont.context) {
                            val shareResponse = networkService?.shareLogin(
                                ShareLoginParams(
                                    appId = TTAccountInit.getConfig().appId().toString(),
                                    appPackage = packageName,
                                    appSignature = sign,
                                    authToken = authToken,
                                    tokenVerifier = resultTokenVerifier,
                                    tokenEncrypt = true,
                                ), headers
                            )

                            // Timing fields come from the authorization extras.
                            // startRequestShareLoginTime is the time captured just before the
                            // launch.
                            val groupShareLoginExtra = parseTimeParams(extras)
                            groupShareLoginExtra.startRequestShareLoginTime = startTime
                            CoroutineUtils.safeResume(
                                cont,
                                AuthorizeLoginResult(
                                    shareResponse,
                                    groupShareLoginExtra
                                )
                            )
                        }
                    }

                    // Does not resume the coroutine; only onSuccess and onLoginFailed resume it.
                    override fun onLoginSuccess(
                        response: UserApiResponse,
                        extra: GroupShareLoginExtra
                    ) {
                        /*no op*/
                    }

                    // Resumes with the failure response and its extra, so
                    // startIntegratedLoginProcess still returns them with the one-key response.
                    override fun onLoginFailed(
                        response: UserApiResponse,
                        extra: GroupShareLoginExtra
                    ) {
                        logDepend?.log(
                            "authorize login failed, error code is ${response.g}",
                            "LoginServiceImpl",
                            true
                        )
                        CoroutineUtils.safeResume(
                            cont,
                            AuthorizeLoginResult(
                                response,
                                extra
                            )
                        )
                    }
                })
        }

    override suspend fun getIntegratedUser(config: FetchIntegratedUserConfig): List<IntegratedUser> {
        // Both tasks are submitted before either is awaited. Trust users are awaited for at most
        // 1000 ms unless prefetching, while the share task is awaited without a timeout here.
        logDepend?.log("getIntegratedUser, config: $config", "LoginServiceImpl", true)

        // 获取信任用户列表，会读本地
        val getTrustUserTask = getTrustUserData(config)

        // pool is off when prefetching, and readLocal is off on forceRefresh; the trust task uses
        // the same flags.
        val shareUserDataUserTask = taskService?.submit(
            LoadShareUserTask(
                config.fetchShareUserConfigs,
                dIContainer = dIContainer
            ), cache = true, readLocal = !config.forceRefresh, pool = !config.preFetch,
        )

        // 如果启用预加载，则无视超时
        val trustUserResult =
            if (config.preFetch) getTrustUserTask?.await() else withTimeoutOrNull(1000) {
                getTrustUserTask?.await()
            }

        val accountShareResponseResult = shareUserDataUserTask?.await()

        // On Timeout, the task registered under this key is removed from the task service. The
        // share user then stays unset.
        if (accountShareResponseResult is TaskResult.Timeout) {
            taskService?.remove("load_share_user_data_task")
        }
        // 通知更新信任数据
        if (accountShareResponseResult is TaskResult.Success && accountShareResponseResult.data != null) {
            // Submitted without awaiting, so the trust data refreshed from this share response
            // does not appear in this call's result.
            taskService?.submit(
                LoadTrustUserDataTaskProxy(
                    dIContainer,
                    accountShareResponseResult.data
                ), cache = true, readLocal = false
            )
        }

        logDepend?.log(
            "trustUsersResult: $trustUserResult, accountShareResponseResult: $accountShareResponseResult",
            "LoginServiceImpl",
            true
        )
        // A timed-out await yields null. Like any non-Success result, it leaves the trust list
        // empty.
        var trustUserList = emptyList<TrustUser>()
        if (trustUserResult is TaskResult.Success) {
            trustUserList = trustUserResult.data
        }
        var shareUser: ShareUser? = null
        if (accountShareResponseResult is TaskResult.Success) {
            shareUser = accountShareResponseResult.data?.toShareUser()
        }

        val results = mergeUserList(
            trustUserList,
            shareUser,
            config.filterList
        )
        return results
    }

    /**
     * Trust users without a secUid are dropped, and duplicates keep their first occurrence. The
     * share user either enriches the matching entry with its avatar and share info or is appended
     * last. Filtered users are removed, the first remaining user is marked newest, and at most
     * three are returned. Example: trust users A, A, B, share user C and filter [B] give A then C,
     * with A marked newest.
     */
    fun mergeUserList(
        trustUsers: List<TrustUser>,
        shareUser: ShareUser?,
        filterList: List<String>
    ): List<IntegratedUser> {
        val result = trustUsers.filter {
            it.secUid?.isNotEmpty() == true
        }.distinctBy {
            it.secUid
        }.map {
            it.toIntegratedUser()
        }.toMutableList()
        shareUser?.let {
            val user = result.firstOrNull { user ->
                user.secUid == it.secUid
            }
            if (user != null) {
                user.avatarBase64 = it.avatarBase64
                user.shareInfo = it.toShareInfo()
            } else {
                result.add(it.toIntegratedUser())
            }
        }
        // 筛掉 filterList 中的用户，最多返回 3 个
        return result.filterNot { user -> filterList.contains(user.secUid) }.apply {
            // newest is set after filtering, so a filtered-out first user never takes the flag.
            firstOrNull()?.newest = true
        }.take(3)
    }

    /**
     * Returns null without submitting when login history is disabled; getIntegratedUser then uses
     * an empty trust list. A prefetch uses delayTime 0, and any other call uses 1000.
     */
    private fun getTrustUserData(config: FetchIntegratedUserConfig): TaskFuture<List<TrustUser>>? {
        return takeIf {
            loginSwitchStore.isLoginHistoryEnabled()
        }?.let {
            taskService?.submit(
                LoadTrustUserDataTask(
                    dIContainer = dIContainer,
                    delayTime = if (config.preFetch) 0 else 1000,
                    dataFilter = object : DataFilter {
                        // Drops users listed in filterList and users the trust store reports as
                        // failed. If the trust store is missing, a user is kept. Elements are cast
                        // to TrustUser without a check.
                        override fun filterList(data: List<*>): List<*> {
                            return data.filter {
                                val trustUser = (it as TrustUser)
                                !config.filterList.contains(it.secUid)
                                        && !(trustStoreService?.isTrustUserFailed(
                                    trustUser.secUid ?: ""
                                ) ?: false)
                            }
                        }
                    },
                    extraParams = mapOf(
                        "filter_list" to config.filterList,
                        "headers" to (config.headers ?: emptyMap<String, String>())
                    )
                ), cache = true, readLocal = !config.forceRefresh, pool = !config.preFetch
            )
        }
    }

    companion object {}

    /**
     * Returns true only for a null user, or for a share-login, non-trust user who passes three
     * checks against the share data: the user is absent from the trust list, the share info
     * carries phone info, and that phone info does not match a valid one-key token. Every other
     * path returns false, including a missing originData and a failed or timed-out task.
     */
    suspend fun shouldSkipIntegratedLogin(processParam: IntegratedLoginProcessParam): Boolean {
        val user = processParam.user
        // 如果 user 是空的，那说明也不用走了
        if (user == null) {
            logDepend?.log(
                "skip integrated login, user is null",
                "LoginServiceImpl",
                true
            )
            return true
        }

        // 不是 share 流程或者是信任登录则不走校验
        if (!user.fromShareLogin() || user.fromTrustLogin()) {
            return false
        }

        // 判断透传里面是否有这个用户
        val shareInfo = user.shareInfo
        val originData = shareInfo?.originData

        if (originData == null) {
            logDepend?.log(
                "skip integrated login, originData is null",
                "LoginServiceImpl",
                true
            )
            return false
        }

        // originData 不为空，我们判断是否使用过这个账号；如果没使用过，就要判断是否绑定过手机号
        val trustUserDataTask = taskService?.submit(
            LoadTrustUserDataTaskProxy(dIContainer, originData),
            cache = true,
            readLocal = true
        )
        when (val result = trustUserDataTask?.await()) {
            is TaskResult.Success -> {
                // 是否已经是一个信任用户
                val inTrustUserList = result.data.filter {
                    it.secUid == user.secUid
                }
                val oneKeyParam = processParam.phoneOneKeyParam
                // 是否已经绑过手机号
                val phoneBind = user.shareInfo?.phoneInfo?.let {
                    if (oneKeyParam != null && oneKeyParam.isOneKeyAuthTokenValid) {
                        user.shareInfo?.phoneInfo?.matchMobile(oneKeyParam.maskMobile) == true
                    } else {
                        false
                    }
                } ?: true

                if (inTrustUserList.isNotEmpty() || phoneBind) {
                    return false
                }
                return true
            }
            // 读取失败或超时，走一键登录逻辑
            else -> return false
        }
    }
}
