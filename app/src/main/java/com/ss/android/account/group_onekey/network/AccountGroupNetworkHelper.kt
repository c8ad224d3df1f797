/*
 * Prefetches a group one-key login token for a client app and caches the result under a
 * "package_challenge" key, so a later getToken call can reuse it. preGetToken reads its parameters
 * from an Intent, marks a cache entry REQUESTING and calls requestGetToken. requestGetToken gets
 * request headers from TTTokenManager, then posts the challenge, client aid, package and signature
 * to the group token URL. If getToken attached a callback while the request ran, the result goes
 * to that callback; otherwise the helper starts the client's callback activity itself and
 * schedules the entry's expiry on AccountGroupAuthService.mH. getToken either takes a valid cached
 * result once, waits on a request already in flight, or sends a fresh request.
 */
package com.ss.android.account.group_onekey.network

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.bytedance.sdk.account.CommonNetConstants
import com.bytedance.sdk.account.api.call.AbsApiCall
import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.bytedance.sdk.account.impl.BDAccountDelegateInner
import com.bytedance.sdk.account.log.AccountLog
import com.bytedance.sdk.account.monitor.AccountMonitorUtil
import com.bytedance.sdk.account.utils.ActivityStack
import com.ralmedor.host.hook.StartMainActivityHook
import com.ss.android.account.TTAccountInit
import com.ss.android.account.group_onekey.AccountGroupAuthService
import com.ss.android.account.group_onekey.bean.GetTokenCache
import com.ss.android.account.group_onekey.bean.GetTokenResult
import com.ss.android.account.group_onekey.bean.GetTokenState
import com.ss.android.account.group_onekey.utils.AccountGroupUtils
import com.ss.android.account.group_onekey.utils.SignatureUtils
import com.ss.android.token.IGetRequestHeaderCallback
import com.ss.android.token.TTTokenManager
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * Its only state is mGetTokenCaches, which is shared by preGetToken, the result callback it
 * registers, and getToken.
 */
object AccountGroupNetworkHelper {
    private const val TAG = "AccountGroupNetworkHelper"

    /**
     * Holds at most one entry per key. preGetToken adds entries. An entry is removed when its
     * result is handed to a caller or when the delayed expiry runs.
     */
    private val mGetTokenCaches = ConcurrentHashMap<String, GetTokenCache>(4) //ConcurrentHashMap无KEY则无法get出值
    /**
     * Does nothing unless the intent is non-null, the user is logged in, is_enable_pre_get_token
     * is true, and client_package, client_aid and client_challenge are all non-empty. It returns
     * at once and delivers the result asynchronously.
     */
    fun preGetToken(intent: Intent?) {
        intent ?: return
        val context = TTAccountInit.getApplicationContext()
        if (context == null || !BDAccountDelegateInner.getAccountWithContext(context).isLogin()) {
            AccountLog.info(
                TAG,
                "preGetToken(), context is null or not logged in, context=$context"
            )
            return
        }

        val isEnablePreGetToken = intent.getBooleanExtra("is_enable_pre_get_token", false)
        // If an extra is missing, the auth version defaults to 1, and the challenge method and
        // login scene default to empty strings. The cold-boot flag is true only when its extra
        // equals 1.
        val clientAuthVersion = intent.getIntExtra("client_auth_version", 1)
        val clientPackage = intent.getStringExtra("client_package")
        val clientCallbackActivity = intent.getStringExtra("client_callback_activity")
        val clientAid = intent.getStringExtra("client_aid")
        val challenge = intent.getStringExtra("client_challenge")
        val challengeMethod = intent.getStringExtra("client_challenge_method") ?: ""
        val loginScene = intent.getStringExtra("login_scene") ?: ""
        val isColdBootLandingPage = intent.getIntExtra("is_cold_boot_landing_page", 0) == 1
        AccountLog.info(
            TAG,
            "tryPreGetToken(), is_enable_pre_get_token=$isEnablePreGetToken" +
                ", client_auth_version=$clientAuthVersion" +
                ", client_package=$clientPackage" +
                ", client_callback_activity=$clientCallbackActivity" +
                ", client_aid=$clientAid" +
                ", login_scene=" + intent.getStringExtra("login_scene") +
                ", client_challenge=$challenge"
        )
        // The enable flag is checked after the log line, so the parameters are logged even when
        // prefetching is off.
        if (!isEnablePreGetToken) return
        if (clientPackage.isNullOrEmpty() || clientAid.isNullOrEmpty() || challenge.isNullOrEmpty()) {
            AccountLog.warn(TAG, "preGetToken(), missing params")
            return
        }

        // Uses the same key format as getToken. For example, package "a.b" with challenge "xyz"
        // gives "a.b_xyz", so a later getToken with those values finds this entry.
        val key = "${clientPackage}_$challenge"
        // A new cache object is put in the map only further down, after every check passes, so an
        // early return leaves no entry behind.
        val tokenCache = mGetTokenCaches[key] ?: GetTokenCache(clientPackage)
        // Deduplicates requests: a repeated intent with the same package and challenge starts
        // nothing while a request is running or while a valid result is cached.
        if (tokenCache.state == GetTokenState.REQUESTING || tokenCache.isTokenValid()) {
            AccountLog.info(
                TAG,
                "preGetToken(), clientPkg=$clientPackage, loginScene=$loginScene,"
                    + " is requesting or has cache"
            )
            return
        }

        // timeStart is used to compute the scheme-to-callback duration reported in the monitor
        // event. durationFromAppColdStart is captured before the request starts.
        val timeStart = SystemClock.elapsedRealtime()
        val durationFromAppColdStart = ActivityStack.getDurationFromAppColdStart()
        // The state becomes REQUESTING before the entry is stored and before the request is sent.
        // A getToken call that arrives during the request therefore attaches its callback instead
        // of sending a second request.
        tokenCache.state = GetTokenState.REQUESTING
        tokenCache.clientAid = clientAid
        tokenCache.challenge = challenge
        tokenCache.challengeMethod = challengeMethod
        tokenCache.loginScene = loginScene
        mGetTokenCaches[key] = tokenCache
        AccountLog.info(TAG, "preGetToken() start, clientPkg=$clientPackage, loginScene=$loginScene")
        requestGetToken(
            challenge,
            challengeMethod,
            clientAid,
            clientPackage,
            loginScene,
            object : IGetTokenCallback() {
                // Resets the state to DEFAULT and stores the result on the cache entry before
                // deciding who receives it.
                override fun onResult(result: GetTokenResult, hadCallback: Boolean) {
                    AccountLog.info(
                        TAG,
                        "preGetToken(), onResponse, "
                            + "success=${result.isSuccess}, error=${result.error}, errorMsg=${result.errorMsg}"
                    )
                    result.isFromPreGetToken = true
                    tokenCache.state = GetTokenState.DEFAULT
                    tokenCache.result = result
                    // If getToken attached a callback while the request was running, the result
                    // goes to it with hadCallback left at its default of false. The entry is then
                    // dropped and invalidated at once, so it cannot be handed out again.
                    tokenCache.callbcak?.also {
                        AccountLog.info(TAG, "preGetToken(), onResponse, callback result")
                        it.onResult(result)
                        mGetTokenCaches.remove(key)
                        tokenCache.inValidCache()
                    } ?: run {
                        // When no caller is waiting, the helper pushes the result to the client
                        // app itself, at most once per entry, by starting the client's callback
                        // activity.
                        if (!tokenCache.hadCallback) {
                            val durationFromScheme = SystemClock.elapsedRealtime() - timeStart
                            tokenCache.hadCallback = true
                            // The target component is the package plus
                            // ".auth.AccountGroupAuthCallbackActivity"; for example, "a.b" gives
                            // "a.b.auth.AccountGroupAuthCallbackActivity". auth_token is added
                            // only when the token is non-empty.
                            val startIntent = Intent().apply {
                                setComponent(
                                    ComponentName(
                                        clientPackage,
                                        clientPackage + ".auth.AccountGroupAuthCallbackActivity"
                                    )
                                )
                                putExtra("server_auth_version", 3)
                                if (result.token.isNotEmpty()) {
                                    putExtra("auth_token", result.token)
                                }
                                putExtra("code", result.error)
                                putExtra("message", result.errorMsg)
                                putExtra("challenge", challenge)
                                putExtra("server_app_is_cold_launch", 1)
                                putExtra("server_app_start_request_get_token_time", result.startRequestGetTokenTime)
                                putExtra("server_app_end_request_get_token_time", result.endRequestGetTokenTime)
                                putExtra("server_app_auth_wait_sdk_init_time", 0)
                                putExtra("callback_result_scene", "pre_get_token_direct")
                                putExtra("is_enable_pre_get_token", isEnablePreGetToken)
                                putExtra("is_cold_boot_landing_page", if (isColdBootLandingPage) 1 else 0)
                                // NEW_TASK is needed because the launching context may be the
                                // application context, and Android requires this flag when an
                                // activity is started from a non-Activity context.
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            // If starting the client activity fails, this is logged and
                            // hadCallback is cleared. The cache entry is still kept and its
                            // expiry is still scheduled below.
                            try {
                                // Starts from the current top activity if there is one, otherwise
                                // from the application context.
                                val currentActivity = ActivityStack.getTopActivity() ?: context
                                startMainActivity(currentActivity, startIntent)
                                tokenCache.hadCallback = true
                                // The monitor event is sent only if startActivity returned without
                                // throwing.
                                val jsonObject = JSONObject()
                                jsonObject.put("is_cold_start", 1)
                                jsonObject.put("duration", durationFromScheme)
                                jsonObject.put("duration_from_app_start", durationFromAppColdStart)
                                jsonObject.put("duration_wait_sdk_init", result.waitSdkInitDuration)
                                jsonObject.put("duration_request_get_token", result.requestGetTokenDuration)
                                jsonObject.put("is_token_sdk_init", 0)
                                jsonObject.put("server_auth_version", 3)
                                jsonObject.put("client_auth_version", clientAuthVersion)
                                jsonObject.put("error", result.error)
                                jsonObject.put("fail_info", result.errorMsg)
                                jsonObject.put("callback_result_scene", "pre_get_token_direct")
                                jsonObject.put("duration_wait_get_token", result.requestGetTokenDuration)
                                jsonObject.put("is_enable_pre_get_token", if (isEnablePreGetToken) 1 else 0)
                                jsonObject.put("is_cold_boot_landing_page", if (isColdBootLandingPage) 1 else 0)
                                AccountMonitorUtil.onEvent("uc_share_login_server_app_auth_result", jsonObject)
                                AccountLog.info(TAG, "preGetToken(), callback result by pre get token success")
                            } catch (t: Throwable) {
                                // Clearing the flag lets a later getToken report
                                // hadCallback=false, which tells that caller the client activity
                                // was not started.
                                tokenCache.hadCallback = false
                                AccountLog.warn(
                                    TAG,
                                    "preGetToken(), callback result by pre get token fail, " + t.message
                                )
                            }
                        }
                        // Expiry is scheduled whether the launch succeeded or failed. After the
                        // delay from getTokenExpiredIn(loginScene), the entry is removed and
                        // invalidated. If getToken already took the result, the remove has no
                        // effect.
                        AccountGroupAuthService.mH.postDelayed({
                            AccountLog.info(TAG, "preGetToken(), key=$key, invalid cache")
                            mGetTokenCaches.remove(key)
                            tokenCache.inValidCache()
                        }, AccountGroupUtils.getTokenExpiredIn(loginScene).toLong())
                    }
                }
            })
    }

    /**
     * Every launch from this helper goes through fixIntentFlag before startActivity.
     */
    private fun startMainActivity(context: Context, intent: Intent) {
        StartMainActivityHook.fixIntentFlag(intent)
        context.startActivity(intent)
    }

    /**
     * Each branch shown ends in exactly one callback?.onResult call. The result is never cached
     * here; caching happens only in preGetToken's callback.
     */
    private fun requestGetToken(
        challenge: String,
        challengeMethod: String,
        clientAid: String,
        clientPkg: String,
        loginScene: String?,
        callback: IGetTokenCallback?
    ) {
        // This result object is used for the early failures. The network path uses
        // getTokenResult2. Both carry the login scene, or an empty string when it is null.
        val getTokenResult = GetTokenResult(loginScene ?: "")
        val accountConfig = TTAccountInit.getConfigMayNull() ?: run {
            getTokenResult.error = -11
            getTokenResult.errorMsg = "not set TTAccountConfig"
            callback?.onResult(getTokenResult)
            return
        }
        // Rejects a request whose client package is this app's own package.
        if (clientPkg == accountConfig.getApplicationContext().packageName) {
            getTokenResult.error = -8
            getTokenResult.errorMsg = "clientPkg illegal"
            callback?.onResult(getTokenResult)
            return
        }

        // The client package's signature is read from the installed package before the header
        // fetch and sent as client_signature.
        val md5Sign = SignatureUtils.getMd5Signs(accountConfig.getApplicationContext(), clientPkg)
        val clientSignature = SignatureUtils.packageSignature(md5Sign)
        // Measures how long the header fetch takes. The value is stored as waitSdkInitDuration on
        // both the success and error paths.
        val waitSdkInitTimeStart = SystemClock.elapsedRealtime()
        val getTokenResult2 = GetTokenResult(loginScene ?: "")
        TTTokenManager.getRequestHeaderForGroupOneLogin(object : IGetRequestHeaderCallback {
            override fun onSuccess(requestHeaders: MutableMap<String, String>?) {
                getTokenResult2.waitSdkInitDuration = SystemClock.elapsedRealtime() - waitSdkInitTimeStart
                // Wall-clock start time, paired with the end time set in onResponse. For example,
                // a start of 1000 and an end of 1350 give a requestGetTokenDuration of 350.
                getTokenResult2.startRequestGetTokenTime = System.currentTimeMillis()
                // The bypass header is added only when the map is non-null; otherwise null headers
                // are passed on.
                requestHeaders?.put("x-uc-bypass-token", "1")
                BDAccountDelegateInner.getRequestApi().commonRequest(
                    CommonNetConstants.getGroupTokenUrl(),
                    requestHeaders,
                    mapOf(
                        "local_account_sdk_skip_network_check" to "1",
                        "token_challenge" to challenge,
                        "token_challenge_method" to challengeMethod,
                        "client_aid" to clientAid,
                        "client_package" to clientPkg,
                        "client_signature" to clientSignature,
                        "login_scene" to loginScene,
                        "response_format_type" to "app"
                    ),
                    object : AbsApiCall<CommonRequestResponse>() {
                        override fun onResponse(response: CommonRequestResponse?) {
                            AccountLog.info(
                                TAG,
                                "requestGetToken(), onResponse, clientPkg="
                                    + "$clientPkg, challenge=$challenge, success=${response?.success}, "
                                    + "error=${response?.error}, errorMsg=${response?.errorMsg}"
                            )
                            getTokenResult2.endRequestGetTokenTime = System.currentTimeMillis()
                            getTokenResult2.requestGetTokenDuration = getTokenResult2.endRequestGetTokenTime - getTokenResult2.startRequestGetTokenTime
                            getTokenResult2.originalResponse = response
                            getTokenResult2.error = 0
                            // The error is first reset to 0. If there is no data, the server's
                            // error code is used, or -3 when the response itself is null.
                            if (response?.data == null) {
                                getTokenResult2.error = response?.error ?: -3
                                getTokenResult2.errorMsg =
                                    "server error:" + getTokenResult2.error + ", data is null"
                                callback?.onResult(getTokenResult2)
                                return
                            }

                            // The call counts as a success only when the token is non-empty.
                            // Otherwise the message takes the form "server error:<code>,<msg>";
                            // for example, error 5 with a null errorMsg gives "server
                            // error:5,unknown".
                            val token = response.data.optString("token") ?: ""
                            if (token.isNotEmpty()) {
                                getTokenResult2.isSuccess = true
                                getTokenResult2.token = token
                            } else {
                                getTokenResult2.error = response.error
                                getTokenResult2.errorMsg =
                                    "server error:" + getTokenResult2.error + "," + (response.errorMsg
                                        ?: "unknown")
                            }
                            callback?.onResult(getTokenResult2)
                        }
                    })
            }

            // When the header fetch fails, no network request is sent. The error comes from the
            // header callback, with a default message if none is given.
            override fun onError(error: Int, errorMsg: String?) {
                getTokenResult2.waitSdkInitDuration = SystemClock.elapsedRealtime() - waitSdkInitTimeStart
                getTokenResult2.error = error
                getTokenResult2.errorMsg = errorMsg ?: "get request header fail"
                callback?.onResult(getTokenResult2)
            }
        })
    }

    /**
     * Consumer side: expects the same package and challenge that preGetToken used, so the keys
     * match.
     */
    internal fun getToken(
        challenge: String,
        challengeMethod: String,
        clientAid: String,
        clientPkg: String,
        loginScene: String?,
        callback: IGetTokenCallback?
    ) {
        AccountLog.info(
            TAG,
            "getToken(), start, clientPkg=$clientPkg, challenge=$challenge, loginScene=$loginScene"
        )
        val key = "${clientPkg}_$challenge"
        mGetTokenCaches[key]?.also { tokenCache ->
            AccountLog.info(
                TAG,
                "getToken(), had cache, state=${tokenCache.state}, " +
                    "isTokenValid=${tokenCache.isTokenValid()}, hadCallback=${tokenCache.hadCallback}"
            )
            // Waits on the running prefetch; preGetToken's callback will deliver the result.
            // Calling again replaces any callback attached earlier.
            if (tokenCache.state == GetTokenState.REQUESTING) {
                tokenCache.callbcak = callback
                return
            }

            // A valid cached result is handed out only once, together with hadCallback, so the
            // caller knows whether the client activity was already started. The entry is then
            // invalidated and removed.
            if (tokenCache.isTokenValid()) {
                callback?.onResult(tokenCache.result!!, tokenCache.hadCallback)
                tokenCache.inValidCache()
                mGetTokenCaches.remove(key)
                return
            }
        }

        // Reached when there is no entry, or the entry is neither requesting nor valid. The fresh
        // result is not cached and is delivered with hadCallback=false.
        requestGetToken(challenge, challengeMethod, clientAid, clientPkg, loginScene, callback)
    }
}
