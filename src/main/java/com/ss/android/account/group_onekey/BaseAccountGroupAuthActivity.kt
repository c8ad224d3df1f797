/*
 * Runs the server side of a cross-app login handoff: it reads a client app's request extras,
 * checks them and the current login, fetches an auth token and hands the result back to the
 * client. onCreate checks its input and then takes one of three token paths: the pre-get-token
 * helper, a header-based request when the config flag is on, or a request sent after the token SDK
 * reports init. Each path ends in callback, which packs the token or error code plus timing fields
 * into an Intent, logs a monitor event and finishes the activity. The timing fields are shared,
 * mutable state written by whichever path runs and read only by callback. Subclasses provide the
 * loading UI through showLoading and hideLoading.
 */
package com.ss.android.account.group_onekey

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import com.bytedance.sdk.account.CommonNetConstants
import com.bytedance.sdk.account.api.call.AbsApiCall
import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.bytedance.sdk.account.impl.BDAccountDelegateInner
import com.bytedance.sdk.account.log.AccountLog
import com.bytedance.sdk.account.monitor.AccountMonitorUtil
import com.bytedance.sdk.account.settings.common.CommonConfigManager
import com.bytedance.sdk.account.utils.ActivityStack
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.ss.android.account.group_onekey.bean.GetTokenResult
import com.ss.android.account.group_onekey.network.AccountGroupNetworkHelper
import com.ss.android.account.group_onekey.network.IGetTokenCallback
import com.ss.android.account.group_onekey.utils.SignatureUtils
import com.ss.android.token.IGetRequestHeaderCallback
import com.ss.android.token.ITokenInitListener
import com.ss.android.token.TTTokenManager
import org.json.JSONObject

abstract class BaseAccountGroupAuthActivity : Activity() {

    companion object {
        /**
         * Process-wide flag, cleared by the first onCreate, so only the first instance in a
         * process can keep isColdStart true.
         */
        var isFirstStart = true
    }

    protected val TAG = "BaseAccountGroupAuthActivity"
    private var clientAuthVersion = 1
    protected var clientPkg = ""
    protected var challenge = ""
    protected var loginScene = ""
    private var startTime: Long = 0
    private var isColdStart = false
    private var isTokenSdkInitBeforeGetToken = false
    private var startWaitSdkTime: Long = 0
    var endRequestGetTokenTime: Long = 0
    var startRequestGetTokenTime: Long = 0
    private var durationFromAppColdStart = 0L
    var waitSdkInitDuration = 0L
    var requestGetTokenDuration = 0L
    var waitGetTokenDuration = 0L
    private var isEnablePreGetToken = false
    private var isColdBootLandingPage = false
    /**
     * Read lazily once per instance and then reused by both the request path choice and callback's
     * extras.
     */
    private val isEnableGroupOneLoginOpt: Boolean by lazy { CommonConfigManager.k() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent == null) {
            finish()
            return
        }

        startTime = SystemClock.elapsedRealtime()
        durationFromAppColdStart = ActivityStack.h()
        isColdStart = isColdBoot()
        // A later launch in the same process cannot be a cold start, so a true isColdBoot result
        // is overridden to false and reported to monitoring.
        if (!isFirstStart && isColdStart) {
            isColdStart = false
            AccountLog.d(TAG, "isColdStart=ture but isFirstStart=false")
            AccountMonitorUtil.a("uc_share_login_ensure_not_reach_here", JSONObject().apply {
                put("message", "isColdStart=ture but isFirstStart=false")
            })
        }
        isFirstStart = false
        clientAuthVersion = intent.getIntExtra("client_auth_version", 1)
        clientPkg = intent.getStringExtra("client_package") ?: ""
        challenge = intent.getStringExtra("client_challenge") ?: ""
        loginScene = intent.getStringExtra("login_scene") ?: ""
        isEnablePreGetToken = intent.getBooleanExtra("is_enable_pre_get_token", false)
        isColdBootLandingPage = intent.getIntExtra("is_cold_boot_landing_page", 0) == 1
        AccountLog.c(
            TAG,
            "onCreate(), isEnablePreGetToken=$isEnablePreGetToken, isColdBootLandingPage=$isColdBootLandingPage," +
                    " isColdStart=$isColdStart, clientAuthVersion$clientAuthVersion, clientPkg=$clientPkg"
        )
        // For version 2 and above the package name comes from callingPackage rather than from the
        // extra; Android only fills callingPackage when the activity was started for a result.
        if (clientAuthVersion >= 2) {
            val callingPkg = callingPackage
            if (callingPkg.isNullOrEmpty()) { // unknown caller: fall back to version 1
                AccountLog.e(TAG, "callingPackage is null, downgrade to clientAuthVersion=1")
                AccountMonitorUtil.a("uc_share_login_ensure_not_reach_here", JSONObject().apply {
                    put("message", "callingPackage is null, downgrade to clientAuthVersion=1")
                })
                clientAuthVersion = 1
            } else {
                clientPkg = callingPkg
            }
        }
        // Only version 1 requires a non-empty package and challenge extra here; a version 2
        // request with an empty challenge passes this check.
        if (clientAuthVersion == 1) {
            if (clientPkg.isEmpty()) {
                finish()
                return
            }
            if (challenge.isEmpty()) {
                finish()
                return
            }
        }
        // Refuses requests whose client package is this app itself.
        if (clientPkg == packageName) {
            AccountLog.e(TAG, "clientPkg should not be same as packageName")
            finish()
            return
        }
        val aid = intent.getStringExtra("client_aid")
        if (aid.isNullOrEmpty()) {
            // From here on, invalid input is reported to the client through callback, which also
            // finishes the activity, instead of a bare finish.
            callback("", -8, "param invalid,aid is empty")
            return
        }

        val challengeMethod = intent.getStringExtra("client_challenge_method")
        if (challengeMethod.isNullOrEmpty()) {
            callback("", -8, "param invalid,challenge method is empty")
            return
        }

        if (!isLogin()) {
            callback("", -2, "not login")
            return
        }
        // The client's signing signature is computed before any request and sent as
        // client_signature on both non-pre-get paths.
        val signature = SignatureUtils.packageSignature(SignatureUtils.getMd5Signs(this, clientPkg))
        showLoading()
        // Records whether the token SDK was ready before waiting; reported as is_token_sdk_init.
        isTokenSdkInitBeforeGetToken = TTTokenManager.isInited()
        AccountLog.c(TAG, "start get token")
        val getTokenStartTime = SystemClock.elapsedRealtime()
        startWaitSdkTime = System.currentTimeMillis()
        // Pre-get path: the helper does the wait and request itself, and its result carries the
        // timing values copied below.
        if (isEnablePreGetToken) {
            val waitGetTokenStartTime = SystemClock.elapsedRealtime()
            AccountGroupNetworkHelper.getToken(challenge, challengeMethod, aid, clientPkg, loginScene,
                object : IGetTokenCallback {
                    override fun onResult(result: GetTokenResult, hadCallback: Boolean) {
                        waitGetTokenDuration = SystemClock.elapsedRealtime() - waitGetTokenStartTime
                        hideLoading()
                        // When hadCallback is true the activity closes without sending any result
                        // from here.
                        if (hadCallback) {
                            finish()
                            return
                        }
                        waitSdkInitDuration = result.waitSdkInitDuration
                        startRequestGetTokenTime = result.startRequestGetTokenTime
                        endRequestGetTokenTime = result.endRequestGetTokenTime
                        requestGetTokenDuration = result.requestGetTokenDuration
                        callback(
                            result.token, result.error, result.errorMsg,
                            if (result.isFromPreGetToken) "pre_get_token" else "default"
                        )
                    }
                }
            )
            return
        }
        if (isEnableGroupOneLoginOpt) {
            TTTokenManager.getRequestHeaderForGroupOneLogin(object : IGetRequestHeaderCallback {
                override fun onSuccess(requestHeaders: MutableMap<String, String>?) {
                    // Durations use elapsedRealtime, while the start and end request times sent to
                    // the client use wall-clock milliseconds.
                    waitSdkInitDuration = SystemClock.elapsedRealtime() - getTokenStartTime
                    startRequestGetTokenTime = System.currentTimeMillis()
                    // The bypass header is added only when the map is non-null; a null map is
                    // passed on unchanged.
                    requestHeaders?.put("x-uc-bypass-token", "1")
                    BDAccountDelegateInner.c().d(
                        CommonNetConstants.t(),
                        requestHeaders, mapOf(
                            "local_account_sdk_skip_network_check" to "1",
                            "token_challenge" to challenge,
                            "token_challenge_method" to challengeMethod,
                            "client_aid" to aid,
                            "client_package" to clientPkg,
                            "client_signature" to signature,
                            "login_scene" to loginScene,
                            "response_format_type" to "app"
                        ), getRequestGetTokenCallback()
                    )
                }

                override fun onError(error: Int, errorMsg: String?) {
                    callback("", error, errorMsg)
                }
            })
        } else {
            TTTokenManager.addInitListener(object : ITokenInitListener {
                override fun onInitFinish() {
                    waitSdkInitDuration = SystemClock.elapsedRealtime() - getTokenStartTime
                    startRequestGetTokenTime = System.currentTimeMillis()
                    // Login is checked again after the SDK init wait, so a logout during the wait
                    // yields -2 instead of a request.
                    if (!isLogin()) {
                        callback("", -2, "not login")
                        hideLoading()
                        return
                    }

                    BDAccountDelegateInner.c().c(
                        CommonNetConstants.t(),
                        mapOf(
                            "token_challenge" to challenge,
                            "token_challenge_method" to challengeMethod,
                            "client_aid" to aid,
                            "client_package" to clientPkg,
                            "client_signature" to signature,
                            "login_scene" to loginScene,
                            "response_format_type" to "app"
                        ), getRequestGetTokenCallback()
                    )
                }
            })
        }
    }

    /**
     * Example: h() = 12000 and f() = 1 gives true; h() = 20000 gives false whatever f() returns.
     */
    open fun isColdBoot(): Boolean = ActivityStack.h() < 15000 && ActivityStack.f() <= 1

    open fun isLogin(): Boolean = BDAccountDelegateInner.a(this).b()

    /**
     * Always ends by finishing the activity, so each path must call it at most once. Version 1
     * delivers the result by starting an explicit activity in the client package; later versions
     * return it via setResult.
     */
    fun callback(token: String, code: Int, message: String? = null, callbackResultScene: String = "default") {
        val intent = Intent()
        if (clientAuthVersion == 1) {
            // Example: clientPkg "com.example.app" targets
            // "com.example.app.auth.AccountGroupAuthCallbackActivity".
            intent.component = ComponentName(clientPkg, "$clientPkg.auth.AccountGroupAuthCallbackActivity")
        }
        intent.putExtra("server_auth_version", 3)
        intent.putExtra("server_app_enable_group_one_login_opt", if (isEnableGroupOneLoginOpt) 1 else 0)
        intent.putExtra("server_app_auth_activity_on_create_time", startTime)
        // The token extra is omitted on failure, and the message extra is omitted when message is
        // null.
        if (token.isNotEmpty()) intent.putExtra("auth_token", token)
        intent.putExtra("code", code)
        intent.putExtra("challenge", challenge)
        message?.let { intent.putExtra("message", it) }
        intent.putExtra("server_app_is_cold_launch", if (isColdStart) 1 else 0)
        intent.putExtra("server_app_start_request_get_token_time", startRequestGetTokenTime)
        intent.putExtra("server_app_end_request_get_token_time", endRequestGetTokenTime)
        intent.putExtra("server_app_auth_wait_sdk_init_time", startWaitSdkTime)
        intent.putExtra("callback_result_scene", callbackResultScene)
        intent.putExtra("duration_wait_get_token", waitGetTokenDuration)
        intent.putExtra("is_enable_pre_get_token", isEnablePreGetToken)
        intent.putExtra("is_cold_boot_landing_page", if (isColdBootLandingPage) 1 else 0)
        AccountMonitorUtil.a("uc_share_login_server_app_auth_result", JSONObject().apply {
            put("is_cold_start", if (isColdStart) 1 else 0)
            put("duration", SystemClock.elapsedRealtime() - startTime)
            put("duration_from_app_start", durationFromAppColdStart)
            put("duration_wait_sdk_init", waitSdkInitDuration)
            put("duration_request_get_token", requestGetTokenDuration)
            put("is_token_sdk_init", if (isTokenSdkInitBeforeGetToken) 1 else 0)
            put("is_enable_group_one_login_opt", if (isEnableGroupOneLoginOpt) 1 else 0)
            put("server_auth_version", 3)
            put("client_auth_version", clientAuthVersion)
            put("error", code)
            // A null message is logged as an empty fail_info.
            put("fail_info", if (message != null) message else "")
            put("callback_result_scene", callbackResultScene)
            put("duration_wait_get_token", waitGetTokenDuration)
            put("is_enable_pre_get_token", if (isEnablePreGetToken) 1 else 0)
            put("is_cold_boot_landing_page", if (isColdBootLandingPage) 1 else 0)
        })
        if (clientAuthVersion == 1) {
            startActivity(intent)
        } else {
            setResult(RESULT_OK, intent)
        }
        finish()
    }

    /**
     * requestStartTime is taken when the callback object is built, just before the request is
     * sent, so requestGetTokenDuration covers the request.
     */
    fun getRequestGetTokenCallback(): AbsApiCall<CommonRequestResponse> {
        val requestStartTime = SystemClock.elapsedRealtime()
        return object : AbsApiCall<CommonRequestResponse>() {
            override fun onResponse(response: CommonRequestResponse?) {
                AccountLog.c(
                    TAG, "getRequestGetTokenCallback(), onResponse, " +
                            "success=${response?.c}, error=${response?.g}, errorMsg=${response?.i}"
                )
                endRequestGetTokenTime = System.currentTimeMillis()
                requestGetTokenDuration = SystemClock.elapsedRealtime() - requestStartTime
                hideLoading()
                // Any of a null response, c false or A null counts as failure. Example: a null
                // response sends code -3 with message "server error:-1,unknown".
                if (response == null || !response.c || response.A == null) {
                    callback(
                        "", response?.g ?: -3,
                        "server error:${response?.g ?: -1},${response?.i ?: "unknown"}"
                    )
                    return
                }

                // A present but empty token falls through to the -3 "authToken is null" result.
                val token = response.A.optString("token") ?: ""
                if (token.isNotEmpty()) {
                    callback(token, 0)
                    return
                }
                callback("", -3, "authToken is null")
            }
        }
    }

    /**
     * Called once before any token request starts; hideLoading runs on the response and pre-get
     * paths before callback.
     */
    abstract fun showLoading()

    abstract fun hideLoading()

    override fun onStop() {
        super.onStop()
        // When the optimizer has a context and the API level is at least 21, a pre-draw pass is
        // forced on the window's decor view; any Throwable it raises is swallowed so onStop always
        // completes.
        if (EnterTransitionCrashOptimizer.getContext() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                window.decorView.viewTreeObserver.dispatchOnPreDraw()
            } catch (ignored: Throwable) {
            }
        }
    }
}
