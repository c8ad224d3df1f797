/*
 * Runs security checks on WebView events and returns an AspectVerifyResult for each one. The
 * events are page loads, redirects from URL overriding, sub-resource requests and responses, JS
 * bridge calls, touch events, page finish and WebView creation. Every verify method builds a
 * handler with createVerifyHandler, then passes three gates (disabled by recovery, null
 * aspectConfig, aspect switched off). Only after those gates does it call verifyAspect, store the
 * context in eventCenter.aspectContexts when needRecord is set, trace END, call finishVerify and
 * invoke aspectCallback. strategyEngine holds state shared across calls, including verified and
 * trusted URLs, the last load params and verify record, the current URL and whether any URL has
 * loaded. release reports contexts that were never reported, marks the engine released, then
 * releases the base delegate, in that order.
 */
package com.bytedance.ies.argus.api

import android.app.Activity
import android.content.MutableContextWrapper
import android.os.Build
import android.webkit.WebView
import com.bytedance.ies.argus.api.params.AfterJSBHandleParams
import com.bytedance.ies.argus.api.params.AfterJSBHandlerRewritePayload
import com.bytedance.ies.argus.api.params.ArgusMotionEventParams
import com.bytedance.ies.argus.api.params.ArgusOnWebViewCreatedParams
import com.bytedance.ies.argus.api.params.ArgusOnWebViewCreatedRewritePayload
import com.bytedance.ies.argus.api.params.ArgusWebOnPageFinishedParams
import com.bytedance.ies.argus.api.params.ArgusWebResourceRequestParams
import com.bytedance.ies.argus.api.params.ArgusWebResourceRequestRewritePayload
import com.bytedance.ies.argus.api.params.ContainerCreatedParams
import com.bytedance.ies.argus.api.params.JSBCallParams
import com.bytedance.ies.argus.api.params.JSBCallRewritePayload
import com.bytedance.ies.argus.api.params.ShouldInterceptResponseParams
import com.bytedance.ies.argus.api.params.ShouldInterceptResponseRewritePayload
import com.bytedance.ies.argus.api.params.WebLoadUrlParams
import com.bytedance.ies.argus.api.params.WebLoadUrlRewritePayload
import com.bytedance.ies.argus.aspect.ArgusBaseViewDelegate
import com.bytedance.ies.argus.aspect.defaultRedirectResult
import com.bytedance.ies.argus.aspect.defaultVerifyResult
import com.bytedance.ies.argus.aspect.evaluateVerifyScript
import com.bytedance.ies.argus.aspect.fallbackVerifyResult
import com.bytedance.ies.argus.aspect.getReportTask
import com.bytedance.ies.argus.aspect.reportAll
import com.bytedance.ies.argus.aspect.reportVerifyResult
import com.bytedance.ies.argus.aspect.showInterceptDialog
import com.bytedance.ies.argus.aspect.showSecLinkIntercept
import com.bytedance.ies.argus.aspect.eventCenter.ArgusEventType
import com.bytedance.ies.argus.aspect.eventCenter.WebViewContext
import com.bytedance.ies.argus.aspect.route.ArgusRouteManager
import com.bytedance.ies.argus.base.ArgusDelegateHelper
import com.bytedance.ies.argus.base.ArgusLog
import com.bytedance.ies.argus.base.ArgusMonitor
import com.bytedance.ies.argus.base.ArgusReportPlatform
import com.bytedance.ies.argus.base.ArgusServiceManager
import com.bytedance.ies.argus.bean.ArgusCommonVerifyReason
import com.bytedance.ies.argus.bean.ArgusContainerAspect
import com.bytedance.ies.argus.bean.ArgusGlobalAspect
import com.bytedance.ies.argus.bean.ArgusWebLoadVerifyReason
import com.bytedance.ies.argus.bean.ArgusWebViewAspect
import com.bytedance.ies.argus.bean.AspectContext
import com.bytedance.ies.argus.bean.AspectVerifyResult
import com.bytedance.ies.argus.plugin.PluginManager
import com.bytedance.ies.argus.plugin.SecLinkPluginHandler
import com.bytedance.ies.argus.repository.ArgusConfigManager
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Delegate for one WebView; eventCenter, containerInfo and containerDelegate are used here without
 * being declared, so they are inherited state that every verify method shares.
 */
class ArgusWebDelegate : ArgusBaseViewDelegate<WebView>() {

    /**
     * Holds LOAD_URL and WEB_REDIRECT contexts that had no belonging URL when aspectEventCallback
     * received them; reportUnfinishedContexts later reports the ones still unreported. This class
     * only appends to it.
     */
    val loadUrlContexts = mutableListOf<AspectContext<*, *>>()

    /**
     * Per-WebView state read by every verify method: verifiedUrls and trustedUrls short-circuit
     * checks, lastLoadUrlParams supplies the page URL for resource checks, recordVerify and
     * lastVerifyRecord track the last load attempt, and hasLoadedUrl gates route recording and
     * final reporting.
     */
    override val strategyEngine = WebViewContext()

    /**
     * The getter builds a new lambda on each read. It is only installed on eventCenter by
     * bindContainerDelegate, and only when reporting is enabled, so without a container delegate
     * loadUrlContexts stays empty.
     */
    private val aspectEventCallback: (AspectContext<*, *>) -> Unit
        get() {
            // Keeps a context only if its aspect is LOAD_URL or WEB_REDIRECT and its belonging URL
            // is null or empty. For example, a LOAD_URL context with a non-empty belonging URL is
            // ignored, as is a JSB_CALL context with none.
            return { context ->
                if (context.getBelongingUrl().isNullOrEmpty() &&
                    (context.aspect == ArgusWebViewAspect.LOAD_URL
                        || context.aspect == ArgusWebViewAspect.WEB_REDIRECT)
                ) {
                    loadUrlContexts.add(context)
                }
            }
        }

    /**
     * Only sets a true tag on the view under the arugs_web_setcookie id; nothing else about the
     * view is kept by this method.
     */
    override fun attachView(view: WebView) {
        view.setTag(R.id.arugs_web_setcookie, true)
    }

    /**
     * Order matters: unfinished contexts are reported while the engine's loaded-URL state is still
     * readable. The engine is then marked released, and the base delegate is released last.
     */
    fun release() {
        reportUnfinishedContexts()
        strategyEngine.setReleased(true)
        super.releaseDelegate()
    }

    /**
     * Each link in the chain can be null; any null, or enableReport being false, yields false, so
     * reporting stays off until config is present.
     */
    private fun isReportEnabled(): Boolean {
        return ArgusConfigManager.instance.commonConfig?.reportConfig
            ?.enableReport == true
    }

    /**
     * Subscribes to the host deeplink-session scene update so that a load check can be replayed
     * with the last load params once a scene is known. verifyLoadUrl calls it only while
     * containerInfo.sceneId is null or empty. The replay repeats the gated verification flow but
     * runs no web secure services and returns nothing to a caller.
     */
    private fun makeupForWebLoadUrlVerify() {
        val event = ArgusEventType.ARGUS_SCENE_UPDATED_ON_HOST_DEEPLINK_SESSION_CALLBACK
        eventCenter.eventDispatcher.subscribe(event) {
            // Nothing is replayed if no load params have been recorded on the engine yet.
            val params = strategyEngine.lastLoadUrlParams ?: return@subscribe
            // The replay is filed as LOAD_URL when the engine has no current URL (nothing has
            // loaded), and as WEB_REDIRECT otherwise, so it matches the page's state at the time
            // of the event.
            val aspect =
                if (strategyEngine.currentUrl.isNullOrEmpty()) {
                    ArgusWebViewAspect.LOAD_URL
                } else {
                    ArgusWebViewAspect.WEB_REDIRECT
                }
            // Done before createVerifyHandler, so the pending belong URL is already set when the
            // replay handler is built; when belongUrl is null, nothing is changed.
            containerInfo.belongUrl?.let { containerInfo.setPendingBelongUrl(it) }
            val handler = createVerifyHandler(aspect, params)
            // Same three gates as every verify method: an aspect disabled by recovery for this biz
            // id, a null aspectConfig, or a switched-off aspect each only set a reason and skip
            // verification.
            if (ArgusConfigManager.instance.isDisabledByRecovery(handler.aspect, handler.context.argusBizId)) {
                ArgusLog.info(
                    "BaseEventCenter",
                    "argusBizId ${handler.context.argusBizId}, aspect: ${handler.aspect.stringValue} is disabled by recovery."
                )
                AspectVerifyResult<WebLoadUrlRewritePayload>().applyReason(ArgusCommonVerifyReason.ASPECT_DISABLE_BY_RECOVERY)
            } else if (handler.context.aspectConfig == null) {
                handler.result.applyReason(ArgusCommonVerifyReason.ASPECT_CONFIG_IS_NULL)
            } else if (!handler.context.requireAspectConfig().isEnabled()) {
                handler.result.applyReason(ArgusCommonVerifyReason.ASPECT_IS_OFF)
            } else {
                // The time is taken before verification starts but is stored as trigger_time only
                // after finishVerify.
                val currentTimeMillis = System.currentTimeMillis()
                handler.context.setFinished(false)
                handler.context.trace(
                    AspectContext.Companion.TraceType.ASPECT_VERIFY,
                    AspectContext.Companion.TraceStage.START,
                    null
                )
                val context = handler.context
                // verifyAspect may return a task, which is attached to the handler; the task's
                // callback reports the async verify result against the original load params.
                verifyAspect(context) { asyncVerifyResult ->
                    reportVerifyResult(params, asyncVerifyResult)
                }?.let { handler.addTask(it) }

                // Marks this result as produced by the scene event, using the event's name, so it
                // can be told apart from a direct loadUrl check.
                handler.result.putExtra("trigger_by", event.eventName)
                // Only main-frame loads queue a report task on reportScope; unlike
                // innerVerifyLoadUrl, this path does not first check whether the result was
                // intercepted.
                if (params.isMainFrame) {
                    getReportTask(context)?.let { reportTask ->
                        val deferred = handler.eventCenter.reportScope.async { reportTask() }
                        handler.reportTasks.add(deferred)
                    }
                }

                // Contexts go into a per-aspect CopyOnWriteArrayList created on first use, so
                // later iteration, as in reportUnfinishedContexts, walks a snapshot even if
                // entries are added meanwhile.
                if (handler.needRecord) {
                    handler.eventCenter.aspectContexts
                        .getOrPut(handler.aspect) { CopyOnWriteArrayList() }
                        .add(handler.context)
                }
                handler.context.trace(
                    AspectContext.Companion.TraceType.ASPECT_VERIFY,
                    AspectContext.Companion.TraceStage.END,
                    null
                )

                // finishVerify runs before trigger_time is written and aspectCallback fires, so
                // the callback sees a finished context that carries the start timestamp.
                handler.finishVerify(null)

                handler.context.verifyResult.putExtra("trigger_time", currentTimeMillis)
                handler.eventCenter.aspectCallback?.invoke(handler.context)
            }
        }
    }

    /**
     * A null delegate changes nothing and installs no callback. Returning this lets the call be
     * chained right after construction.
     */
    fun bindContainerDelegate(delegate: ArgusContainerDelegate?): ArgusWebDelegate {
        if (delegate != null) {
            setContainerDelegate(delegate)

            if (isReportEnabled()) {
                eventCenter.setAspectEventCallback(aspectEventCallback)
            }
        }

        return this
    }

    /**
     * The target URL is stored even when verification is skipped. The method returns early when
     * eventCenter already contains the CONTAINER_CREATED aspect, which innerVerifyLoadUrl removes
     * on a first load.
     */
    fun onContainerCreated(target: String?, containerCreatedParams: ContainerCreatedParams) {
        containerInfo.setTargetUrl(target)

        if (eventCenter.containsAspect(ArgusContainerAspect.CONTAINER_CREATED)) {
            return
        }

        // Without a WebView on the engine, nothing is verified.
        strategyEngine.webView?.let {
            // Finds the Activity either directly from the WebView's context or from the base
            // context of a MutableContextWrapper. For any other context the activity stays null
            // and is passed on as null.
            var activity = it.context as? Activity
            if (activity == null) {
                activity = (it.context as? MutableContextWrapper)?.baseContext as? Activity
            }
            // The container check is run under the LOAD_URL aspect passed here.
            containerDelegate
                .verifyContainerCreated(
                    activity = activity,
                    containerCreatedParams = containerCreatedParams,
                    aspect = ArgusWebViewAspect.LOAD_URL
                )
        }
    }

    /**
     * Entry point for loadUrl checks. Cheap exits run before any handler exists, and an
     * InterruptedException from innerVerifyLoadUrl propagates to the caller.
     */
    @Throws(InterruptedException::class)
    fun verifyLoadUrl(webView: WebView, params: WebLoadUrlParams): AspectVerifyResult<WebLoadUrlRewritePayload> {
        // URLs already in the engine's verified or trusted sets are never checked again and return
        // URL_ALREADY_CHECKED.
        if (strategyEngine.verifiedUrls.contains(params.url) || strategyEngine.trustedUrls.contains(params.url)) {
            return AspectVerifyResult<WebLoadUrlRewritePayload>().applyReason(ArgusWebLoadVerifyReason.URL_ALREADY_CHECKED)
        }

        // Exact string match only: "about:blank" is skipped with SKIP_VERIFY_PROTOCOL, but a
        // variant such as "about:blank#top" still goes through verification.
        if (params.url == "about:blank") {
            return AspectVerifyResult<WebLoadUrlRewritePayload>().applyReason(ArgusWebLoadVerifyReason.SKIP_VERIFY_PROTOCOL)
        }
        // The attempt is recorded with a null result before lastVerifyRecord is compared;
        // innerVerifyLoadUrl records it again with the real result at the end.
        strategyEngine.recordVerify(params, null)
        strategyEngine.lastVerifyRecord?.let {
            val lastParams = it.first
            // A repeat counts as already triggered when the URL matches and the new call has no
            // headers or the same headers as the last one. For example, a second load of the same
            // URL with headers {a=1} after {a=1} returns HAS_TRIGGER_CHECK, while {a=2} goes on to
            // full verification.
            if (lastParams.url == params.url) {
                if (params.headers.isNullOrEmpty() || lastParams.headers == params.headers) {
                    return AspectVerifyResult<WebLoadUrlRewritePayload>().applyReason(ArgusWebLoadVerifyReason.HAS_TRIGGER_CHECK)
                }
            }
        }

        // While no scene id is known, the deeplink-session replay is armed first, and the load is
        // still verified immediately below.
        if (containerInfo.sceneId.isNullOrEmpty()) {
            makeupForWebLoadUrlVerify()
        }

        return innerVerifyLoadUrl(webView, params)
    }

    /**
     * Runs the full LOAD_URL check: the gates, first-load reporting, web secure services together
     * with the aspect check, report tasks, recording, finishVerify and aspectCallback. Whatever
     * branch is taken, the final result is recorded on the engine before returning.
     */
    @Throws(InterruptedException::class)
    private fun innerVerifyLoadUrl(webView: WebView, params: WebLoadUrlParams): AspectVerifyResult<WebLoadUrlRewritePayload> {
        val aspect = ArgusWebViewAspect.LOAD_URL
        // Links these params to the previous load params before the handler is built from them, so
        // the check can see which page came before.
        params.setLastParams(strategyEngine.lastLoadUrlParams)
        val handler = createVerifyHandler(aspect, params)
        val result: AspectVerifyResult<WebLoadUrlRewritePayload>
        if (ArgusConfigManager.instance.isDisabledByRecovery(handler.aspect, handler.context.argusBizId)) {
            ArgusLog.info(
                "BaseEventCenter",
                "argusBizId ${handler.context.argusBizId}, aspect: ${handler.aspect.stringValue} is disabled by recovery."
            )
            result = AspectVerifyResult<WebLoadUrlRewritePayload>().applyReason(ArgusCommonVerifyReason.ASPECT_DISABLE_BY_RECOVERY)
        } else if (handler.context.aspectConfig == null) {
            result = handler.result.applyReason(ArgusCommonVerifyReason.ASPECT_CONFIG_IS_NULL)
        } else if (!handler.context.requireAspectConfig().isEnabled()) {
            result = handler.result.applyReason(ArgusCommonVerifyReason.ASPECT_IS_OFF)
        } else {
            val currentTimeMillis = System.currentTimeMillis()
            handler.context.setFinished(false)
            handler.context.trace(AspectContext.Companion.TraceType.ASPECT_VERIFY, AspectContext.Companion.TraceStage.START, null)
            val context = handler.context

            // On the first load, reportAll runs on verifyScope without blocking this call. The
            // CONTAINER_CREATED aspect is removed from eventCenter; this is the same aspect that
            // onContainerCreated checks with containsAspect.
            if (params.isFirstLoad) {
                eventCenter.verifyScope.launch {
                    reportAll(params)
                }
                eventCenter.removeAspect(ArgusContainerAspect.CONTAINER_CREATED)
            }

            // Wraps the aspect check so both branches below run it the same way; any task
            // verifyAspect returns is attached to the handler and reports the async result with
            // the load params.
            val function: () -> Unit = {
                verifyAspect(context) { asyncVerifyResult ->
                    reportVerifyResult(params, asyncVerifyResult)
                }?.let { handler.addTask(it) }
            }
            // With the delegate enabled, services run on the caller's thread, each traced and with
            // its reason stored, before the aspect check. Otherwise they run in a verifyScope
            // coroutine while the aspect check proceeds on the caller's thread.
            if (isDelegateEnabled()) {
                // Web secure services only see main-frame loads; sub-frame loads go straight to
                // the aspect check.
                if (params.isMainFrame) {
                    for (service in ArgusServiceManager.instance.webSecureServices) {
                        val serviceName = service.serviceName
                        handler.context.trace(AspectContext.Companion.TraceType.SERVICE_VERIFY, AspectContext.Companion.TraceStage.START, serviceName)
                        // Every service writes into the same handler.result. The loop stops at the
                        // first service that intercepts, so later services never see that URL.
                        service.verifyLoadUrl(webView, params.url, handler.result)

                        handler.context.addServiceTrace(serviceName, handler.result.reason)
                        handler.context.trace(AspectContext.Companion.TraceType.SERVICE_VERIFY, AspectContext.Companion.TraceStage.END, serviceName)
                        if (handler.result.isIntercepted) {
                            break
                        }
                    }
                }
                handler.context.trace(AspectContext.Companion.TraceType.INNER_ASPECT_VERIFY, AspectContext.Companion.TraceStage.START, "")
                function()
                handler.context.trace(AspectContext.Companion.TraceType.INNER_ASPECT_VERIFY, AspectContext.Companion.TraceStage.END, "")
            } else {
                // The coroutine captures this variable and reads it after its service loop. It is
                // assigned below from the aspect's rewrite payload once function() returns.
                var safeUrl: String? = null
                val deferred = eventCenter.verifyScope.async {
                    if (params.isMainFrame) {
                        for (service in ArgusServiceManager.instance.webSecureServices) {
                            service.verifyLoadUrl(webView, params.url, handler.result)
                            if (handler.result.isIntercepted) {
                                break
                            }
                        }
                    }
                    val url = safeUrl
                    // The SecLink intercept page opens only when a service intercepted the load
                    // and a safe URL is present; a null or empty safeUrl shows nothing here.
                    if (handler.result.isIntercepted && !url.isNullOrEmpty()) {
                        showSecLinkIntercept(url, Pair(params.url, handler.result))
                    }
                }
                //异步案例执行内嵌式逻辑
                handler.context.trace(AspectContext.Companion.TraceType.INNER_ASPECT_VERIFY, AspectContext.Companion.TraceStage.START, "")
                function()
                safeUrl = (context.verifyResult.rewritePayload as WebLoadUrlRewritePayload?)?.safeUrl
                handler.context.trace(AspectContext.Companion.TraceType.INNER_ASPECT_VERIFY, AspectContext.Companion.TraceStage.END, "")
                // The service coroutine is attached to the handler as a task, next to any task
                // that the aspect check added.
                handler.addTask(deferred)
            }

            // Loads that were intercepted, and sub-frame loads, queue no general report task.
            if (!handler.result.isIntercepted && params.isMainFrame) {
                getReportTask(context)?.let { reportTask ->
                    val deferred = handler.eventCenter.reportScope.async { reportTask() }
                    handler.reportTasks.add(deferred)
                }
            }

            // Per-service monitoring is queued on reportScope. Each registered service that has a
            // service context for this aspect is reported; a service without one is skipped
            // through continue.
            val runningServices = ArgusServiceManager.instance.webSecureServices
            if (runningServices.isNotEmpty()) {
                val deferred = handler.eventCenter.reportScope.async {
                    for (service in runningServices) {
                        val serviceContext = handler.getServiceContext(aspect, service) ?: continue
                        ArgusMonitor.instance.report(serviceContext)
                    }
                }
                handler.reportTasks.add(deferred)
            }

            // Stored per aspect so reportUnfinishedContexts and later lookups can find this
            // context after the call returns.
            if (handler.needRecord) {
                handler.eventCenter.aspectContexts
                    .getOrPut(handler.aspect) { CopyOnWriteArrayList() }
                    .add(handler.context)
            }

            handler.context.trace(AspectContext.Companion.TraceType.ASPECT_VERIFY, AspectContext.Companion.TraceStage.END, null)

            // handler.result is read only after finishVerify, so the caller receives the result in
            // its finished state.
            handler.finishVerify(null)
            result = handler.result

            handler.context.verifyResult.putExtra("trigger_time", currentTimeMillis)
            handler.eventCenter.aspectCallback?.invoke(handler.context)
        }

        // Records the params with the final result in every branch, including the three gate
        // exits, so lastVerifyRecord reflects the outcome of this URL.
        strategyEngine.recordVerify(params, result)
        return result
    }

    /**
     * Redirect check under WEB_REDIRECT. It differs from the load path: there is no about:blank or
     * repeat-header exit, services use verifyRedirect, an intercept shows UI here, and navigations
     * to non-http schemes are recorded as routes.
     */
    fun verifyShouldOverrideUrlLoading(webView: WebView, params: WebLoadUrlParams): AspectVerifyResult<WebLoadUrlRewritePayload> {
        if (strategyEngine.verifiedUrls.contains(params.url) || strategyEngine.trustedUrls.contains(params.url)) {
            return AspectVerifyResult<WebLoadUrlRewritePayload>().applyReason(ArgusWebLoadVerifyReason.URL_ALREADY_CHECKED)
        }
        val aspect = ArgusWebViewAspect.WEB_REDIRECT
        // Links these params to the last load, then records the attempt with a null result, both
        // before the handler is built.
        params.setLastParams(strategyEngine.lastLoadUrlParams)
        strategyEngine.recordVerify(params, null)
        val handler = createVerifyHandler(aspect, params)
        val result: AspectVerifyResult<WebLoadUrlRewritePayload>
        if (ArgusConfigManager.instance.isDisabledByRecovery(handler.aspect, handler.context.argusBizId)) {
            ArgusLog.info(
                "BaseEventCenter",
                "argusBizId ${handler.context.argusBizId}, aspect: ${handler.aspect.stringValue} is disabled by recovery."
            )
            result = AspectVerifyResult<WebLoadUrlRewritePayload>().applyReason(ArgusCommonVerifyReason.ASPECT_DISABLE_BY_RECOVERY)
        } else if (handler.context.aspectConfig == null) {
            result = handler.result.applyReason(ArgusCommonVerifyReason.ASPECT_CONFIG_IS_NULL)
        } else if (!handler.context.requireAspectConfig().isEnabled()) {
            result = handler.result.applyReason(ArgusCommonVerifyReason.ASPECT_IS_OFF)
        } else {
            val currentTimeMillis = System.currentTimeMillis()
            handler.context.setFinished(false)
            handler.context.trace(AspectContext.Companion.TraceType.ASPECT_VERIFY, AspectContext.Companion.TraceStage.START, null)
            val context = handler.context
            val function: () -> Unit = {
                verifyAspect(context) { asyncVerifyResult ->
                    reportVerifyResult(params, asyncVerifyResult)
                }?.let { handler.addTask(it) }
            }
            // Same split as the load path: with the delegate enabled, services run and are traced
            // synchronously; otherwise they run on verifyScope while the aspect check runs here.
            if (isDelegateEnabled()) {
                if (params.isMainFrame) {
                    for (service in ArgusServiceManager.instance.webSecureServices) {
                        val serviceName = service.serviceName
                        handler.context.trace(AspectContext.Companion.TraceType.SERVICE_VERIFY, AspectContext.Companion.TraceStage.START, serviceName)
                        service.verifyRedirect(webView, params.url, handler.result)

                        handler.context.addServiceTrace(serviceName, handler.result.reason)
                        handler.context.trace(AspectContext.Companion.TraceType.SERVICE_VERIFY, AspectContext.Companion.TraceStage.END, serviceName)
                        if (handler.result.isIntercepted) {
                            break
                        }
                    }
                }
                handler.context.trace(AspectContext.Companion.TraceType.INNER_ASPECT_VERIFY, AspectContext.Companion.TraceStage.START, "")
                function()
                handler.context.trace(AspectContext.Companion.TraceType.INNER_ASPECT_VERIFY, AspectContext.Companion.TraceStage.END, "")
            } else {
                // Unlike the load path, this coroutine shows no UI itself. The intercept handling
                // below reads handler.result right after function() returns.
                val deferred = eventCenter.verifyScope.async {
                    if (params.isMainFrame) {
                        for (service in ArgusServiceManager.instance.webSecureServices) {
                            service.verifyRedirect(webView, params.url, handler.result)
                            if (handler.result.isIntercepted) {
                                break
                            }
                        }
                    }
                }
                //异步案例执行内嵌式逻辑
                handler.context.trace(AspectContext.Companion.TraceType.INNER_ASPECT_VERIFY, AspectContext.Companion.TraceStage.START, "")
                function()
                handler.context.trace(AspectContext.Companion.TraceType.INNER_ASPECT_VERIFY, AspectContext.Companion.TraceStage.END, "")
                handler.addTask(deferred)
            }

            // An intercept opens the SecLink page when the payload carries a non-empty secLinkUrl,
            // and otherwise a dialog whose message includes the blocked URL. Redirects that are
            // not intercepted queue a report task only when they are main-frame.
            if (handler.result.isIntercepted) {
                val secLinkUrl = (handler.result.rewritePayload as WebLoadUrlRewritePayload?)?.secLinkUrl
                if (!secLinkUrl.isNullOrEmpty()) {
                    showSecLinkIntercept(secLinkUrl, Pair(params.url, handler.result))
                } else {
                    showInterceptDialog(title = "命中安全拦截", message = "检测到跳转存在安全风险，已被拦截: ${params.url}")
                }
            } else {
                if (params.isMainFrame) {
                    getReportTask(context)?.let { reportTask ->
                        val deferred = handler.eventCenter.reportScope.async { reportTask() }
                        handler.reportTasks.add(deferred)
                    }
                }
            }

            val runningServices = ArgusServiceManager.instance.webSecureServices
            if (runningServices.isNotEmpty()) {
                val deferred = handler.eventCenter.reportScope.async {
                    for (service in runningServices) {
                        val serviceContext = handler.getServiceContext(aspect, service) ?: continue
                        ArgusMonitor.instance.report(serviceContext)
                    }
                }
                handler.reportTasks.add(deferred)
            }

            if (handler.needRecord) {
                handler.eventCenter.aspectContexts
                    .getOrPut(handler.aspect) { CopyOnWriteArrayList() }
                    .add(handler.context)
            }

            handler.context.trace(AspectContext.Companion.TraceType.ASPECT_VERIFY, AspectContext.Companion.TraceStage.END, null)

            handler.finishVerify(null)
            result = handler.result

            handler.context.verifyResult.putExtra("trigger_time", currentTimeMillis)
            handler.eventCenter.aspectCallback?.invoke(handler.context)
        }

        // Recorded on the engine in every branch before any route is recorded.
        strategyEngine.recordVerify(params, result)
        // Routes are recorded only after some URL has loaded, only for schemes not starting with
        // "http" (so https is excluded as well), and only for navigations not marked inner. For
        // example, a custom app scheme opened after a page load is recorded with the last route
        // URL and both belong URLs.
        if (strategyEngine.hasLoadedUrl && !params.scheme.startsWith("http") && !params.isInnerJump) {
            ArgusRouteManager.instance?.recordRoute(
                pre = strategyEngine.lastRouteUrl,
                preBelong = containerDelegate.routeTraceHandler?.chainInfo?.belongUrl,
                address = params.url,
                belong = containerInfo.belongUrl
            )
        }
        return result
    }

    /**
     * Checks sub-resource requests. A disabled delegate or skipVerify returns an empty result.
     * Trusted URLs, main-frame requests, redirects and OPTIONS preflight requests return UN_SET.
     */
    fun verifyShouldInterceptRequest(view: WebView, params: ArgusWebResourceRequestParams): AspectVerifyResult<ArgusWebResourceRequestRewritePayload> {
        if (!isDelegateEnabled()) {
            return AspectVerifyResult()
        }
        // The flags are compared with == true, so a null isForMainFrame or isRedirect counts as
        // false and the request is still verified.
        if (strategyEngine.trustedUrls.contains(params.url)
            || params.isForMainFrame == true
            || params.isRedirect == true
            || params.method == "OPTIONS"
        ) {
            return AspectVerifyResult<ArgusWebResourceRequestRewritePayload>().applyReason(ArgusCommonVerifyReason.UN_SET)
        }
        if (params.skipVerify) {
            return AspectVerifyResult()
        }
        // The page URL comes from the last load params, and is null before any load has been
        // recorded.
        params.setPageUrl(strategyEngine.lastLoadUrlParams?.url)
        // This aspect reports to every platform.
        val handler = createVerifyHandler(ArgusWebViewAspect.SHOULD_INTERCEPT_REQUEST, params)
            .withReportPlatform(ArgusReportPlatform.ALL)
        val result: AspectVerifyResult<ArgusWebResourceRequestRewritePayload>
        if (ArgusConfigManager.instance.isDisabledByRecovery(handler.aspect, handler.context.argusBizId)) {
            ArgusLog.info(
                "BaseEventCenter",
                "argusBizId ${handler.context.argusBizId}, aspect: ${handler.aspect.stringValue} is disabled by recovery."
            )
            result = AspectVerifyResult<ArgusWebResourceRequestRewritePayload>().applyReason(ArgusCommonVerifyReason.ASPECT_DISABLE_BY_RECOVERY)
        } else if (handler.context.aspectConfig == null) {
            result = handler.result.applyReason(ArgusCommonVerifyReason.ASPECT_CONFIG_IS_NULL)
        } else if (!handler.context.requireAspectConfig().isEnabled()) {
            result = handler.result.applyReason(ArgusCommonVerifyReason.ASPECT_IS_OFF)
        } else {
            val currentTimeMillis = System.currentTimeMillis()
            handler.context.setFinished(false)
            handler.context.trace(AspectContext.Companion.TraceType.ASPECT_VERIFY, AspectContext.Companion.TraceStage.START, null)
            val context = handler.context
            val verifyResult = handler.result
            verifyAspect(context) { asyncVerifyResult ->
                reportVerifyResult(params.resourceRequest, asyncVerifyResult)
            }?.let { handler.addTask(it) }
            // An intercepted request gets the default redirect result in its payload; when the
            // payload is null, nothing is set.
            if (verifyResult.isIntercepted) {
                (verifyResult.rewritePayload as ArgusWebResourceRequestRewritePayload?)?.setRedirectResult(defaultRedirectResult())
            }

            if (handler.needRecord) {
                handler.eventCenter.aspectContexts
                    .getOrPut(handler.aspect) { CopyOnWriteArrayList() }
                    .add(handler.context)
            }

            handler.context.trace(AspectContext.Companion.TraceType.ASPECT_VERIFY, AspectContext.Companion.TraceStage.END, null)

            handler.finishVerify(null)
            result = handler.result

            handler.context.verifyResult.putExtra("trigger_time", currentTimeMillis)
            handler.eventCenter.aspectCallback?.invoke(handler.context)
        }

        return result
    }

    /**
     * Response counterpart of the request check. Only trusted URLs skip it: there is no
     * delegate-enabled, main-frame, redirect or OPTIONS exit. The page URL is again taken from the
     * last load params.
     */
    fun verifyShouldInterceptResponse(params: ShouldInterceptResponseParams): AspectVerifyResult<ShouldInterceptResponseRewritePayload> {
        if (strategyEngine.trustedUrls.contains(params.url)) {
            return AspectVerifyResult<ShouldInterceptResponseRewritePayload>().applyReason(ArgusCommonVerifyReason.UN_SET)
        }
        val containerParams = strategyEngine.lastLoadUrlParams
        params.setPageUrl(containerParams?.url)
        val handler = createVerifyHandler(ArgusWebViewAspect.SHOULD_INTERCEPT_RESPONSE, params)
        val result: AspectVerifyResult<ShouldInterceptResponseRewritePayload>
        if (ArgusConfigManager.instance.isDisabledByRecovery(handler.aspect, handler.context.argusBizId)) {
            ArgusLog.info(
                "BaseEventCenter",
                "argusBizId ${handler.context.argusBizId}, aspect: ${handler.aspect.stringValue} is disabled by recovery."
            )
            result = AspectVerifyResult<ShouldInterceptResponseRewritePayload>().applyReason(ArgusCommonVerifyReason.ASPECT_DISABLE_BY_RECOVERY)
        } else if (handler.context.aspectConfig == null) {
            result = handler.result.applyReason(ArgusCommonVerifyReason.ASPECT_CONFIG_IS_NULL)
        } else if (!handler.context.requireAspectConfig().isEnabled()) {
            result = handler.result.applyReason(ArgusCommonVerifyReason.ASPECT_IS_OFF)
        } else {
            val currentTimeMillis = System.currentTimeMillis()
            handler.context.setFinished(false)
            handler.context.trace(AspectContext.Companion.TraceType.ASPECT_VERIFY, AspectContext.Companion.TraceStage.START, null)
            val context = handler.context
            verifyAspect(context) { asyncVerifyResult ->
                reportVerifyResult(params.resourceRequest, asyncVerifyResult)
            }?.let { handler.addTask(it) }

            if (handler.needRecord) {
                handler.eventCenter.aspectContexts
                    .getOrPut(handler.aspect) { CopyOnWriteArrayList() }
                    .add(handler.context)
            }

            handler.context.trace(AspectContext.Companion.TraceType.ASPECT_VERIFY, AspectContext.Companion.TraceStage.END, null)

            handler.finishVerify(null)
            result = handler.result

            handler.context.verifyResult.putExtra("trigger_time", currentTimeMillis)
            handler.eventCenter.aspectCallback?.invoke(handler.context)
        }

        return result
    }

    /**
     * JS bridge post-handle check. verifyAspect is called without an async callback, so no task is
     * attached to the handler; the rest follows the common gated flow.
     */
    fun verifyAfterJsbHandle(params: AfterJSBHandleParams): AspectVerifyResult<AfterJSBHandlerRewritePayload> {
        val handler = createVerifyHandler(ArgusContainerAspect.AFTER_JSB_HANDLE, params)
        val result: AspectVerifyResult<AfterJSBHandlerRewritePayload>
        if (ArgusConfigManager.instance.isDisabledByRecovery(handler.aspect, handler.context.argusBizId)) {
            ArgusLog.info(
                "BaseEventCenter",
                "argusBizId ${handler.context.argusBizId}, aspect: ${handler.aspect.stringValue} is disabled by recovery."
            )
            result = AspectVerifyResult<AfterJSBHandlerRewritePayload>().applyReason(ArgusCommonVerifyReason.ASPECT_DISABLE_BY_RECOVERY)
        } else if (handler.context.aspectConfig == null) {
            result = handler.result.applyReason(ArgusCommonVerifyReason.ASPECT_CONFIG_IS_NULL)
        } else if (!handler.context.requireAspectConfig().isEnabled()) {
            result = handler.result.applyReason(ArgusCommonVerifyReason.ASPECT_IS_OFF)
        } else {
            val currentTimeMillis = System.currentTimeMillis()
            handler.context.setFinished(false)
            handler.context.trace(AspectContext.Companion.TraceType.ASPECT_VERIFY, AspectContext.Companion.TraceStage.START, null)
            val context = handler.context
            verifyAspect(context)

            if (handler.needRecord) {
                handler.eventCenter.aspectContexts
                    .getOrPut(handler.aspect) { CopyOnWriteArrayList() }
                    .add(handler.context)
            }

            handler.context.trace(AspectContext.Companion.TraceType.ASPECT_VERIFY, AspectContext.Companion.TraceStage.END, null)

            handler.finishVerify(null)
            result = handler.result

            handler.context.verifyResult.putExtra("trigger_time", currentTimeMillis)
            handler.eventCenter.aspectCallback?.invoke(handler.context)
        }

        return result
    }

    /**
     * Touch events get the engine's motionContext attached before the handler is built. They
     * report to no platform and return nothing, so the outcome only lives on the handler and its
     * context.
     */
    fun verifyMotionEvent(params: ArgusMotionEventParams) {
        params.setMotionContext(strategyEngine.motionContext)
        val handler = createVerifyHandler(ArgusGlobalAspect.MOTION_ON_TOUCH, params).withReportPlatform(ArgusReportPlatform.NONE)
        if (ArgusConfigManager.instance.isDisabledByRecovery(handler.aspect, handler.context.argusBizId)) {
            ArgusLog.info(
                "BaseEventCenter",
                "argusBizId ${handler.context.argusBizId}, aspect: ${handler.aspect.stringValue} is disabled by recovery."
            )
            AspectVerifyResult<Any>().applyReason(ArgusCommonVerifyReason.ASPECT_DISABLE_BY_RECOVERY)
        } else if (handler.context.aspectConfig == null) {
            handler.result.applyReason(ArgusCommonVerifyReason.ASPECT_CONFIG_IS_NULL)
        } else if (!handler.context.requireAspectConfig().isEnabled()) {
            handler.result.applyReason(ArgusCommonVerifyReason.ASPECT_IS_OFF)
        } else {
            val currentTimeMillis = System.currentTimeMillis()
            handler.context.setFinished(false)
            handler.context.trace(AspectContext.Companion.TraceType.ASPECT_VERIFY, AspectContext.Companion.TraceStage.START, null)
            val context = handler.context
            verifyAspect(context)

            if (handler.needRecord) {
                handler.eventCenter.aspectContexts
                    .getOrPut(handler.aspect) { CopyOnWriteArrayList() }
                    .add(handler.context)
            }

            handler.context.trace(AspectContext.Companion.TraceType.ASPECT_VERIFY, AspectContext.Companion.TraceStage.END, null)
            handler.finishVerify(null)

            handler.context.verifyResult.putExtra("trigger_time", currentTimeMillis)
            handler.eventCenter.aspectCallback?.invoke(handler.context)
        }
    }

    /**
     * JS bridge call check, with the same gated flow and no async callback as
     * verifyAfterJsbHandle; the caller receives handler.result after finishVerify.
     */
    fun verifyJsbCall(params: JSBCallParams): AspectVerifyResult<JSBCallRewritePayload> {
        val handler = createVerifyHandler(ArgusContainerAspect.JSB_CALL, params)
        val result: AspectVerifyResult<JSBCallRewritePayload>
        if (ArgusConfigManager.instance.isDisabledByRecovery(handler.aspect, handler.context.argusBizId)) {
            ArgusLog.info(
                "BaseEventCenter",
                "argusBizId ${handler.context.argusBizId}, aspect: ${handler.aspect.stringValue} is disabled by recovery."
            )
            result = AspectVerifyResult<JSBCallRewritePayload>().applyReason(ArgusCommonVerifyReason.ASPECT_DISABLE_BY_RECOVERY)
        } else if (handler.context.aspectConfig == null) {
            result = handler.result.applyReason(ArgusCommonVerifyReason.ASPECT_CONFIG_IS_NULL)
        } else if (!handler.context.requireAspectConfig().isEnabled()) {
            result = handler.result.applyReason(ArgusCommonVerifyReason.ASPECT_IS_OFF)
        } else {
            val currentTimeMillis = System.currentTimeMillis()
            handler.context.setFinished(false)
            handler.context.trace(AspectContext.Companion.TraceType.ASPECT_VERIFY, AspectContext.Companion.TraceStage.START, null)
            val context = handler.context
            verifyAspect(context)

            if (handler.needRecord) {
                handler.eventCenter.aspectContexts
                    .getOrPut(handler.aspect) { CopyOnWriteArrayList() }
                    .add(handler.context)
            }

            handler.context.trace(AspectContext.Companion.TraceType.ASPECT_VERIFY, AspectContext.Companion.TraceStage.END, null)
            handler.finishVerify(null)
            result = handler.result

            handler.context.verifyResult.putExtra("trigger_time", currentTimeMillis)
            handler.eventCenter.aspectCallback?.invoke(handler.context)
        }

        return result
    }

    /**
     * Returns before creating a handler on devices below KitKat, for URLs that are null, empty or
     * not starting with "http", and when the delegate is disabled.
     */
    fun verifyOnPageFinished(view: WebView, url: String?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return
        }
        if (url.isNullOrEmpty() || !url.startsWith("http")) {
            return
        }
        if (!isDelegateEnabled()) {
            return
        }
        val handler = createVerifyHandler(ArgusWebViewAspect.ON_PAGE_FINISHED, ArgusWebOnPageFinishedParams(url))
        if (ArgusConfigManager.instance.isDisabledByRecovery(handler.aspect, handler.context.argusBizId)) {
            ArgusLog.info(
                "BaseEventCenter",
                "argusBizId ${handler.context.argusBizId}, aspect: ${handler.aspect.stringValue} is disabled by recovery."
            )
            AspectVerifyResult<Any>().applyReason(ArgusCommonVerifyReason.ASPECT_DISABLE_BY_RECOVERY)
        } else if (handler.context.aspectConfig == null) {
            handler.result.applyReason(ArgusCommonVerifyReason.ASPECT_CONFIG_IS_NULL)
        } else if (!handler.context.requireAspectConfig().isEnabled()) {
            handler.result.applyReason(ArgusCommonVerifyReason.ASPECT_IS_OFF)
        } else {
            val currentTimeMillis = System.currentTimeMillis()
            handler.context.setFinished(false)
            handler.context.trace(AspectContext.Companion.TraceType.ASPECT_VERIFY, AspectContext.Companion.TraceStage.START, null)
            val context = handler.context
            // The platform is set to NONE directly on the context, and the async result is passed
            // to evaluateVerifyScript with this context instead of being reported.
            context.reportInfo.platform = ArgusReportPlatform.NONE
            verifyAspect(context) { asyncVerifyResult ->
                evaluateVerifyScript(context, asyncVerifyResult)
            }?.let { handler.addTask(it) }

            if (handler.needRecord) {
                handler.eventCenter.aspectContexts
                    .getOrPut(handler.aspect) { CopyOnWriteArrayList() }
                    .add(handler.context)
            }

            handler.context.trace(AspectContext.Companion.TraceType.ASPECT_VERIFY, AspectContext.Companion.TraceStage.END, null)

            handler.finishVerify(null)

            handler.context.verifyResult.putExtra("trigger_time", currentTimeMillis)
            handler.eventCenter.aspectCallback?.invoke(handler.context)
        }
    }

    /**
     * WebView creation check using the common gated flow, with no async callback and no early
     * exits before the handler.
     */
    fun verifyOnWebViewCreated(params: ArgusOnWebViewCreatedParams): AspectVerifyResult<ArgusOnWebViewCreatedRewritePayload> {
        val handler = createVerifyHandler(ArgusWebViewAspect.ON_WEBVIEW_CREATED, params)
        val result: AspectVerifyResult<ArgusOnWebViewCreatedRewritePayload>
        if (ArgusConfigManager.instance.isDisabledByRecovery(handler.aspect, handler.context.argusBizId)) {
            ArgusLog.info(
                "BaseEventCenter",
                "argusBizId ${handler.context.argusBizId}, aspect: ${handler.aspect.stringValue} is disabled by recovery."
            )
            result = AspectVerifyResult<ArgusOnWebViewCreatedRewritePayload>().applyReason(ArgusCommonVerifyReason.ASPECT_DISABLE_BY_RECOVERY)
        } else if (handler.context.aspectConfig == null) {
            result = handler.result.applyReason(ArgusCommonVerifyReason.ASPECT_CONFIG_IS_NULL)
        } else if (!handler.context.requireAspectConfig().isEnabled()) {
            result = handler.result.applyReason(ArgusCommonVerifyReason.ASPECT_IS_OFF)
        } else {
            val currentTimeMillis = System.currentTimeMillis()
            handler.context.setFinished(false)
            handler.context.trace(AspectContext.Companion.TraceType.ASPECT_VERIFY, AspectContext.Companion.TraceStage.START, null)
            val context = handler.context
            verifyAspect(context)

            if (handler.needRecord) {
                handler.eventCenter.aspectContexts
                    .getOrPut(handler.aspect) { CopyOnWriteArrayList() }
                    .add(handler.context)
            }

            handler.context.trace(AspectContext.Companion.TraceType.ASPECT_VERIFY, AspectContext.Companion.TraceStage.END, null)

            handler.finishVerify(null)
            result = handler.result

            handler.context.verifyResult.putExtra("trigger_time", currentTimeMillis)
            handler.eventCenter.aspectCallback?.invoke(handler.context)
        }

        return result
    }

    /**
     * Returns defaultVerifyResult() from the aspect package.
     */
    fun getDefaultVerifyResult(webView: WebView): AspectVerifyResult<*> {
        return defaultVerifyResult()
    }

    /**
     * Returns fallbackVerifyResult() from the aspect package.
     */
    fun getFallbackVerifyResult(webView: WebView): AspectVerifyResult<*> {
        return fallbackVerifyResult()
    }

    /**
     * Runs only when reporting is enabled, some URL has loaded and the container has not opted out
     * of reporting; otherwise no context is touched.
     */
    private fun reportUnfinishedContexts() {
        if (!isReportEnabled()) {
            return
        }
        if (!strategyEngine.hasLoadedUrl || containerInfo.isReportSkipped) {
            return
        }
        // Load and redirect contexts are skipped if their platform is NONE or they are already
        // reported. The rest are switched to ONLY_TEA and reported.
        loadUrlContexts.forEach {
            if (it.reportInfo.platform == ArgusReportPlatform.NONE || it.reportInfo.isReported) {
                return@forEach
            }
            it.reportInfo.platform = ArgusReportPlatform.ONLY_TEA
            ArgusMonitor.instance.report(it)
        }
        // Across every recorded aspect list, unreported CONTAINER_CREATED contexts are also sent
        // to ONLY_TEA, tagged has_load_third=true.
        eventCenter.aspectContexts.forEach { aspectEntry ->
            aspectEntry.value.forEach {
                if (it.aspect == ArgusContainerAspect.CONTAINER_CREATED && !it.reportInfo.isReported) {
                    it.reportInfo.platform = ArgusReportPlatform.ONLY_TEA
                    it.verifyResult.putExtra("has_load_third", true)
                    ArgusMonitor.instance.report(it)
                }
            }
        }
    }

    /**
     * Looked up through ArgusDelegateHelper on every call rather than cached, so each verification
     * uses the current answer for this instance.
     */
    fun isDelegateEnabled(): Boolean {
        return ArgusDelegateHelper.instance.isEnabled(this)
    }

    /**
     * The SecLink plugin handler is fetched from PluginManager for the container's bizId on each
     * call.
     */
    fun getSecLinkPluginHandler():SecLinkPluginHandler {
        return PluginManager.instance.getPluginHandler(SecLinkPluginHandler::class.java, containerInfo.bizId)
    }
}
