/*
 * Runs a cross-app authorization handshake. startAuth checks that the server package has the
 * expected auth activity and signature, turns the caller's verifier into a challenge, registers
 * per-challenge state, launches the server app and arms a timeout. The result comes back either
 * through onActivityResult, which the host activity must forward, or through
 * AccountGroupAuthCallbackActivity, and both paths end in authCallback. authCallback removes every
 * entry for the challenge before reporting, so whichever of result, callback activity or timeout
 * arrives first is reported and later arrivals find nothing. A wrapper callback forwards each
 * outcome to the caller and then logs a monitor event with timings.
 */
package com.ss.android.account.group_onekey

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.bytedance.sdk.account.bpea.BpeaManager
import com.bytedance.sdk.account.log.AccountLog
import com.bytedance.sdk.account.monitor.AccountMonitorUtil
import com.bytedance.sdk.account.platform.base.AuthorizeCallback
import com.bytedance.sdk.account.platform.base.AuthorizeErrorResponse
import com.bytedance.sdk.account.settings.common.CommonConfigManager
import com.ss.android.account.group_onekey.bean.AuthData
import com.ss.android.account.group_onekey.network.AccountGroupNetworkHelper
import com.ss.android.account.group_onekey.utils.AppUtil
import com.ss.android.account.group_onekey.utils.SHAUtils
import com.ss.android.account.group_onekey.utils.SignatureUtils
import org.json.JSONObject
import java.lang.ref.SoftReference

object AccountGroupAuthService {
    /**
     * Counter behind getRequestCode; it is pre-incremented, so the first request code handed out
     * is 10001.
     */
    private var requestCode = 10000
    /**
     * The four maps below are keyed by the challenge string and filled together in startAuth.
     * requestCodesMap lets onActivityResult recover the challenge when the result intent carries
     * none.
     */
    private val requestCodesMap: MutableMap<String, Int> = HashMap<String, Int>()
    /**
     * Maps each challenge to its original verifier, which is returned to the caller as
     * token_verifier on success.
     */
    private val mapping: MutableMap<String, String> = HashMap<String, String>()
    /**
     * The callback is held through a SoftReference, so if it has been cleared the result is
     * dropped after the maps are cleaned up.
     */
    private val callbacks: MutableMap<String, SoftReference<AuthorizeCallback?>> = HashMap<String, SoftReference<AuthorizeCallback?>>()
    /**
     * Main-looper handler that runs the timeouts; authCallback clears every pending message on it
     * once any result arrives.
     */
    internal val mH = Handler(Looper.getMainLooper())
    /**
     * Holds the launch time of each challenge, read back for the timing fields of the result.
     */
    private val authDataMap: MutableMap<String, AuthData> = HashMap<String, AuthData>()

    private fun getRequestCode(): Int {
        return ++requestCode
    }

    /**
     * Delegates to AccountGroupNetworkHelper and does not touch the challenge maps.
     */
    fun preGetToken(intent: Intent?) {
        AccountGroupNetworkHelper.preGetToken(intent)
    }

    /**
     * Writes the launch time and the moment authCallback ran into the bundle; callers pass 0 as
     * the start when no AuthData was registered.
     */
    private fun putTimeRelatedParams(bundle: Bundle, startActivityTime: Long, serverAppCallbackTime: Long) {
        bundle.putLong("monitor_start_activity_time", startActivityTime)
        bundle.putLong("monitor_server_app_callback_time", serverAppCallbackTime)
    }

    /**
     * 需要在调用[startAuth]的对应Activity中重写 ，然后实现调用此方法
     *
     * ```Java
     * @Override
     * protected void onActivityResult(int requestCode, int resultCode, Intent data) {
     * super.onActivityResult(requestCode, resultCode, data);
     * AccountGroupAuthService.INSTANCE.onActivityResult(requestCode, resultCode, data);
     * }
     * ```
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AccountLog.c(
            "AccountGroupAuthService", "onActivityResult, requestCode=" + requestCode
                + ", resultCode=" + resultCode
        )
        // A null result intent is replaced by an empty one, so the lookup falls through to the
        // request code.
        val intent: Intent = data ?: Intent()
        var challenge: String = intent.getStringExtra("challenge") ?: ""
        // Without a challenge extra, the challenge is found by matching the request code against
        // the values registered in startAuth; the counter makes each code unique per call.
        if (TextUtils.isEmpty(challenge)) {
            for (entry in requestCodesMap.entries) {
                if (requestCode == entry.value) {
                    challenge = entry.key
                    break
                }
            }
        }
        // Request codes not issued by startAuth, or already cleared by an earlier result or
        // timeout, end here with nothing reported.
        if (TextUtils.isEmpty(challenge)) {
            return
        }
        // Any result code other than RESULT_OK is reported as a user cancel, which overrides the
        // code and message in authCallback.
        authCallback(challenge, data ?: Intent(), resultCode != Activity.RESULT_OK)
    }

    /**
     * Consumes the state for one challenge and reports it; a second call for the same challenge
     * finds the maps empty and reports nothing.
     */
    internal fun authCallback(challenge: String, data: Intent, isUserCancel: Boolean = false) {
        // Captured before cleanup, so it marks when the result arrived; it is reported as
        // monitor_server_app_callback_time.
        val oneKeyLoginDurationEnd = System.currentTimeMillis()
        // Cancels the pending timeout so it cannot report a second outcome after this one.
        mH.removeCallbacksAndMessages(null)
        // Every entry is removed before the callback runs, so cleanup happens even when the
        // callback has been cleared.
        val verifier: String? = mapping.remove(challenge)
        val reference: SoftReference<AuthorizeCallback?>? = callbacks.remove(challenge)
        requestCodesMap.remove(challenge)
        val authData: AuthData? = authDataMap.remove(challenge)
        if (reference != null) {
            val callback: AuthorizeCallback? = reference.get()
            callback?.let {
                // A missing code reads as -1, which always takes the error branch.
                var code: Int = data.getIntExtra("code", -1)
                val authToken: String? = data.getStringExtra("auth_token")
                // Success needs both code 0 and a non-empty auth_token; code 0 with no token is
                // reported as an error carrying code 0.
                if (code == 0
                    && !authToken.isNullOrEmpty()
                ) {
                    val resultBundle = Bundle()
                    resultBundle.putString("auth_token", authToken)
                    resultBundle.putString("token_verifier", verifier)
                    // 服务端app原始的Activity回调的bundle结果，可以用于上报相关埋点信息等
                    resultBundle.putBundle("server_app_original_result", data.getExtras())
                    putTimeRelatedParams(resultBundle, authData?.startActivityTime ?: 0L, oneKeyLoginDurationEnd)
                    callback.onSuccess(resultBundle)
                } else {
                    var msg: String? = data.getStringExtra("message")
                    val bundle: Bundle? = data.getExtras()
                    // An absent or empty extras bundle replaces the server's message; for example,
                    // a null result intent with RESULT_OK ends as code -1 and "result intent is
                    // empty".
                    if (bundle == null || bundle.isEmpty) {
                        msg = "result intent is empty"
                    }
                    // A user cancel wins over both: for example, RESULT_CANCELED yields code -10
                    // and "user cancel" whatever the intent held.
                    if (isUserCancel) {
                        code = -10
                        msg = "user cancel"
                    }

                    val errorResponse = AuthorizeErrorResponse(code, msg)
                    errorResponse.b = isUserCancel
                    // 服务端app原始的Activity回调的bundle结果，可以用于上报相关埋点信息等
                    val extras = Bundle()
                    extras.putBundle("server_app_original_result", data.getExtras())
                    putTimeRelatedParams(extras, authData?.startActivityTime ?: 0L, oneKeyLoginDurationEnd)
                    // The wrapper callback in startAuth reads server_app_original_result back out
                    // of f for its monitor event.
                    errorResponse.f = extras
                    callback.onError(errorResponse)
                }
            }
        }
    }

    /**
     * Convenience overload with an 8000 ms timeout and no extra intent bundle.
     */
    fun startAuth(
        activity: Activity,
        aid: String,
        verifier: String,
        serverPkg: String,
        serverSignature: String,
        scene: String,
        enterFrom: String,
        enterMethod: String,
        callback: AuthorizeCallback
    ) {
        startAuth(
            activity, aid, verifier, serverPkg, serverSignature,
            scene, enterFrom, enterMethod, 8000, null, callback
        )
    }

    /**
     * Validates the server app and the host activity, registers state for the challenge, launches
     * the server auth activity and arms the timeout. The caller's callback is wrapped, so every
     * outcome, early validation failures included, is also logged.
     */
    fun startAuth(
        activity: Activity,
        aid: String,
        verifier: String,
        serverPkg: String,
        serverSignature: String,
        scene: String,
        enterFrom: String,
        enterMethod: String,
        timeout: Long,
        extra: Bundle? = null,
        original: AuthorizeCallback
    ) {
        // Start of the duration reported in each monitor event; it is measured from entering
        // startAuth, not from the launch.
        val oneKeyLodinDurationStart = System.currentTimeMillis()
        // Shared by the wrapper closure and authDataMap; its startActivityTime is filled just
        // before the launch.
        val authData = AuthData()
        // Read once, then both sent to the server app and echoed in each monitor event as
        // is_enable_pre_get_token.
        val isGroupOneKeyLoginPreGetToken = CommonConfigManager.l()
        val callback: AuthorizeCallback = object : AuthorizeCallback {
            override fun onError(errorResponse: AuthorizeErrorResponse?) {
                original.onError(errorResponse)
                val eventParams = JSONObject()
                eventParams.put("enter_from", enterFrom)
                eventParams.put("enter_method", enterMethod)
                eventParams.put("duration", System.currentTimeMillis() - oneKeyLodinDurationStart)
                eventParams.put("status", "fail")
                // Missing error fields fall back to "-1" and an empty string.
                eventParams.put("error", (errorResponse?.c ?: "-1"))
                eventParams.put("fail_info", (errorResponse?.d ?: ""))
                eventParams.put("is_enable_pre_get_token", if (isGroupOneKeyLoginPreGetToken) 1 else 0)
                val bundle: Bundle? = errorResponse?.f?.getBundle("server_app_original_result")
                putServerAppInfoToEventParams(eventParams, bundle)
                AccountMonitorUtil.a("uc_share_login_auth_result", eventParams)
            }

            override fun onSuccess(extras: Bundle?) {
                original.onSuccess(extras)
                val eventParams = JSONObject()
                eventParams.put("enter_from", enterFrom)
                eventParams.put("enter_method", enterMethod)
                eventParams.put("duration", System.currentTimeMillis() - oneKeyLodinDurationStart)
                // A null extras bundle still reaches the caller as success but is logged as a
                // failure with error -1.
                if (extras == null) {
                    eventParams.put("status", "fail")
                    eventParams.put("error", "-1")
                    eventParams.put("fail_info", "unknown error, bundle is null")
                } else {
                    eventParams.put("status", "success")
                }
                eventParams.put("is_enable_pre_get_token", if (isGroupOneKeyLoginPreGetToken) 1 else 0)
                putServerAppInfoToEventParams(eventParams, extras?.getBundle("server_app_original_result"))
                AccountMonitorUtil.a("uc_share_login_auth_result", eventParams)
            }

            private fun putServerAppInfoToEventParams(eventParams: JSONObject, serverAppOriginalResult: Bundle?) {
                // A null or empty server result adds no server fields to the event.
                if (serverAppOriginalResult == null || serverAppOriginalResult.isEmpty()) {
                    return
                }
                eventParams.put(
                    "is_server_app_enable_group_one_login_opt", serverAppOriginalResult.getInt(
                        "server_app_enable_group_one_login_opt", 0
                    )
                )
                // A server result without server_auth_version is logged as version 1.
                eventParams.put("server_app_auth_version", serverAppOriginalResult.getInt("server_auth_version", 1))
                val authActivityOnCreateTime: Long = serverAppOriginalResult.getLong(
                    "server_app_auth_activity_on_create_time",
                    0
                )
                // Logged only for a positive onCreate time; for example, a launch at 1000 and a
                // server onCreate at 1250 give 250.
                if (authActivityOnCreateTime > 0) {
                    eventParams.put(
                        "duration_from_start_activity_to_on_create",
                        authActivityOnCreateTime - authData.startActivityTime
                    )
                }
                val callbackResultScene: String? = serverAppOriginalResult.getString("callback_result_scene")
                if (!callbackResultScene.isNullOrEmpty()) {
                    eventParams.put("callback_result_scene", callbackResultScene)
                }
                eventParams.put(
                    "duration_wait_get_token",
                    serverAppOriginalResult.getLong("duration_wait_get_token", 0)
                )
                eventParams.put(
                    "is_server_app_cold_start",
                    serverAppOriginalResult.getInt("server_app_is_cold_launch", 0)
                )
                eventParams.put(
                    "is_cold_boot_landing_page",
                    serverAppOriginalResult.getInt("is_cold_boot_landing_page", 0)
                )
            }
        }

        // The server package must expose serverPkg plus .auth.AccountGroupAuthActivity, the same
        // component launched below; otherwise the error is -6.
        if (!AppUtil.isActivityExists(
                activity, serverPkg, serverPkg + ".auth.AccountGroupAuthActivity"
            )
        ) {
            callback.onError(
                AuthorizeErrorResponse(
                    -6,
                    "auth app version is not support"
                )
            )
            return
        } else if (!TextUtils.equals(
                SignatureUtils.packageSignature(
                    SignatureUtils.getMd5Signs(activity, serverPkg)
                ), serverSignature
            )
        ) {
            // Reached when the signature SignatureUtils computes for the installed package differs
            // from serverSignature; the error is -7.
            callback.onError(
                AuthorizeErrorResponse(
                    -7,
                    "auth client app signature invalid"
                )
            )
            return
        }

        // isDestroyed is only queried from API 17 on. None of these early errors registers state,
        // so nothing needs removing.
        if (activity.isFinishing || (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed())) {
            callback.onError(
                AuthorizeErrorResponse(
                    -9,
                    "activity not available"
                )
            )
            return
        }

        val packageName: String = activity.packageName
        val innerIntent = Intent()
        // The challenge is derived from the verifier, so two calls with the same verifier share
        // one set of map entries, and the later call's values replace the earlier ones.
        val challenge: String = SHAUtils.sha_256(verifier)
        val requestCode = getRequestCode()
        // All four maps are filled before the launch, so a result delivered at any point
        // afterwards finds its entries.
        requestCodesMap.put(challenge, requestCode)
        mapping.put(challenge, verifier)
        callbacks.put(challenge, SoftReference<AuthorizeCallback?>(callback))
        innerIntent.setComponent(ComponentName(serverPkg, serverPkg + ".auth.AccountGroupAuthActivity"))
        innerIntent.putExtra("client_aid", aid)
        innerIntent.putExtra("login_scene", scene)
        // Only the challenge is sent to the server app; the verifier stays in mapping until it is
        // returned as token_verifier.
        innerIntent.putExtra("client_challenge", challenge)
        innerIntent.putExtra("client_challenge_method", "sha256")
        innerIntent.putExtra("client_package", packageName)
        // Names this app's AccountGroupAuthCallbackActivity as the return path; that activity
        // reads the challenge extra and calls authCallback.
        innerIntent.putExtra(
            "client_callback_activity",
            packageName + ".auth.AccountGroupAuthCallbackActivity"
        )
        innerIntent.putExtra("client_auth_version", 3)
        innerIntent.putExtra("is_enable_pre_get_token", isGroupOneKeyLoginPreGetToken)
        // Extra keys are merged last and replace any same-named value set above.
        if (extra != null && !extra.isEmpty()) {
            innerIntent.putExtras(extra)
        }
        // Set just before the launch; it is the base for duration_from_start_activity_to_on_create
        // and monitor_start_activity_time.
        authData.startActivityTime = System.currentTimeMillis()
        authDataMap.put(challenge, authData)
        try {
            BpeaManager.a("bpea-account_sdk_group_onekey_login", activity, innerIntent, requestCode)
        } catch (e: Exception) {
            e.printStackTrace()
            // If launching throws, the caller gets error -6 with the exception message. Every
            // entry for the challenge is then removed and no timeout is armed.
            val errorResponse = AuthorizeErrorResponse(
                -6,
                "auth app version is not support"
            )
            errorResponse.e = e.message
            callback.onError(errorResponse)
            mapping.remove(challenge)
            callbacks.remove(challenge)
            requestCodesMap.remove(challenge)
            authDataMap.remove(challenge)
            return
        }
        // 超时
        if (timeout > 0) {
            // Armed only for a positive timeout and only after a launch that did not throw. When
            // it fires after a result has already removed the challenge's entries, authCallback
            // finds nothing.
            mH.postDelayed(object : Runnable {
                public override fun run() {
                    mH.removeCallbacksAndMessages(null)
                    val resultData = Intent()
                    resultData.putExtra("code", -4)
                    resultData.putExtra("message", "time out")
                    // isUserCancel defaults to false, so the error keeps code -4 and the message
                    // "time out".
                    authCallback(challenge, resultData)
                }
            }, timeout)
        }
    }
}
