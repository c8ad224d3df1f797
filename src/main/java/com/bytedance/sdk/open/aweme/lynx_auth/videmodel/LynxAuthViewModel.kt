/*
 * Drives one authorization attempt shown in a Lynx page. startAuth stores the result listener and
 * checks privacy agreement. requestAuthInfo then starts metrics, rejects teen and guest accounts,
 * and logs in first when no account is signed in. startRealAuth records events, builds the page
 * URL in buildAuthUrl from AuthParams, intent extras and remote config, and opens the Lynx view
 * with global props. A successful load subscribes the JS event subscriber for that container, and
 * onLynxAuthResult ends metrics, closes the view, unsubscribes and calls the listener's success or
 * failure method; since listener is lateinit, startAuth must run before anything reports a result.
 */
package com.bytedance.sdk.open.aweme.lynx_auth.videmodel

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.bytedance.sdk.open.aweme.core.OpenEventService
import com.bytedance.sdk.open.aweme.core.OpenHostAccountService
import com.bytedance.sdk.open.aweme.core.OpenHostInfoService
import com.bytedance.sdk.open.aweme.core.OpenLynxService
import com.bytedance.sdk.open.aweme.core.OpenServiceManager
import com.bytedance.sdk.open.aweme.core.lynx.LynxLifeCycleListener
import com.bytedance.sdk.open.aweme.lynx_auth.WindowUtil
import com.bytedance.sdk.open.aweme.lynx_auth.api.SdkLynxAuthListener
import com.bytedance.sdk.open.aweme.lynx_auth.event.AuthLynxJsEventSubscriber
import com.bytedance.sdk.open.aweme.lynx_auth.metric.AuthMetric
import com.bytedance.sdk.open.aweme.lynx_auth.metric.MetricManager
import com.bytedance.sdk.open.aweme.lynx_auth.metric.StageType
import com.bytedance.sdk.open.aweme.lynx_auth.param.AuthJsbType
import com.bytedance.sdk.open.aweme.lynx_auth.param.AuthParams
import com.bytedance.sdk.open.aweme.lynx_auth.param.LynxAuth
import com.bytedance.sdk.open.aweme.lynx_auth.setting.AwemeAuthSetting
import com.bytedance.sdk.open.aweme.utils.LogUtils
import com.bytedance.sdk.open.aweme.utils.Md5Utils
import com.bytedance.sdk.open.aweme.utils.SignatureUtils
import com.google.gson.Gson
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.TreeSet
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

/**
 * Lynx auth based on lifecycle design
 * androidx.lifecycle.ViewModel之ViewModel面向UI生命周期而设计， 使得内部的数据天然与UI生命周期一致，方便简洁。
 * ViewModel把UI数据和UI操作拆分成两层，使得UI层的功能用ViewModel来实现，UI层只需要调用ViewModel.setXXX和ViewModel.getXXX方法。
 */
internal open class LynxAuthViewModel constructor(
    activity: Activity,
    protected val intentExtras: Bundle,
    private val authJsbType: AuthJsbType,
    @JvmField val authMode: Int
) : ViewModel() {

    /**
     * Built on first access from authMode and intentExtras; LazyThreadSafetyMode.NONE skips
     * synchronization, so concurrent first reads could each build an instance.
     */
    val authParams: AuthParams by lazy(LazyThreadSafetyMode.NONE) { AuthParams(authMode, intentExtras) }
    /**
     * TreeSet keeps the scope strings sorted and drops duplicates.
     */
    val allScopes: TreeSet<String> by lazy(LazyThreadSafetyMode.NONE) { TreeSet<String>() }
    /**
     * Set only by startAuth; onAuthFailed and onAuthSuccess read it, so reaching either before
     * startAuth throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: SdkLynxAuthListener
    /**
     * Weak reference to the activity; it does not keep the activity alive, so each use re-reads
     * get() and must handle null.
     */
    protected val mActivityRef = WeakReference(activity)
    /**
     * Random UUID fixed for this model's lifetime; sent as auth_id and, reformatted, as group in
     * the page URL.
     */
    val authId = UUID.randomUUID().toString()
    /**
     * Created on first use with the activity and this model; onAuthStart starts it and
     * onLynxAuthResult ends it with the response.
     */
    val authMetric: AuthMetric by lazy { AuthMetric(activity, this) }
    /**
     * Shares authMetric's manager, so the login stage, the page stage and createTime in the URL
     * all belong to the same metric.
     */
    val metricManager: MetricManager by lazy { authMetric.metricManager }
    /**
     * A second, separate weak reference to the same activity, read by onLoginFailed and doLogin.
     */
    val activityRef = WeakReference(activity)
    /**
     * Host services are looked up through OpenServiceManager on first access and then cached for
     * this model.
     */
    val accountService: OpenHostAccountService by lazy { OpenServiceManager.getInst().getService(OpenHostAccountService::class.java) }
    val lynxService: OpenLynxService by lazy { OpenServiceManager.getInst().getService(OpenLynxService::class.java) }

    companion object {
        private const val TAG = "AuthLevelViewModel"
    }

    //全局props
    protected var globalProps: JSONObject = JSONObject()

    /**
     * Each constant carries a fixed string key readable through key.
     */
    enum class AUTHFROM(val key: String) {
        SDK("sdk"), JSB("jsb"), QR_CODE("qrCode"), SCHEMA("schema"), SCHEMA_DOUYIN("schema_douyin"),
        NATIVE("native"), EXTERNAL_SDK("external_sdk");

    }

    /**
     * One subscriber bound to this model; it is registered on load success and unregistered in
     * onLynxAuthResult with the same instance.
     */
    protected val lynxEventListener: AuthLynxJsEventSubscriber by lazy { AuthLynxJsEventSubscriber(this) }
    /**
     * Passed to openLynxView; only load success and load failure change state, the other callbacks
     * only log.
     */
    protected val lynxListener: LynxLifeCycleListener by lazy {
        object : LynxLifeCycleListener {
            override fun onClose(containerId: String?) {
                LogUtils.i(TAG, "onClose containerId=$containerId")
            }

            override fun onLoadStart(containerId: String?) {
                LogUtils.i(TAG, "onLoadStart containerId=$containerId")
            }

            override fun onLoadSuccess(containerId: String?) {
                LogUtils.i(TAG, "onLoadSuccess containerId=$containerId")
                // The subscription is tied to the container id, so this page's events reach
                // lynxEventListener only after the page has loaded.
                lynxService.registerSubscribeEvent(
                    "openplatform_auth_lynx_event", containerId,
                    lynxEventListener
                )
            }

            override fun onLoadFail(containerId: String?, errorMessage: String?) {
                LogUtils.i(TAG, "onLoadFail containerId=$containerId errorMessage=$errorMessage")
                // A load failure is routed through onLynxAuthResult like a page result, so metrics
                // end and the view is closed before the listener hears of it.
                val response = LynxAuth.Response()
                response.errorCode = 20043
                response.errorMsg = "lynx page load error"
                onLynxAuthResult(response, containerId)
            }
        }
    }

    /**
     * Uses the URL from remote config when it has non-blank text, otherwise the built-in default;
     * buildAuthUrl appends all query parameters to whichever is chosen.
     */
    protected open fun buildSchema(): String =
        AwemeAuthSetting.awemeAuthConfig().getLynxAuthUrl()
            .ifBlank { "aweme://lynxview/?surl=https%3A%2F%2Fcdn.example%2Fopen%2Fability%2Fauthorize%2Fdouyin_auth_lynx%2Fpages%2Findex%2Ftemplate.js&channel=douyin_auth_lynx&bundle=pages/index/template.js&accessKey=ACCESS_KEY_PLACEHOLDER&hide_nav_bar=true&block_back_press=1&loader_name=forest&enable_preload=main&enable_prefetch=1&enable_code_cache=1&bdhm_bid=douyin_open_lynx_auth&bdhm_pid=index_v1" }

    fun onAuthStart() {
        LogUtils.i(TAG, "onAuthStart")
        authMetric.start()
    }

    fun onLoginFailed() {
        val response = LynxAuth.Response()
        response.errorCode = -2
        // The message comes from a string resource; if the activity is gone it is empty, and code
        // -2 is kept either way.
        response.errorMsg = activityRef.get()?.getString(2130905389) ?: ""
        onAuthFailed(response)
    }

    fun requestAuthInfo() {
        // Order matters: metrics start first so rejected attempts are measured too, then
        // feasibility, then login only when no account is signed in.
        onAuthStart()
        if (!checkAuthFeasible()) {
            return
        }
        if (!accountService.isLogin()) {
            doLogin()
        } else {
            startRealAuth(null)
        }
    }

    /**
     * Returns false only after it has already reported the failure, so callers just stop; the teen
     * checks run before the guest check, so an account that is both gets the teen code.
     */
    private fun checkAuthFeasible(): Boolean {
        //检查是否处于青少年模式
        if (accountService.isTeenModeOn() || accountService.isTeenUser()) {
            // teen mode could not auth
            LogUtils.e(TAG, "TeenMode on, can't auth")
            val response = LynxAuth.Response()
            response.errorCode = 2190016
            response.errorMsg = "\u5f53\u524d\u8d26\u53f7\u5df2\u5f00\u542f\u672a\u6210\u5e74\u4eba\u6a21\u5f0f\uff0c\u65e0\u6cd5\u6388\u6743"
            onAuthFailed(response)
            return false
        }

        // 基本功能模式下直接拒绝
        if (accountService.isGuestMode()) {
            LogUtils.e(TAG, "GuestMode now, can't auth")
            val response = LynxAuth.Response()
            response.errorCode = 2190017
            response.errorMsg = "\u5f53\u524d\u5e94\u7528\u5df2\u5f00\u542f\u57fa\u672c\u529f\u80fd\u6a21\u5f0f\uff0c\u65e0\u6cd5\u6388\u6743"
            onAuthFailed(response)
            return false
        }

        return true
    }

    private fun doLogin() {
        LogUtils.i(TAG, "doLogin")
        // With no activity, login is reported as failed.
        val activity = activityRef.get() ?: run {
            onLoginFailed()
            return
        }
        val extras = Bundle().apply {
            // 表示SDK只登录不授权
            putBoolean("only_login", true)
            // Client key is written under two names and only when non-blank; scope may be null and
            // is then stored as a null string.
            if (authParams.getClientKey().isNotBlank()) {
                putString("auth_from_app", authParams.getClientKey())
                putString("clientKey", authParams.getClientKey())
            }
            putString("scope", authParams.getOriginRequest()?.scope)
            putString("aid", (OpenServiceManager.getInst().getService(OpenHostInfoService::class.java) as OpenHostInfoService).getAppId())
        }
        LogUtils.i(TAG, "AccountProxyService.showLogin")
        // The login stage is opened here and closed in whichever callback runs.
        metricManager.startStage("login", StageType.UI)
        // A null or blank enter-from falls back to authorize, e.g. "" becomes "authorize".
        accountService.login(activity, "open_platform", authParams.getEnterFrom()?.ifBlank { "authorize" } ?: "authorize", extras,
            object : OpenHostAccountService.OnAccountCallback {
                override fun onSuccess(extra: JSONObject?) {
                    LogUtils.i(TAG, "login success")
                    metricManager.endStage("login")
                    // The login reply's extra JSON goes on to the event and the global props; when
                    // already logged in, requestAuthInfo passes null instead.
                    startRealAuth(extra)
                }

                override fun onFail(errCode: Int?, errMsg: String?) {
                    LogUtils.i(TAG, "login fail:$errCode $errMsg")
                    metricManager.endStage("login")
                    onLoginFailed()
                }
            })
    }

    /**
     * Default is empty props; showLynxAuthView stores the result in globalProps before opening the
     * page.
     */
    open fun buildGlobalProps(extra: JSONObject?): JSONObject = JSONObject()

    private fun mobAuthTrigger(extra: JSONObject?) {
        // Sends the parameters built by generateEventTriggerParam, which subclasses can extend.
        OpenServiceManager.getInst().getService(OpenEventService::class.java).sendEventV3("aweme_auth_trigger", generateEventTriggerParam(extra))
    }

    /**
     * Returns null only for a null bundle. Each value is turned into JSON text by Gson and stored
     * as a string, e.g. String abc becomes the quoted text "abc" and Int 5 becomes "5"; a key
     * whose put throws JSONException is skipped.
     */
    private fun bundleToJson(bundle: Bundle?): JSONObject? {
        val jsonObject = JSONObject()
        if (bundle == null) {
            return null
        }
        val keys = bundle.keySet()
        for (key in keys) {
            try {
                jsonObject.put(key, Gson().toJson(bundle[key]))
            } catch (e: JSONException) {
            }
        }
        return jsonObject
    }

    fun onAuthFailed(response: LynxAuth.Response) {
        LogUtils.i(TAG, "onAuthFailed, response=$response")
        // Both result methods only log and forward to the listener set in startAuth.
        listener.onAuthFailed(response)
    }

    fun onAuthSuccess(response: LynxAuth.Response) {
        LogUtils.i(TAG, "onAuthSuccess, response=$response")
        listener.onAuthSucceed(response)
    }

    // 开始实际授权
    fun startRealAuth(extra: JSONObject?) {
        LogUtils.i(TAG, "startRealAuth isLynx=true" + "\n" +
                "authParam=$authParams \n")
        // Records the page stage, sends the trigger event, then opens the page, all with the same
        // extra.
        metricManager.mobStage("show_lynx_auth_page")
        mobAuthTrigger(extra)
        showLynxAuthView(extra)
    }

    fun showLynxAuthView(extra: JSONObject?) {
        LogUtils.i(TAG, "showLynxAuthView")
        val activity = mActivityRef.get()
        if (activity == null) {
            LogUtils.i(TAG, "showLynxAuthView activity is null")
            val response = LynxAuth.Response()
            response.errorCode = -1
            response.errorMsg = "activity is null"
            // A missing activity ends the attempt with code -1 before any URL is built.
            onAuthFailed(response)
            return
        }
        val schema = buildAuthUrl(activity)
        LogUtils.i(TAG, "showLynxAuthView schema=$schema")
        // globalProps is replaced on every call, so only the latest props are kept.
        globalProps = buildGlobalProps(extra)

        // The URL is passed as text; lynxListener receives this container's load callbacks.
        lynxService.openLynxView(activity, schema.toString(), globalProps.toString(), lynxListener)
    }

    fun startAuth(listener: SdkLynxAuthListener) {
        LogUtils.i(TAG, "startAuth")
        // Stored before any check so later failures have a receiver; a null activity below returns
        // with no callback at all.
        this.listener = listener
        val activity = mActivityRef.get()
        if (activity == null) {
            LogUtils.i(TAG, "startAuth activity is null")
            return
        }

        // 需要判断用户是否阅读并且同意了隐私协议
        if (!accountService.isUserAgreePrivacyPolicy()) {
            LogUtils.i(TAG, "showPrivacyPolicyDialog")
            // requestAuthInfo runs when the dialog is dismissed, without checking agreement again.
            accountService.showPrivacyPolicyDialog(activity, object : OpenHostAccountService.PrivacyLogListener {
                override fun onDismiss() {
                    requestAuthInfo()
                }
            })
            return
        }
        requestAuthInfo()
    }

    // for mob
    open fun generateEventTriggerParam(extra: JSONObject?): JSONObject {
        // A JSONException thrown while filling yields an empty object rather than a partial one.
        var jsb = JSONObject()
        try {
            jsb = JSONObject()
            jsb.put("launch_method", authParams.getAuthFrom())
            jsb.put("params_for_special", "uc_login")
            jsb.put("enter_method", authParams.getEnterMethod())
            jsb.put("auth_source", authParams.getAuthSource())
            jsb.put("client_key", authParams.getClientKey())
            jsb.put("sdk_version", authParams.getMCommonSdkVersion())
            // Duration is now minus launch time, e.g. launch 1000 and now 1500 gives 500; a launch
            // time of 0 gives 0.
            jsb.put("open_sdk_launch_duration", if (authParams.getSdkLaunchTime() != 0L) System.currentTimeMillis() - authParams.getSdkLaunchTime() else 0L)
            jsb.put("is_cold_start", if (accountService.isColdBoot()) "1" else "0")
            // Read from the extra bundle with default "0"; a missing bundle also gives "0".
            jsb.put("is_micro_game", authParams.getExtraBundle()?.getString("is_micro_game", "0") ?: "0")
            // "1" for other-account auth and "2" otherwise, matching the URL parameter.
            jsb.put("is_other_account_auth", if (!authParams.isOtherAccountAuth()) "2" else "1")
            jsb.put("auth_method", "start_douyin")
            // Keys from the mob_extra_params JSON text are copied last, so they overwrite
            // same-named fields above; each value is copied in string form, and text that fails to
            // parse is ignored.
            authParams.getExtraBundle()?.let {
                val extraParamsStr = it.getString("mob_extra_params")
                if (!extraParamsStr.isNullOrEmpty()) {
                    try {
                        JSONObject(extraParamsStr).run {
                            keys().forEach { name ->
                                jsb.put(name, optString(name))
                            }
                        }
                    } catch (_: Exception) {
                    }
                }
            }
        } catch (_: JSONException) {
            jsb = JSONObject()
        }

        return jsb
    }

    protected fun buildAuthUrl(activity: Activity): Uri {
        val scopesBuilder = StringBuilder()
        // Required scopes stay empty when the scope is null or empty, and the empty value is then
        // dropped by appendQueryParameterIfAllow.
        if (authParams.getOriginRequest()?.scope?.isNotEmpty() == true) {
            scopesBuilder.append(authParams.getOriginRequest()?.scope)
        }
        val bundle = Bundle()
        // The original request is written into a local bundle so it can be sent as JSON and
        // searched for extract keys.
        authParams.getOriginRequest()?.toBundle(bundle)
        val statusBarVisibility = WindowUtil.isStatusBarVisible(activity)
        // 半屏模式下才检测导航栏
        val navBarVisibility = if (authMode == 1) {
            // Only authMode 1 measures the nav bar; any other mode reports it as visible.
            WindowUtil.isNavBarVisible(activity.window, activity)
        } else {
            true
        }
        val extraExtrasJson = bundleToJson(intentExtras)
        val extraRequestJson = bundleToJson(authParams.getExtraBundle())
        val requestBundleJson = bundleToJson(bundle)

        // Every parameter goes through appendQueryParameterIfAllow, so null or blank values and
        // deprecated keys never appear; the order here is the order in the URL.
        val builder = Uri.parse(buildSchema()).buildUpon()
            .run {
                appendQueryParameterIfAllow(this, "is_sdk_aweme_auth", "1")
                appendQueryParameterIfAllow(
                    this,
                    "host_app_id",
                    (OpenServiceManager.getInst().getService(OpenHostInfoService::class.java) as OpenHostInfoService).getAppId()
                )
                appendQueryParameterIfAllow(this, "auth_source", authParams.getAuthSource())
                appendQueryParameterIfAllow(this, "client_key", authParams.getClientKey())
                appendQueryParameterIfAllow(this, "enter_method", authParams.getEnterMethod())
                appendQueryParameterIfAllow(this, "enter_from", authParams.getCustomEnterFrom())
                // authMode 0 is full; any other value, including 1, is half.
                appendQueryParameterIfAllow(this, "panel_type", if (authMode == 0) "full" else "half")
                appendQueryParameterIfAllow(this, "is_cold_start", if (accountService.isColdBoot()) "1" else "0")
                appendQueryParameterIfAllow(this, "auth_id", authId)
                appendQueryParameterIfAllow(this, "sdk_version", authParams.getMCommonSdkVersion())
                // Timestamps are sent even when 0, since "0" is not blank.
                appendQueryParameterIfAllow(this, "open_sdk_start_timestamp", "${authParams.getSdkLaunchTime()}")
                appendQueryParameterIfAllow(this, "open_sdk_in_app_start_timestamp", "${metricManager.createTime}")
                appendQueryParameterIfAllow(this, "required_scopes", scopesBuilder.toString())
                appendQueryParameterIfAllow(this, "optional_unchecked_scopes", authParams.getOriginRequest()?.optionalScope0)
                appendQueryParameterIfAllow(this, "optional_checked_scopes", authParams.getOriginRequest()?.optionalScope1)
                appendQueryParameterIfAllow(this, "app_identity", Md5Utils.hexDigest(authParams.getOriginRequest()?.callerPackage))
                // The signature is added only while the activity is still referenced; it serves as
                // the context for reading the caller package's signatures.
                mActivityRef.get()?.let { appctx ->
                    appendQueryParameterIfAllow(
                        this,
                        "signature",
                        SignatureUtils.packageSignature(SignatureUtils.getMd5Signs(appctx, authParams.getOriginRequest()?.callerPackage))
                    )
                }

                // Example: a UUID 1a2b-3c4d becomes 1a2b_3c4d; Locale.ROOT keeps the lowercasing
                // independent of device language.
                appendQueryParameterIfAllow(this, "group", authId.replace("-", "_").lowercase(Locale.ROOT))
                appendQueryParameterIfAllow(this, "comment_id", authParams.getCommentId())
                appendQueryParameterIfAllow(this, "not_skip_confirm", authParams.isNotSkipConfirm().toString())
                // A missing extra bundle gives null and no parameter; with a bundle, a missing key
                // reads as false, so "false" is sent.
                appendQueryParameterIfAllow(this, "show_switch_account_dialog", authParams.getExtraBundle()?.getBoolean("show_switch_account_dialog")?.toString())

                appendQueryParameterIfAllow(this, "open_extra", authParams.getOpenExtra())
                appendQueryParameterIfAllow(this, "source", authParams.getSource().getKey())
                appendQueryParameterIfAllow(this, "source_from", intentExtras.getString("source_from"))
                appendQueryParameterIfAllow(this, "token", authParams.getQrCodeToken())
                appendQueryParameterIfAllow(this, "need_tel_num_bind", authParams.getNeedBindPhone().toString())
                appendQueryParameterIfAllow(this, "request_extra", extraRequestJson?.toString())
                appendQueryParameterIfAllow(this, "request", requestBundleJson?.toString())
                // The enum ordinal is sent, so reordering AuthJsbType constants changes the value
                // the page sees.
                appendQueryParameterIfAllow(this, "auth_jsb_type", authJsbType.ordinal.toString())
                appendQueryParameterIfAllow(this, "auth_mode", authMode.toString())
                appendQueryParameterIfAllow(this, "agreement_id", authParams.getAgreementId())
                appendQueryParameterIfAllow(this, "proto_show", if (authParams.getProtoShow()) "1" else "0")
                appendQueryParameterIfAllow(this, "is_other_account_auth", if (authParams.isOtherAccountAuth()) "1" else "2")
                appendQueryParameterIfAllow(this, "custom_auth_style_id", authParams.getCustomAuthStyleId())
                appendQueryParameterIfAllow(this, "is_full_height", "1")
                appendQueryParameterIfAllow(this, "privacy_agreement_title", authParams.getPrivacyAgreementTitle())
                appendQueryParameterIfAllow(this, "privacy_agreement_url", authParams.getPrivacyAgreementUrl())
                appendQueryParameterIfAllow(this, "privacy_scopes", authParams.getPrivacyScopes())
                appendQueryParameterIfAllow(this, "need_callback", if (authParams.getNeedCallback()) "1" else "0")
                appendQueryParameterIfAllow(this, "show_status_bar", if (statusBarVisibility) "1" else "0")
                appendQueryParameterIfAllow(this, "show_navigation_bar", if (navBarVisibility) "1" else "0")
                appendQueryParameterIfAllow(this, "openplatform_after_switch_account", if (authParams.isAfterSwitchAccount()) "1" else "0")
                if (!authParams.getForwardOpenId().isNullOrEmpty()) {
                    appendQueryParameterIfAllow(this, "forward_open_id", authParams.getForwardOpenId())
                }

                // With no query config or no extract list, no extra keys are copied.
                AwemeAuthSetting.awemeAuthConfig().getQueryConfig()?.let { queryConfig ->
                    queryConfig.extractQueryList?.let { extractList ->
                        for (key in extractList) {
                            // The first non-null value is taken from intent extras, then request
                            // extras, then the request bundle. It only decides whether the key is
                            // appended. The appended value is read from the same sources as a
                            // string, and it is dropped when blank.
                            val value = extraExtrasJson?.let { it.opt(key) } ?: extraRequestJson?.let { it.opt(key) } ?: requestBundleJson?.let { it.opt(key) }

                            if (value != null) {
                                // Example: key x absent from intent extras but Int 5 in the extra
                                // bundle is sent as x=5, without the JSON quoting bundleToJson
                                // adds.
                                val raw = intentExtras[key] ?: authParams.getExtraBundle()?.get(key) ?: bundle[key]
                                appendQueryParameterIfAllow(this, key, raw?.toString())
                            }

                        }
                    }
                }
                // run returns this builder, which build() turns into the final Uri.
                this
            }

        return builder.build()
    }

    fun onLynxAuthResult(response: LynxAuth.Response, containerId: String?) {
        // Ends metrics, closes the container and drops its subscription before telling the
        // listener, so the page is gone when the result is reported; unregister uses the same
        // event name and subscriber as the register.
        authMetric.end(response)
        lynxService.closeLynxView(containerId)
        lynxService.unregisterSubscribeEvent("openplatform_auth_lynx_event", containerId, lynxEventListener)
        LogUtils.i(TAG, "onLynxAuthResult, containerId=$containerId")
        if (response.isSuccess()) onAuthSuccess(response) else onAuthFailed(response)
    }

    open fun onLynxEvent(event: String?, containerId: String?, param: Map<String, Any?>?): Boolean {
        // Returns false for every event here; subclasses override it.
        return false
    }

    fun appendQueryParameterIfAllow(uriBuilder: Uri.Builder, key: String?, value: String?): Uri.Builder {
        // Returns the builder in every case so calls chain; e.g. value "" or a key in the
        // deprecated list leaves it unchanged.
        if (key.isNullOrBlank() || value.isNullOrBlank()) {
            return uriBuilder
        }
        // 在黑名单内，直接丢弃
        if (AwemeAuthSetting.awemeAuthConfig().getQueryConfig()?.getDeprecatedQueryList()?.contains(key) == true) {
            return uriBuilder
        }
        return uriBuilder.appendQueryParameter(key, value)
    }
}
