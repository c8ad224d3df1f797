/*
 * Opens the phone rebind and bind flows for the account module and picks what to show from a
 * server response. openRebindPhonePage queries the review result or the bind status, then starts a
 * native activity. openBindPhonePage reads carrier phone info, with a timeout if one is
 * configured, then queries the bind status and either opens a web landing URL through the router
 * or shows a dialog. When the experiment flag is on, the caller's BindPageParams are kept in
 * bindPageParams until onBindResult passes the outcome to their callback and clears them. The
 * companion helpers wrap the one-key login service's callbacks as suspend functions that resume
 * once.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.credential

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bytedance.dux.toast.DuxToastV2
import com.bytedance.ies.xbridge.event.EventCenter
import com.bytedance.ies.xbridge.event.Js2NativeEvent
import com.bytedance.ies.xbridge.event.JsEventSubscriber
import com.bytedance.sdk.account.dialog.AccountButtonParams
import com.bytedance.sdk.account.dialog.AccountDialogParams
import com.bytedance.sdk.account.platform.api.IOnekeyLoginService
import com.bytedance.sdk.account.platform.base.AuthorizeCallback
import com.bytedance.sdk.account.platform.base.AuthorizeErrorResponse
import com.bytedance.sdk.account.platform.base.AuthorizeFramework
import com.bytedance.sdk.account.utils.NetworkUtils
import com.bytedance.sdk.account.utils.buildJsonParams
import com.ralmedor.host.hook.StartMainActivityHook
import com.ss.android.ugc.aweme.account.saas.api.base.INetworkService
import com.ss.android.ugc.aweme.account.saas.api.base.depend.IRouterDepend
import com.ss.android.ugc.aweme.account.saas.api.credential.BindPageParams
import com.ss.android.ugc.aweme.account.saas.api.credential.IAccountCredentialService
import com.ss.android.ugc.aweme.account.saas.api.credential.bean.BindStatusParams
import com.ss.android.ugc.aweme.account.saas.impl.arch.SharedViewModelStoreOwner
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.arch.isErrorHandled
import com.ss.android.ugc.aweme.account.saas.impl.biz.credential.bind.BindSharedVM
import com.ss.android.ugc.aweme.account.saas.impl.biz.credential.bind.IBindResultService
import com.ss.android.ugc.aweme.account.saas.impl.biz.credential.bind.ModifyMobileStatusActivity
import com.ss.android.ugc.aweme.account.saas.impl.biz.credential.bind.SaaSBindPhoneActivity
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IExperimentalFeatureEnabledDepend
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.ILog
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IMonitor
import com.ss.android.ugc.aweme.account.saas.impl.utils.AnalyticsUtils
import com.ss.android.ugc.aweme.utils.toIntString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume

/**
 * Every dependency is looked up through the nullable dIContainer, so a null container makes each
 * service call a no-op rather than a crash.
 */
class AccountCredentialServiceImpl(
    override val dIContainer: DIContainer?
) : IAccountCredentialService, IAccountComponentProvider, IBindResultService {

    /**
     * The getter re-reads the cache on every access and yields null if the container, the cache or
     * the entry is missing or has another type.
     */
    private val hostCollection: IHostDependCollection?
        get() = dIContainer?.apiCache?.get(IHostDependCollection::class.java) as? IHostDependCollection

    private val networkService: INetworkService?
        get() = dIContainer?.apiCache?.get(INetworkService::class.java) as? INetworkService

    private val routerDepend: IRouterDepend?
        get() = hostCollection?.routerDepend

    /**
     * Unlike the getters above, featureConfig, mob and logger are read once at construction, so
     * they stay null for this instance if the host collection is not cached yet.
     */
    private val featureConfig: IExperimentalFeatureEnabledDepend? =
        hostCollection?.experimentalFeatureEnabledDepend
    private val mob: IMonitor? = hostCollection?.monitorDepend
    private val logger: ILog? = hostCollection?.logDepend

    /**
     * The store owner is a single object, so every ViewModelProvider built on it returns the same
     * BindSharedVM; onBindResult uses it to close the open bind pages.
     */
    private val sharedVM: BindSharedVM = ViewModelProvider(SharedViewModelStoreOwner)
        .get(BindSharedVM::class.java)

    /**
     * SupervisorJob keeps one failed launch from cancelling the others; this scope is used when
     * the context has no lifecycle or when a fetch timeout is set.
     */
    private val serviceScope: CoroutineScope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    /**
     * The qualified super call runs only IAccountCredentialService's implementation of onLoaded.
     */
    override fun onLoaded() {
        super<IAccountCredentialService>.onLoaded()
    }

    override fun openRebindPhonePage(context: Context?, params: BindPageParams) {
        // A null context ends the call silently: no page, no analytics.
        if (context == null) return
        if (isBindUseSaaSExpV2Enabled) {
            saveResult(context, params)
        }
        // A LifecycleOwner's scope cancels the query if the screen is destroyed first; other
        // contexts fall back to the service-wide scope.
        val scope = (context as? LifecycleOwner)?.lifecycleScope ?: serviceScope
        scope.launch {
            val toastOp = (context as? Activity)?.let {
                DuxToastV2.showLoadingToast(it, null, true)
            }
            toastOp?.show()
            val checkFrequency = params.checkFrequency
            // checkFrequency false queries only the modify-review result; true queries the CHANGE
            // bind status and passes the carrier phone.
            val response = if (checkFrequency.not()) {
                networkService?.queryModifyReviewResult()
            } else {
                // The third element is security_phone, which is null when the one-key service is
                // missing or reports an error.
                val carrierPhone = getPhoneInfo().third
                networkService?.queryBindStatus(
                    params = BindStatusParams(
                        BindStatusParams.CheckScene.CHANGE,
                        carrierPhone,
                        true,
                        true
                    )
                )
            }
            // Error 2192 is checked only in frequency mode; once it is handled, neither page opens
            // and no enter event is recorded.
            if (checkFrequency && isErrorHandled(response, 2192)) {
                toastOp?.cancel()
                logger?.log("2192 error，skip bind phone page", TAG, toLocalLog = true)
                return@launch
            }
            // Only a successful response with audit_status 1 leads to the status page; for example
            // c true with audit_status 0, or a null response, leads to the bind page.
            val intent = if (response?.c == true && response.A?.optInt("audit_status") == 1) {
                Intent(context, ModifyMobileStatusActivity::class.java)
            } else {
                Intent(context, SaaSBindPhoneActivity::class.java)
            }
            intent.putExtra("enter_from", params.enterFrom)
            intent.putExtra("verified", params.verified)
            intent.putExtra("check_frequency", checkFrequency)
            toastOp?.cancel()
            StartMainActivityHook.fixIntentFlag(intent)
            context.startActivity(intent)
            // Recorded with bind_class "change" after the activity start; openBindPhonePage
            // records "bind".
            mobBindEnter(params, "change")
        }
    }

    /**
     * Overwrites any params saved earlier. With keepCallback false and a lifecycle-aware context,
     * the params are dropped when that screen is destroyed, so their callback is not called
     * afterwards; other contexts keep them until onBindResult.
     */
    private fun saveResult(context: Context, params: BindPageParams) {
        if (isBindUseSaaSExpV2Enabled) {
            logger?.log("saveResult, params: $params", TAG, toLocalLog = true)
            bindPageParams = params
            if (params.keepCallback.not()) {
                (context as? LifecycleOwner)?.let {
                    it.lifecycle.addObserver(object : LifecycleObserver {
                        // The observer removes itself and then clears whatever params are stored
                        // at that moment.
                        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                        fun onDestroy() {
                            (context as? LifecycleOwner)?.lifecycle?.removeObserver(this)
                            bindPageParams = null
                        }
                    })
                }
            }
        }
    }

    /**
     * Written by saveResult and cleared by onBindResult or by the destroy observer.
     */
    var bindPageParams: BindPageParams? = null

    /**
     * Evaluated once per instance; a missing featureConfig counts as disabled.
     */
    private val isBindUseSaaSExpV2Enabled: Boolean by lazy {
        featureConfig?.shouldInitBindResultService() == true
    }

    private fun mobBindEnter(params: BindPageParams, type: String) {
        AnalyticsUtils.onEvent(
            "uc_bind_enter", mutableMapOf(
                "enter_from" to params.enterFrom,
                "params_for_special" to "uc_login",
                "bind_class" to type,
                "uid_type" to "normal"
            )
        )
    }

    /**
     * Ignored entirely while the flag is off, so the callback never runs in that mode.
     */
    override fun onBindResult(result: Boolean, phone: String?) {
        if (!isBindUseSaaSExpV2Enabled) return
        logger?.log(
            "onBindResult, result: $result, phone: $phone, bindPageParams $bindPageParams",
            TAG,
            toLocalLog = true
        )
        // Success needs both result true and a non-empty phone; for example true with an empty
        // phone skips closing and the toast but still reaches the callback.
        if (result && phone.isNullOrEmpty().not()) {
            sharedVM.requestCloseAllPage()
            // The toast uses the application context, so it does not depend on a screen that the
            // close request may have just finished.
            serviceScope.launch(Dispatchers.Main) {
                hostCollection?.hostEnvDepend?.applicationContext?.let {
                    DuxToastV2.showSystemToast(it, "已绑定手机号：$phone")
                }
            }
        }
        // The callback gets every outcome once and is then cleared, so a second result call finds
        // nothing to notify.
        bindPageParams?.callback?.handle(result, phone)
        bindPageParams = null
    }

    override fun openBindPhonePage(context: Context?, params: BindPageParams) {
        if (context == null) return

        if (isBindUseSaaSExpV2Enabled) {
            saveResult(context, params)
        }
        val checkFrequency = params.checkFrequency
        // Without a config the timeout is -1, which means no timeout.
        val timeout = featureConfig?.bindPhoneFetchPhoneTimeoutMs() ?: -1L
        // A positive timeout runs the flow in serviceScope, so it keeps going after the calling
        // screen is destroyed; otherwise it uses that screen's lifecycle scope.
        val scope = if (timeout > 0) {
            serviceScope
        } else {
            (context as? LifecycleOwner)?.lifecycleScope ?: serviceScope
        }

        scope.launch {
            // Collects the stage trail, e.g. "begin,fetch,request,end," or
            // "begin,fetch,timeout,request,end," when the fetch times out.
            val through = StringBuilder()
            trackBindBehavior("begin", through)
            val toastOp = (context as? Activity)?.let {
                DuxToastV2.showLoadingToast(it, null, true)
            }
            toastOp?.show(10000)
            // 获取本机号信息，超时时间不大于0时不设超时
            trackBindBehavior("fetch", through)
            // withTimeoutOrNull cancels the suspended fetch and returns null when time runs out; a
            // late resume on the cancelled continuation is ignored, and the elvis branch
            // substitutes an all-null triple.
            val phoneInfo = if (timeout <= 0) getPhoneInfo() else withTimeoutOrNull(timeout) {
                getPhoneInfo()
            } ?: let {
                trackBindBehavior("timeout", through)
                Triple(null, null, null)
            }
            // 请求账号状态接口
            trackBindBehavior("request", through)
            // Unlike the rebind flow, no carrier phone is sent here.
            val response = networkService?.queryBindStatus(
                params = BindStatusParams(
                    checkScene = BindStatusParams.CheckScene.BIND,
                    checkFrequency = checkFrequency
                )
            )
            // The loading toast is cancelled before either branch shows new UI.
            toastOp?.cancel()
            // The landing page opens on a successful response, or in frequency mode when
            // NetworkUtils.a(context) is false.
            if (response?.c == true
                || (checkFrequency && NetworkUtils.a(context).not())
            ) {
                // A missing response or flag is sent as "0".
                val maskMobileMatch = response?.A?.optBoolean("mask_mobile_match")
                val uriBuilder = Uri.parse("https://account.example/bind-mobile/landing").buildUpon()
                    .appendQueryParameter("mask_mobile_match", maskMobileMatch?.toIntString() ?: "0")
                // carrier_from is sent as carrier_name; both carrier values are omitted after a
                // timeout or a failed fetch.
                phoneInfo.first?.let { uriBuilder.appendQueryParameter("carrier_name", it) }
                phoneInfo.third?.let { uriBuilder.appendQueryParameter("carrier_phone", it) }
                // With the flag on, a JS close event from the page is routed to onBindResult, and
                // the page is told whether skipping is allowed.
                if (isBindUseSaaSExpV2Enabled) {
                    registerMobileBindPageEvent()
                    uriBuilder.appendQueryParameter("is_skip", if (params.canSkipBindProcess) "1" else "0")
                }
                uriBuilder.appendQueryParameter(
                    "tea_common_params", buildJsonParams(
                        "enter_from" to params.enterFrom,
                        "mobile_type" to "normal",
                        "uid_type" to "normal",
                        "bind_class" to "bind"
                    ).toString()
                )
                // With no router the URL is not opened, but the end stage and the enter event are
                // still recorded.
                routerDepend?.openUrl(
                    uriBuilder.build().toString(), mapOf(
                        "hide_nav_bar" to true,
                        "bdhm_bid" to "ucenter_web",
                        "bdhm_pid" to "douyin_change_mobile",
                        "should_full_screen" to "1",
                        "loader_name" to "forest",
                        "enable_preload" to "all",
                        "status_font_mode" to "dark",
                        "container_dark_bg_color" to "fff",
                        "container_bg_color" to "fff",
                    )
                )
            } else {
                // Every failed check is reported, even when the dialog below is suppressed.
                AnalyticsUtils.mobBindBlockNotify(params.enterFrom, "bind")
                // 频控模式下 2192 错误已处理时，不展示风控弹框
                if (checkFrequency.not() || isErrorHandled(response, 2192).not()) {
                    // 风控弹框
                    var finalMessage = "系统繁忙，请稍后再试"
                    // An empty or absent description keeps the default message.
                    val finalDescription =
                        response?.A?.optString("description")?.takeIf { it.isNotEmpty() }
                    if (finalDescription != null) {
                        finalMessage = finalDescription
                    }
                    // A single dismiss button, and touches outside do not close the dialog.
                    hostCollection?.uiOperationDepend?.showDialog(
                        AccountDialogParams.Builder()
                            .setMessage(finalMessage)
                            .setSecondButton(
                                AccountButtonParams("我知道了")
                            )
                            .setOutsideTouchCloseable(false)
                            .build()
                    )
                }
            }
            // No branch returns early, so the end stage and the enter event are recorded on both
            // paths.
            trackBindBehavior("end", through)
            mobBindEnter(params, "bind")
        }
    }

    /**
     * Every stage is appended and logged, but only begin and end reach the monitor, and end
     * carries the whole trail.
     */
    private fun trackBindBehavior(stage: String, sb: StringBuilder) {
        sb.append("$stage,")
        when (stage) {
            "begin" -> mob?.onEvent("start_bind_phone_saas", mapOf("stage" to "begin"))
            "end" -> mob?.onEvent("start_bind_phone_saas", mapOf("stage" to "end", "through" to sb.toString()))
        }
        logger?.log("start_bind_phone_saas: $stage", tag = TAG, toLocalLog = true)
    }

    /**
     * Each bind flow with the flag on registers a new subscriber; each one stays registered until
     * its first matching event.
     */
    private fun registerMobileBindPageEvent() {
        logger?.log("registerMobileBindPageEvent", tag = TAG, toLocalLog = true)
        EventCenter.a(
            "change_mobile_close_all_page",
            object : JsEventSubscriber {
                override fun onReceiveJsEvent(jsEvent: Js2NativeEvent) {
                    logger?.log("registerMobileBindPageEvent, jsEvent.name: ${jsEvent.eventName}", tag = TAG, toLocalLog = true)
                    // On the close event the subscriber unregisters itself first, then reports
                    // failure with no phone.
                    if (jsEvent.eventName == "change_mobile_close_all_page") {
                        EventCenter.b("change_mobile_close_all_page", this)
                        onBindResult(result = false, phone = null)
                    }
                }
            }
        )
    }

    companion object {
        private const val TAG = "AccountCredentialServiceImpl"

        /**
         * The AtomicBoolean makes the continuation resume once even if both callbacks fire, or one
         * fires twice. Errors and a missing service resolve to an all-null result instead of
         * throwing. Bundle keys map to authToken, from, providerAppId and maskPhone in that order.
         */
        suspend fun getAuthToken(): OneKeyAuthTokenResult = suspendCancellableCoroutine { cont ->
            val ab = AtomicBoolean(false)
            val onekeyLoginService = AuthorizeFramework.a(IOnekeyLoginService::class.java)
            if (onekeyLoginService != null) {
                onekeyLoginService.b(object : AuthorizeCallback {
                    override fun onError(authorizeErrorResponse: AuthorizeErrorResponse?) {
                        if (ab.compareAndSet(false, true).not()) {
                            return
                        }
                        cont.resume(
                            OneKeyAuthTokenResult(
                                null, null,
                                null, null,
                            )
                        )
                    }

                    override fun onSuccess(bundle: Bundle?) {
                        if (ab.compareAndSet(false, true).not()) {
                            return
                        }
                        cont.resume(
                            OneKeyAuthTokenResult(
                                bundle?.getString("access_token"),
                                bundle?.getString("carrier_from"),
                                bundle?.getString("carrier_app_id"),
                                bundle?.getString("security_phone"),
                            )
                        )
                    }
                })
            } else {
                // With no service the flag is still unset, so the call resumes at once with nulls.
                if (ab.compareAndSet(false, true)) {
                    cont.resume(
                        OneKeyAuthTokenResult(
                            null, null,
                            null, null
                        )
                    )
                }
            }
        }

        /**
         * Returns (carrier_from, carrier_app_id, security_phone); the bind flow uses the first and
         * third, the rebind flow only the third.
         */
        suspend fun getPhoneInfo(): Triple<String?, String?, String?> = suspendCancellableCoroutine { cont ->
            val ab = AtomicBoolean(false)
            val onekeyLoginService = AuthorizeFramework.a(IOnekeyLoginService::class.java)
            if (onekeyLoginService != null) {
                onekeyLoginService.a(object : AuthorizeCallback {
                    override fun onError(authorizeErrorResponse: AuthorizeErrorResponse?) {
                        if (ab.compareAndSet(false, true).not()) {
                            return
                        }
                        cont.resume(Triple(null, null, null))
                    }

                    override fun onSuccess(bundle: Bundle?) {
                        if (ab.compareAndSet(false, true).not()) {
                            return
                        }
                        cont.resume(
                            Triple(
                                bundle?.getString("carrier_from"),
                                bundle?.getString("carrier_app_id"),
                                bundle?.getString("security_phone"),
                            )
                        )
                    }
                })
            } else {
                if (ab.compareAndSet(false, true)) {
                    cont.resume(Triple(null, null, null))
                }
            }
        }

        /**
         * A plain holder, not a data class, so instances compare by identity.
         */
        class OneKeyAuthTokenResult(
            val authToken:String?, val from:String?,
            val providerAppId:String?, val maskPhone:String?,
        )
    }
}
