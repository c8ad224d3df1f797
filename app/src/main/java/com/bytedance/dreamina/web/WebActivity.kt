/*
 * Hosts one WebView page whose address comes from the launching intent. onCreate first runs
 * initTargetUrl, which checks the address against WebHostPolicy and rewrites it. It then builds
 * the views, applies the intent's styling, binds the buttons and registers the JS bridge, in that
 * order, because each step reads state set by the one before. The anonymous WebViewClient checks
 * every page start and navigation against the policy. It sends non-http schemes either to the
 * callback activity or to the bridge dispatcher, and can serve requests through the app's network
 * stack. ReWebChromeClient drives the loading overlay, the title and the file chooser.
 * JsBridgeImpl answers page calls for app info, sharing, the clipboard, media and files.
 */
package com.bytedance.dreamina.web

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bytedance.ralmedor.ugapi.spi.IUGShareService
import com.bytedance.ralmedor.utils.feedback.PippitFeedBackUtils
import com.bytedance.common.utility.StringUtils
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.gecko.GeckoxModule
import com.bytedance.dreamina.settings.explore.WebViewParamsConfig
import com.bytedance.dreamina.settings.explore.WebViewParamsSettings
import com.bytedance.dreamina.settings.lynx.LynxSchemaConfig
import com.bytedance.dreamina.settings.lynx.LynxSchemaConfigSettings
import com.bytedance.dreamina.ui.activity.pager.widget.SwipeBackFrameLayout
import com.bytedance.dreamina.ui.mediapicker.MediaPickListener
import com.bytedance.dreamina.ui.mediapicker.SystemGalleryMedia
import com.bytedance.dreamina.ui.mediapicker.SystemMediaPickerUtils
import com.bytedance.dreamina.ui.utils.SwipeBackHelper
import com.bytedance.dreamina.utils.component.ActivityForResultProxy
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.bytedance.dreamina.utils.storage.sp.CommonSP
import com.bytedance.dreamina.web.clipboard.WebViewClipboardSession
import com.bytedance.dreamina.web.dispatcher.AbsJsBridgeProtocolImpl
import com.bytedance.dreamina.web.dispatcher.BaseJsBridge
import com.bytedance.dreamina.web.dispatcher.JsBridgeRegister
import com.bytedance.dreamina.web.dispatcher.sendEvent
import com.bytedance.retrofit2.SsResponse
import com.bytedance.router.SmartRouter
import com.bytedance.sdk.bridge.annotation.BridgeContext
import com.bytedance.sdk.bridge.annotation.BridgeParam
import com.bytedance.sdk.bridge.annotation.IBridgeModule
import com.bytedance.sdk.bridge.js.JsBridgeManager
import com.bytedance.sdk.bridge.model.IBridgeContext
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.bytedance.webx.seclink.SecLinkFacade
import com.bytedance.webx.seclink.base.ISecLinkStrategy
import com.example.webviewclient_hook_library.WebViewClientUtils
import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.lm.components.network.NetworkManager
import com.mimenix.config.getSettings
import com.mimenix.core.api.LoginService
import com.mimenix.core.app.AppContext
import com.mimenix.core.context.SPIService
import com.mimenix.core.context.coreContext
import com.mimenix.core.context.deviceEnv
import com.mimenix.core.context.getAppProperty
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.ext.requestStoragePermission
import com.mimenix.core.ext.isValid
import com.mimenix.core.ext.parseColor
import com.mimenix.core.net.NetworkManagerWrapper
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.core.utils.FileUtils
import com.mimenix.core.utils.FlavorLocale
import com.mimenix.core.utils.PatchHelper
import com.mimenix.core.utils.ScreenUtils
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.hideSystemUi
import com.mimenix.infrastructure.extensions.setLightStatusBar
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.infrastructure.util.DeviceUtils
import com.mimenix.infrastructure.util.NetworkUtils
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.infrastructure.util.SystemUtils
import com.mimenix.log.BLog
import com.mimenix.log.Logger
import com.mimenix.lynx.handler.IHybridBridge
import com.mimenix.lynx.getLiveSdkVersion
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.AppLogManagerWrapper
import com.mimenix.theme.VegaButton
import com.mimenix.ui.AlphaButton
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class WebActivity : AppCompatActivity() {

    /**
     * The WebView receives this client wrapped by WebViewClientUtils.getRealWebViewClient in
     * initViews. Every method here reads activity fields such as targetUrl, currentUrl and the
     * callback fields, so they rely on initTargetUrl and applyIntentParams having already run.
     */
    private val webViewClient = object : WebViewClient() {

        override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
            // The clipboard cache is dropped at every page start, before the URL check, so even a
            // page that is about to be rejected clears it.
            clipboardSession?.clearCache()
            // A URL that fails the policy stops loading, sets RESULT_CANCELED and finishes the
            // activity; super is not called for it.
            if (!WebHostPolicy.isAllowedUrl(url)) {
                closeWithError(webView)
                return
            }
            // Only allowlisted URLs are recorded. An allowed URL outside the allowlist, or a null
            // url, stores "", and getCurrentUrl then returns "" instead of falling back to
            // webView.url, because "" is not null.
            currentUrl = url?.takeIf { WebHostPolicy.matchesAllowlist(it) } ?: ""
            super.onPageStarted(webView, url, favicon)
        }

        override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
            // The scheme can be null. The nullable String.equals(…, ignoreCase) then returns
            // false, so such URLs are passed to the string overload.
            val scheme = request.url.scheme
            // Sub-frame http(s) navigations are left to the WebView
            if ((scheme.equals("https", true) || scheme.equals("http", true)) && !request.isForMainFrame) {
                return false
            }
            // Main-frame loads and every non-http scheme go through the string overload, so both
            // WebView callback paths share one set of rules.
            return shouldOverrideUrlLoading(webView, request.url.toString())
        }

        @Suppress("DEPRECATION")
        override fun shouldOverrideUrlLoading(webView: WebView, s: String): Boolean {
            // A URL with no scheme also falls into the non-http branch below, because comparing a
            // null scheme yields false.
            val scheme = Uri.parse(s).scheme
            //如果不是http/https协议
            if (!scheme.equals("https", true) && !scheme.equals("http", true)) {
                // For custom schemes the check is made against the page currently shown
                // (webView.url), not against the new URL. If that page is not allowed, the URL is
                // swallowed: true is returned and nothing is dispatched.
                if (!WebHostPolicy.isAllowedUrl(webView.url)) {
                    return true
                }
                // Callback redirects are honoured only when they come from an allowlisted page. On
                // a match, handleCallbackUrl starts the callback activity and finishes this one.
                if (WebHostPolicy.matchesAllowlist(webView.url)) {
                    if (handleCallbackUrl(s)) {
                        return true
                    }
                }
                // Any other custom-scheme URL is handed to the JS bridge. True is returned
                // whatever the dispatch result, so the WebView never tries to load it as a page.
                dispatchBridgeUrl(s)
                return true
            }
            // For http(s) the new URL itself must pass the policy; otherwise the whole activity
            // closes, not just this navigation.
            if (!WebHostPolicy.isAllowedUrl(s)) {
                //如果URL不合法
                closeWithError(webView)
                return true
            }
            // The same callback-prefix check as in the custom-scheme branch, again limited to
            // allowlisted current pages.
            if (WebHostPolicy.matchesAllowlist(webView.url)) {
                if (handleCallbackUrl(s)) {
                    return true
                }
            }
            // SecLink only gets to see the URL when it is enabled (secLinkStrategy is non-null).
            // Returning false lets the WebView load the URL itself.
            secLinkStrategy?.handleOverrideUrlLoading(s)
            return false
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            // Only errors whose request URL is exactly the targetUrl string count. A failing
            // image, script or other subresource leaves loadFailed untouched. A null request
            // becomes the string "null", which never matches.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ||
                    request?.url.toString() != targetUrl) {
                return
            }
            // loadFailed stays true until reloadPage clears it. onPageFinished reads it to decide
            // what to show.
            loadFailed = true
            showReloading(true)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            // HTTP status errors follow the same rule: only a failure of the exact targetUrl
            // switches the page to the reload panel.
            super.onReceivedHttpError(view, request, errorResponse)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ||
                    request?.url.toString() != targetUrl) {
                return
            }
            loadFailed = true
            showReloading(true)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Re-applies the flag once loading ends. After a failed main load the reload panel
            // stays up and the WebView stays hidden; otherwise the panel is hidden and the WebView
            // shown.
            showReloading(loadFailed)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // The SSL decision is left to the user. Confirm calls proceed, while the cancel button
            // and dismissing the dialog both call cancel. The handler gets no answer until the
            // dialog closes.
            val builder = AlertDialog.Builder(this@WebActivity)
            builder.setMessage(R.string.ssl_error_continue)
            builder.setPositiveButton(R.string.common_confirm) { _, _ -> handler?.proceed() }
            builder.setNegativeButton(R.string.cancel) { _, _ -> handler!!.cancel() }
            builder.setOnCancelListener { handler?.cancel() }
            val dialog = builder.create()
            dialog.show()
        }

        override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
            // Loss of the render process is handed to WebViewClientUtils. Its boolean tells the
            // WebView whether the loss was handled.
            return WebViewClientUtils.insertActionInMethod(view, detail)
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest
        ): WebResourceResponse? {
            // The last path segment is treated as a file name under cacheDir. Only when such a
            // file exists is its canonical path checked. A path that resolves outside cacheDir
            // makes the method return null at once, which skips both Gecko and the proxy hook and
            // leaves the request to the WebView.
            val realPath = request.url.lastPathSegment
            realPath?.let {
                val cacheFile = PolarisFileWrapper(this@WebActivity.cacheDir, realPath)
                if (cacheFile.exists()) {
                    // Reject paths that resolve outside the cache directory
                    if (!cacheFile.canonicalPath.startsWith(this@WebActivity.cacheDir.toString())) return null
                }
            }

            // Resources served by Gecko take precedence over the proxy hook below.
            val response = GeckoxModule.shouldInterceptRequest(view, request)
            if (response != null) {
                return response
            }

            // The comparison is case-sensitive: only the exact method "GET" takes the GET path;
            // every other method goes through POST.
            val isGet = "GET".equals(request.method)
            return hookRequest(isGet, request.url.toString(), request.requestHeaders)
                    ?: super.shouldInterceptRequest(view, request)
        }

        @Suppress("DEPRECATION")
        override fun shouldInterceptRequest(view: WebView?, urlObj: String?): WebResourceResponse? {
            // The legacy overload has no method or headers. It always passes isGet=false, so when
            // the proxy is enabled these requests go through the POST branch with an empty header
            // map.
            val res = hookRequest(false, urlObj ?: "", null)
            return res ?: super.shouldInterceptRequest(view, urlObj)
        }

        // hookRequest acts only when the host environment enables the proxy and the URL is
        // non-blank. It runs the request synchronously on the calling thread. It returns null in
        // every other case, or when no response comes back, and the caller then falls back to the
        // default handling.
        fun hookRequest(
            isGet: Boolean, url: String, headerMap: Map<String, String>?
        ): WebResourceResponse? {
            var ret: WebResourceResponse? = null
            val headerReferer = headerMap?.get("Referer") ?: ""
            BLog.debug(TAG, "hockRequest: referer: $headerReferer")

            //开启数据请求hook
            if (getHostEnv().netConfig.isProxyEnabled && url.isNotBlank()) {
                val ssResponse: SsResponse<*>? = if (isGet) {
                    NetworkManager.instance.executeGetSync(url)
                } else {
                    // The POST branch sends an empty JSON body, with the page's request headers or
                    // an empty map when there are none.
                    NetworkManagerWrapper.post(url, JSONObject(), headerMap ?: mutableMapOf())
                }

                if (ssResponse != null) {
                    // The mime type is split on ";" and the first part without "charset" is kept.
                    // For example "text/html; charset=gbk" becomes "text/html". If every part
                    // contains "charset", the whole string is used.
                    val mimeType = ssResponse.raw().body.mimeType()
                    val match =
                        mimeType.split(";".toRegex())
                            .firstOrNull { !it.contains("charset") }
                    val type = match ?: mimeType
                    // The encoding is always reported as utf-8, whatever charset the server
                    // declared. The raw body stream is handed to the WebView to read.
                    ret = WebResourceResponse(type, "utf-8", ssResponse.raw().body.`in`())
                }

            }
            return ret
        }
    }

    /**
     * Resolved lazily from the host environment. initTargetUrl is the first to read it, which
     * happens before any view exists.
     */
    val appContext: AppContext by lazy { getHostEnv().appContext }
    /**
     * Created in initViews and released and set to null in onDestroy. Every use is null-safe, so
     * lifecycle callbacks that run before initViews or after destroy do nothing.
     */
    private var clipboardSession: WebViewClipboardSession? = null

    /**
     * Filled from the intent by applyIntentParams. Both this field and callbackEntry must be
     * non-empty for handleCallbackUrl to match anything.
     */
    private var callbackUrl = ""
    private var callbackEntry = ""

    /**
     * Null until initViews builds it. It stays null when initTargetUrl rejected the URL and
     * onCreate returned early.
     */
    var webView: VegaWebView? = null
    /**
     * Read lazily the first time initTargetUrl consults it, to decide whether extra query
     * parameters are appended.
     */
    private val webViewParamsSettings: WebViewParamsConfig by lazy {
        getSettings(WebViewParamsSettings::class) as WebViewParamsConfig
    }

    /**
     * Set by the two error callbacks only for the main target URL, and cleared only by reloadPage.
     */
    var loadFailed: Boolean = false
    private lateinit var llWebViewContainer: LinearLayout
    /**
     * The intent title. When it is non-empty it overrides the title the page reports in
     * onReceivedTitle.
     */
    private var title: String = ""
    lateinit var tvWebTitle: TextView
    private lateinit var ivWebBack: AlphaButton
    private lateinit var tvReloading: View
    private lateinit var tvReloadingBtn: VegaButton
    private lateinit var webContainer: FrameLayout
    private lateinit var rlWebViewRoot: SwipeBackFrameLayout
    private lateinit var flWebTitle: FrameLayout
    /**
     * The loading overlay views are looked up lazily by id in showLoadingDialog, and set to null
     * again by hideLoadingDialog.
     */
    var loadingContainer: ViewGroup? = null
    var loadingAnimation: LottieAnimationView? = null

    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Each read of this property builds a new JsBridgeImpl, which captures webView at construction
     * time. It must therefore be read after initViews; initJsBridge reads it exactly once.
     */
    private val jsBridgeImpl : AbsJsBridgeProtocolImpl
        get() = JsBridgeImpl()

    private var titleHidden = false

    /**
     * Built once by initJsBridge and released in onDestroy.
     */
    private var jsBridgeRegister: JsBridgeRegister? = null

    /**
     * Set by initTargetUrl. It is then used to match load errors, to choose web settings and to
     * pick the exit animation in finish.
     */
    private var targetUrl: String? = null
    /**
     * Written only by onPageStarted and closeWithError. It is read through getCurrentUrl, which
     * the bridge uses as its URL provider.
     */
    private var currentUrl: String? = null
    /**
     * Null when SeclinkHelper.initialize reports that SecLink is disabled. Every use is null-safe.
     */
    private var secLinkStrategy: ISecLinkStrategy? = null

    /**
     * Created on the first sendEvent bridge call. The same instance acts as the listener handle
     * that onDestroy removes from LynxMsgCenter.
     */
    var eventCallback: ((params: Any?) -> Unit)? = null
    private var acceptType: String? = null

    fun handleCallbackUrl(url: String): Boolean {
        if (!StringUtils.isEmpty(callbackUrl) && !StringUtils.isEmpty(callbackEntry) && url.startsWith(callbackUrl)) {
            return launchCallbackActivity(url)
        }
        return false
    }

    /**
     * Called on every progress update below 100, so it checks the current visibility and animation
     * state and starts the Lottie loop only if it is not already running.
     */
    fun showLoadingDialog() {
        launchInLifecycle {
            // The overlay views are found by id only when a reference is missing, for example on
            // the first call.
            if (loadingContainer == null || loadingAnimation == null) {
                loadingContainer = findViewById(R.id.vgLoadingContainer)
                loadingAnimation = findViewById(R.id.lav_loading)
            }
            if (loadingContainer?.visibility != View.VISIBLE) loadingContainer?.visible()

            // The animation is restarted only when it is not running, so repeated progress updates
            // do not reset it.
            if (loadingAnimation?.isAnimating != true) {
                loadingAnimation?.apply {
                    setAnimation("pippit_web_loading.json")
                    repeatCount = LottieDrawable.INFINITE
                    repeatMode = LottieDrawable.RESTART
                    playAnimation()
                }
            }
        }
    }

    /**
     * The overlay is detached from its parent and both references are dropped. A later show call
     * looks the ids up again, finds nothing because the views are detached, and so shows nothing.
     */
    fun hideLoadingDialog() {
        launchInLifecycle {
            loadingAnimation?.cancelAnimation()
            loadingContainer?.apply {
                (this.parent as? ViewGroup)?.removeView(this)
            }
            loadingContainer = null
            loadingAnimation = null
        }
    }

    /**
     * Back first walks the WebView history. With no history left, it cancels the result, tries the
     * callback activity with empty data, may open the home route, and then finishes. It always
     * returns true.
     */
    private fun handleBack(): Boolean {
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            setResult(RESULT_CANCELED)
            // Passes "" as the callback_url extra. When callbackEntry names a valid activity, that
            // activity starts and this one finishes inside launchCallbackActivity.
            launchCallbackActivity("")
            turnToHomeIfNeeded()
            finish()
        }
        return true
    }

    /**
     * The flag and the reload panel are reset immediately. The WebView itself stays hidden until
     * onPageFinished calls showReloading(false).
     */
    private fun reloadPage() {
        webView?.reload()
        loadFailed = false
        tvReloading.visibility = View.GONE
    }

    private fun bindClickListeners() {
        tvReloadingBtn.setOnClickListener {
            reloadPage()
        }
        ivWebBack.setOnClickListener {
            handleBack()
        }
    }

    /**
     * handleBack always returns true, so the branch that calls super is never taken and back is
     * handled entirely by handleBack.
     */
    override fun onBackPressed() {
        if (!handleBack()) {
            super.onBackPressed()
        }
    }

    override fun getAssets(): AssetManager {
        return resources.assets
    }

    /**
     * The clipboard session is released before super.onDestroy. The bridge register and the H5
     * listener are released after it. The listener exists only if the page ever called sendEvent.
     */
    override fun onDestroy() {
        clipboardSession?.release()
        clipboardSession = null
        super.onDestroy()
        jsBridgeRegister?.release()
        eventCallback?.let {
            LynxMsgCenter.removeH5Listeners(it)
        }
    }

    /**
     * Applies only when page_enter_from is "deeplink". If every live activity is a WebActivity
     * (this one included), the main route is opened before finishing, so closing does not leave
     * the task without a host screen.
     */
    private fun turnToHomeIfNeeded() {
        if (intent.getStringExtra("page_enter_from") == "deeplink") {
            // Only WebActivity pages are left in the stack
            val hasOtherActivity = AppActivityRecorder.getAliveActivities().any { it !is WebActivity }
            if (!hasOtherActivity) {
                SmartRouter.buildRoute(this, "//main").open()
                BLog.debug(TAG, "turnToHome because of none activity")
            }
        }
    }

    fun sendLogFile() {
        if (Logger.getLogDirPath() != null) {
            CoroutineScope(Dispatchers.IO).launch {
            }
        } else {
            BLog.error(TAG, "log dir = null")
        }
    }

    /**
     * Before the WebView is paused, the page receives a "visiblechange" event with type
     * "disappear", mirroring the "appear" event sent in onResume. The clipboard session is turned
     * off while the activity is paused.
     */
    override fun onPause() {
        clipboardSession?.setEnabled(false)
        webView?.apply {
            sendEvent(this, "visiblechange", JSONObject().apply { put("type", "disappear") })
            if (PerformanceManagerHelper.debugLogEnabled) {
                BLog.info("JsTaskDispatcher", "visiblechange: disappear")
            }
            onPause()
        } ?: return
        super.onPause()
    }

    /**
     * Foreground state is taken from hasWindowFocus() at resume. Later changes arrive through
     * onWindowFocusChanged.
     */
    override fun onResume() {
        super.onResume()
        clipboardSession?.setEnabled(true)
        clipboardSession?.setForeground(hasWindowFocus())
        webView?.onResume()
        // The "appear" event is sent after webView.onResume, so the page is already running when
        // it receives it.
        webView?.apply {
            sendEvent(this, "visiblechange", JSONObject().apply { put("type", "appear") })
            if (PerformanceManagerHelper.debugLogEnabled) {
                BLog.info("JsTaskDispatcher", "visiblechange: appear")
            }
        } ?: return
    }

    /**
     * Runs only once and only when webView exists. The value provider lets the bridge read the
     * allowlist-filtered URL from getCurrentUrl. JsBridgeImpl is registered first, then every SPI
     * hybrid bridge that is an IBridgeModule; bridges of any other type are dropped by
     * filterIsInstance.
     */
    private fun initJsBridge() {
        if (jsBridgeRegister == null) {
            jsBridgeRegister = webView?.let {
                val builder = JsBridgeRegister.Builder(applicationContext, it)
                builder.setValueProvider { getCurrentUrl() }
                builder.build()?.apply {
                    // 注入必要 BridgeModule
                    registerModule(jsBridgeImpl)
                    // 注入额外的 BridgeModule
                    SPIService.get<IHybridBridge>().getHybridBridges(this@WebActivity).filterIsInstance<IBridgeModule>().forEach { bridge ->
                        registerModule(bridge)
                    }
                }
            }
        }
    }

    fun getCurrentUrl(): String = currentUrl ?: webView?.url ?: ""

    /**
     * The exit animation is chosen after super.finish, matching the enter animation that
     * applyIntentParams chose. The intent's enter_mode wins over the target URL's query value. An
     * unknown mode gives animation 0, meaning none.
     */
    override fun finish() {
        super.finish()
        // A null targetUrl is parsed as "", which has no query, so only the intent extra or "none"
        // can apply.
        val uri = Uri.parse(targetUrl ?: "")
        // 优先取路由上的参数，否则取页面上的参数
        val mode = intent.getStringExtra("enter_mode") ?: uri.getQueryParameter("enter_mode") ?: "none"
        BLog.info("WebBaseActivity", "enter mode $mode")
        if (mode.isValid()) {
            val closeAnim = when (mode) {
                "modal" -> R.anim.modal_exit
                "fade_in" -> R.anim.fade_out_animation
                "pop_from_bottom_in" -> R.anim.bottom_out_to_bottom
                "from_right_to_left" -> R.anim.slide_out_from_right_to_left
                else -> 0
            }
            overridePendingTransition(0, closeAnim)
        }
    }

    /**
     * Requires setContentView to have run. It returns early when the activity is finishing or
     * there is no target URL, leaving the lateinit views unassigned.
     */
    private fun initViews() {
        if (isFinishing || targetUrl.isNullOrEmpty()) return
        ivWebBack = findViewById(R.id.iv_web_back)
        webContainer = findViewById(R.id.fl_webview)
        tvReloading = findViewById(R.id.reloading_container)
        tvReloadingBtn = findViewById(R.id.reloading_btn)
        tvWebTitle = findViewById(R.id.tv_web_title)
        rlWebViewRoot = findViewById(R.id.webViewRoot)
        llWebViewContainer = findViewById(R.id.llWebViewContainer)
        flWebTitle = findViewById(R.id.web_title)
        // The clipboard session is created before the WebView and installed on the WebView's
        // context once the WebView exists.
        clipboardSession = WebViewClipboardSession(this@WebActivity)
        webView = VegaWebView(this).apply {
            configureWebSettings(settings)
            webChromeClient = ReWebChromeClient()
            webViewClient = WebViewClientUtils.getRealWebViewClient(this@WebActivity.webViewClient)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setFocusable(View.FOCUSABLE)
            }
            isFocusableInTouchMode = true
            setBackgroundColor(Color.WHITE)
            // Two JS objects are exposed whose annotated toString returns a fixed value, so a page
            // reads store_region.toString() or appLanguage.toString(). The values are captured
            // when the WebView is built.
            addJavascriptInterface(
                JsString(FlavorLocale.getCountryCode()),
                "store_region"
            )
            addJavascriptInterface(
                JsString(FlavorLocale.getAppLanguage()), "appLanguage"
            )
        }
        webView?.context?.let {
            clipboardSession?.install(it)
        }
        // The SecLink scene reads the enter_from extra, which is a different key from the
        // page_enter_from extra that turnToHomeIfNeeded checks.
        val secLinkEnable = SeclinkHelper.initialize(this)
        // SecLink scene: deeplink or common
        val enterFrom = if (intent.getStringExtra("enter_from") == "deeplink") {
            "deeplink"
        } else {
            "common"
        }
        secLinkStrategy = if (secLinkEnable) {
            SecLinkFacade.generateStrategy(webView, enterFrom)
        } else null
        webView?.secLinkStrategy = secLinkStrategy

        // The extra request headers from the network config are sent only when there are any;
        // otherwise the plain loadUrl overload is used.
        val headerMap = getHostEnv().netConfig.extraHeaders
        targetUrl?.let {
            if (headerMap.isNotEmpty()) {
                webView?.loadUrl(it, headerMap)
            } else {
                webView?.loadUrl(it)
            }
        }
        // The WebView is attached to its container after loading has started.
        webContainer.addView(webView)
        ActivityForResultProxy.register(this@WebActivity)
    }

    /**
     * Must run after initViews, because it writes to the lateinit views. Colors arrive as hex
     * strings without "#": web_color "FF0000" becomes "#FF0000". Flags arrive as the strings "1"
     * or "0".
     */
    private fun applyIntentParams() {
        title = intent.getStringExtra("title") ?: ""
        callbackUrl = intent.getStringExtra("callback_url") ?: ""
        callbackEntry = intent.getStringExtra("callback_entry") ?: ""
        val uri = Uri.parse(targetUrl)
        val webColorSrc = intent.getIntExtra("web_color_src", 0)
        val webColor = intent.getStringExtra("web_color") ?: ""
        val navColor = intent.getStringExtra("title_color") ?: ""
        val statusBarColor = intent.getStringExtra("status_bar_color") ?: ""
        val statusFontDark = intent.getStringExtra("status_font_dark") ?: "1"
        // hide_nav_bar: 0 不隐藏, 1 隐藏, 不传默认为0
        val hideNavBar = intent.getStringExtra("hide_nav_bar") ?: "0"
        val hideTitle = intent.getBooleanExtra("hide_title", false)
        val navBarColor = intent.getStringExtra("nav_bar_color") ?: ""

        // web_show_top_bar may be passed as a string or as a boolean. A string other than "true"
        // or "false", such as "0", makes getBooleanExtra return its default, so the bar stays
        // shown.
        var webShowTopBar = true
        if (intent.hasExtra("web_show_top_bar")) {
            webShowTopBar = when (intent.getStringExtra("web_show_top_bar")) {
                "true" -> true
                "false" -> false
                else -> intent.getBooleanExtra("web_show_top_bar", true)
            }
        }
        // hide_nav_bar can also come from the target URL's query; either source set to "1" hides
        // the bar.
        val uriHideNavBar = uri.getQueryParameter("hide_nav_bar") ?: "0"

        // 页面是否开启全屏模式 1 true, 0 false
        val isFullScreen = intent.getStringExtra("full_screen") ?: "0"
        //启用手势滑动退出
        val supportSwipeExit = intent.getStringExtra("support_gesture_exit") ?: "0"
        // Swipe-to-exit is enabled only when the value is exactly "1". Swiping calls finish, so
        // the exit animation still applies.
        if (supportSwipeExit == "1") {
            rlWebViewRoot.setSwipeBackEnabled(true)
            rlWebViewRoot.setSwipeBackListener(object : SwipeBackHelper.OnSwipeBackListener {
                override fun onSwipeBack() {
                    finish()
                }
            })
        } else {
            rlWebViewRoot.setSwipeBackEnabled(false)
        }
        // If any step in this block throws, for example when parsing a malformed color, the
        // remaining styling steps are skipped and only a debug log is written. The enter
        // transition below still runs.
        try {
            val navbar_color = uri.getQueryParameter("nav_bar_color")
            val uTheme = intent.getStringExtra("theme")
            // The black variant, setDarkTheme(false), is used only when web_is_dark_theme is true,
            // the URL's nav_bar_color is not "white" and the theme extra is not "light". Every
            // other case gets a white background with black text.
            if (intent.getBooleanExtra("web_is_dark_theme", false) && navbar_color != "white" && uTheme != "light") {
                setDarkTheme(false)
            } else {
                setDarkTheme()
            }

            // A color resource is applied first; a hex web_color, when present, then overrides it.
            if (webColorSrc != 0) {
                rlWebViewRoot.setBackgroundColor(ContextCompat.getColor(this, webColorSrc))
            }
            if (webColor != "") {
                rlWebViewRoot.setBackgroundColor("#$webColor".parseColor())
            }
            if (statusBarColor != "") {
                window.statusBarColor = "#$statusBarColor".parseColor()
            }
            // setDarkTheme always sets a light status bar, so this line runs afterwards to let
            // status_font_dark decide; the default is "1".
            if (statusFontDark == "1") {
                setLightStatusBar(true)
            } else {
                setLightStatusBar(false)
            }
            // Hiding the bar hides the title text and the back button but keeps the title
            // container. Otherwise nav colors tint the title and back icon and fill the bar
            // background.
            if (hideNavBar == "1" || uriHideNavBar == "1") {
                titleHidden = true
                tvWebTitle.gone()
                ivWebBack.gone()
            } else {
                if (navColor != "") {
                    "#$navColor".parseColor().let { color ->
                        tvWebTitle.setTextColor(color)
                        ivWebBack.setColorFilter(color)
                    }
                }
                if (navBarColor != "") {
                    flWebTitle.setBackgroundColor("#$navBarColor".parseColor())
                }
            }
            //标题栏隐藏由web_show_top_bar 控制
            if (webShowTopBar) {
                flWebTitle.visible()
            } else {
                flWebTitle.gone()
            }

            // hide_title hides only the title text, even when the bar itself is shown.
            if (hideTitle) {
                tvWebTitle.gone()
            }
            //透明标题栏+全屏模式
            if (isFullScreen == "1") {
                hideSystemUi()
                titleHidden = true
                tvWebTitle.gone()
                rlWebViewRoot.fitsSystemWindows = false
                llWebViewContainer.fitsSystemWindows = false
            }
        } catch (e: Exception) {
            if (PerformanceManagerHelper.debugLogEnabled) {
                BLog.info(TAG, "color parses error")
            }
        }
        // Enter transition
        val mode = intent.getStringExtra("enter_mode") ?: uri.getQueryParameter("enter_mode") ?: "none"
        BLog.info("WebBaseActivity", "enter mode $mode")
        if (mode.isValid()) {
            val enterAnim = when (mode) {
                "modal" -> R.anim.modal_show
                "fade_in" -> R.anim.fade_in_animation
                "pop_from_bottom_in" -> R.anim.bottom_in_from_bottom
                "from_right_to_left" -> R.anim.slide_in_from_right_to_left
                else -> 0
            }
            overridePendingTransition(enterAnim, 0)
        }
    }

    /**
     * Returns false, with RESULT_CANCELED set and the activity finishing, when web_url fails the
     * policy; onCreate then stops. Otherwise it rewrites targetUrl in stages and returns true.
     */
    private fun initTargetUrl(): Boolean {
        targetUrl = intent.getStringExtra("web_url")
        if (!WebHostPolicy.isAllowedUrl(targetUrl)) {
            setResult(RESULT_CANCELED)
            finish()
            return false
        }
        // The cache-busting token is replaced by the current milliseconds, first in its
        // URL-encoded form ("add_cache_ts%3Dtrue") and then in raw form. For example
        // "x?v=add_cache_ts%3Dtrue" becomes "x?v=123" when the clock reads 123.
        val markUrlTime = "add_cache_ts=true"
        val replaceStr = "" + System.currentTimeMillis()
        targetUrl = try {
            targetUrl?.replace(
                URLEncoder.encode(markUrlTime, "UTF-8"),
                URLEncoder.encode(replaceStr, "UTF-8")
            )
        } catch (e: UnsupportedEncodingException) {
            BLog.warn(TAG, "initTargetUrl: $e")
            targetUrl
        }
        targetUrl = targetUrl?.replace(markUrlTime, replaceStr)
        // An "anonymous" flag of "1" or "true", in the intent or in the URL, skips every appended
        // parameter and only logs the URL.
        if (!intent?.getStringExtra("anonymous").isTrueFlag()
                && !Uri.parse(targetUrl)?.getQueryParameter("anonymous").isTrueFlag()
        ) {
            // The intent's should_append_common_param flag takes precedence. The settings-driven
            // branch runs only without it and only when the remote config is enabled.
            if (intent?.getStringExtra("should_append_common_param").isTrueFlag()) {
                val urlBuilder = Uri.parse(targetUrl).buildUpon()
                    .appendQueryParameter("", appContext.versionName)
                    .appendQueryParameter("sdk_version", getAppProperty().sdkVersion.toString())
                    .appendQueryParameter("tdid", AppLogManagerWrapper.getDeviceId())
                    .appendQueryParameter("title", intent.getStringExtra("title") ?: "")
                    .appendQueryParameter("disable_images", intent.getStringExtra("disable_images") ?: "")
                targetUrl = urlBuilder.build().toString()
            } else if (webViewParamsSettings.enable) {
                val urlAccountService = SPIService.get<IAccountService>()
                val property = coreContext().appProperty()
                // Hosts on the config's forbidList receive no appended parameters.
                if (!webViewParamsSettings.forbidList.contains(Uri.parse(targetUrl).host)) {
                    val urlBuilder = Uri.parse(targetUrl).buildUpon()
                        .appendQueryParameter("", appContext.versionName)
                        .appendQueryParameter("sdk_version", getAppProperty().sdkVersion.toString())
                        .appendQueryParameter("tdid", AppLogManagerWrapper.getDeviceId())
                        .appendQueryParameter("title", intent.getStringExtra("title") ?: "")
                        .appendQueryParameter("uid", urlAccountService.userId.toString())
                        .appendQueryParameter("did", deviceEnv().deviceId())
                        .appendQueryParameter("", appContext.appId.toString())

                    // Each enabled parameter is appended under its config key. Known keys get live
                    // device or app values; any other key gets the configured defaultValue.
                    // Appending never removes a parameter the URL already carries.
                    webViewParamsSettings.params.forEach { (key, value) ->
                        if (value.enable) {
                            urlBuilder.appendQueryParameter(
                                key,
                                when (key) {
                                    "timezone" -> TimeZone.getDefault().id
                                    "manufacturer" -> Build.MANUFACTURER
                                    "webcast_sdk_version" -> getLiveSdkVersion()
                                    "region" -> FlavorLocale.getCountry()
                                    "appLanguage" -> FlavorLocale.getAppLanguage()
                                    "vendor" -> Build.BRAND
                                    "appVersionName" -> property.getVersionName()
                                    "updateVersionCode" -> property.updateVersion.toString()
                                    "username" -> SPIService.get<LoginService>().nickname
                                    "lan" -> FlavorLocale.getLanguageTag()
                                    "statusBarHeight" -> SystemUtils.getStatusBarHeight().toString()
                                    "installId" -> AppLogManagerWrapper.getInstallId()
                                    "model" -> Build.MODEL
                                    "lynxSdkVersion" -> YxLynxModule.lynxSdkVersion
                                    "os_version" -> Build.VERSION.SDK_INT.toString()
                                    "channel" -> property.appChannel
                                    "store_region" -> FlavorLocale.getCountryCode()
                                    "disable_images" -> {
                                        intent.getStringExtra("disable_images") ?: ""
                                    }
                                    "effectSdkVersion" -> property.veSdkVersion()
                                    "netType" -> NetworkUtils.networkType.value
                                    else -> value.defaultValue
                                }
                            )
                        }
                    }
                    val resultUrl = urlBuilder.build().toString()
                    BLog.info(TAG, "bind params, ResultUrl: $resultUrl")
                    targetUrl = resultUrl
                }
            }
        } else {
            BLog.info(TAG, "web set anonymous， defaultUrl: $targetUrl")
        }
        if (intent.getStringExtra("append_schema_params") == "1") {
            runCatching {
                //把路由中携带的参数拼到WebUrl
                val t = Uri.parse(targetUrl)
                // A null intent.data becomes the string "null", which has no query parameters, so
                // nothing is copied.
                val callBackUrl = intent.data.toString()
                val callBackUri = runCatching { Uri.parse(callBackUrl) }.getOrNull()
                val theMap = HashMap<String, String>()
                if (callBackUri != null) {
                    val keys = callBackUri.queryParameterNames
                    keys.forEach {
                        if (it != "web_url" && it != "append_schema_params") {
                            if (!it.contains(".") && t.getQueryParameter(it) == null) {
                                val res = callBackUri.getQueryParameter(it)
                                if (res != null) {
                                    theMap[it] = res
                                }
                            }
                        }
                    }
                }

                if (theMap.isNotEmpty()) {
                    val urlBuilder = t.buildUpon()
                    theMap.keys.forEach {
                        urlBuilder.appendQueryParameter(it, theMap[it])
                    }
                    val resultUrl = urlBuilder.build()
                    targetUrl = resultUrl.toString()
                }
            }
        }
        if (PerformanceManagerHelper.debugLogEnabled) {
            BLog.info(TAG, "load url: $targetUrl")
        }
        return true
    }

    /**
     * Asks the page-side bridge object to flush its queued messages, and does nothing if the page
     * has not defined that object.
     */
    private fun evaluateFetchQueue(view: WebView) {
        val fetchQueueScript = "javascript:if(window.ToutiaoJSBridge){window.ToutiaoJSBridge._fetchQueue()}"
        view.evaluateJavascript(fetchQueueScript, null)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // The clipboard session tracks window focus in addition to the enable and disable calls
        // made on pause and resume.
        clipboardSession?.setForeground(hasFocus)
        super.onWindowFocusChanged(hasFocus)
    }

    // "1" 或 "true" 视为开启
    private fun String?.isTrueFlag(): Boolean {
        // The comparison is case-sensitive, and null gives false: "TRUE" or "yes" count as off.
        return (this == "1" || this == "true")
    }

    /**
     * Besides the colors, it always sets a light status bar, paints the status bar with the
     * background color and resets the back icon drawable.
     */
    private fun setDarkTheme(bool: Boolean = true) {
        // true: white background with black text
        val textColor = if (bool) Color.BLACK else Color.WHITE
        val backgroundColor = if (bool) Color.WHITE else Color.BLACK
        setLightStatusBar(true)
        window.statusBarColor = backgroundColor

        flWebTitle.setBackgroundColor(backgroundColor)
        tvWebTitle.setTextColor(textColor)
        ivWebBack.setImageResource(R.drawable.vega_ic_back)
        rlWebViewRoot.setBackgroundColor(backgroundColor)
    }

    /**
     * Only class names that start with this app's package name are accepted. Class.forName
     * resolves the name; any exception, including a missing class, yields false and leaves this
     * activity open. On success the target activity receives data as the callback_url extra and
     * this activity finishes.
     */
    private fun launchCallbackActivity(data: String): Boolean {
        if (!StringUtils.isEmpty(callbackEntry) && callbackEntry.startsWith(applicationContext.packageName)) {
            try {
                val intent = Intent()
                intent.setClass(this, Class.forName(callbackEntry))
                intent.putExtra("callback_url", data)
                this.startActivity(intent)
                this@WebActivity.finish()
                return true
            } catch (ex: Exception) {
                return false
            }
        }
        return false
    }

    /**
     * initTargetUrl must come first, because the layout, the views, the web settings and the
     * bridge all depend on a validated targetUrl. On failure no layout is set and nothing else
     * runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!initTargetUrl()) return
        setContentView(R.layout.act_web)

        initViews()
        applyIntentParams()
        bindClickListeners()
        initJsBridge()
        if (targetUrl?.startsWith("https://saitama.fixme") == true) {
            finish()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebSettings(webSettings: WebSettings?) {
        if (webSettings == null) return
        with(webSettings) {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = false
            layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            builtInZoomControls = false
            useWideViewPort = true
            databaseEnabled = true
            domStorageEnabled = true
            setGeolocationEnabled(true)
            cacheMode = WebSettings.LOAD_NO_CACHE
            // A fixed suffix is always appended to the default user agent. A custom agent string
            // from preferences is then appended once, only if the agent does not already contain
            // it.
            userAgentString = "$userAgentString pippit"
            val customerUA = CommonSP.getUserAgentString().get() as String
            if (customerUA.isValid()) {
                if (!userAgentString.contains(customerUA)) {
                    userAgentString = "$userAgentString $customerUA"
                }
            }
            @Suppress("DEPRECATION")
            savePassword = false
            // Media autoplay without a user gesture is allowed only when allowMediaAutoPlay is
            // exactly "1".
            if (intent?.getStringExtra("allowMediaAutoPlay") == "1") {
                mediaPlaybackRequiresUserGesture = false
            }
            // Douyin share pages keep allowing mixed content
            if (targetUrl?.startsWith("https://www.douyin.com/share/video/") == true) {
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
        }
    }

    /**
     * Returns false for an empty URL or when no WebView exists. The exact fetch-queue URL triggers
     * the flush script instead; every other URL is delegated to JsBridgeManager with the rewritten
     * scheme, and its result is returned.
     */
    fun dispatchBridgeUrl(url: String): Boolean {
        if (url.length == 0 || webView !is WebView) return false
        val urlDelegate = UrlDelegate(url)
        if (urlDelegate.isFetchQueue) {
            evaluateFetchQueue(webView as WebView)
            return true
        } else {
            return JsBridgeManager.delegateMessage((webView as WebView), urlDelegate.url, lifecycle)
        }
    }

    /**
     * currentUrl is cleared first, so any bridge call made while the activity tears down sees ""
     * as the page URL.
     */
    fun closeWithError(view: WebView?) {
        currentUrl = ""
        view?.stopLoading()
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * The reload panel and the WebView are always shown one at a time: exactly one of them is
     * visible.
     */
    fun showReloading(show: Boolean) {
        tvReloading.visibility = if (show) View.VISIBLE else View.GONE
        webView?.visibility = if (show) View.GONE else View.VISIBLE
    }

    /**
     * Media type 0 picks images, 1 picks videos and 2 picks both; any unmatched acceptType falls
     * to 2. Cancel and permission failure answer the page with an empty array. Picked items are
     * turned into file URIs, and items with a null path are skipped.
     */
    fun openFileChooser(uploadMsg: ValueCallback<Array<Uri>>?, acceptTypes: Array<String>) {
        filePathCallback = uploadMsg

        val hasVideo = acceptTypes.any { it.contains("video") }
        val hasImage = acceptTypes.any { it.contains("image") }
        acceptType = when {
            hasImage && hasVideo -> ""
            hasVideo -> ""
            hasImage -> ""
            else -> ""
        }

        // 0: image, 1: video, 2: all
        val mediaType = when (acceptType) {
            "image/*" -> 0
            "video/*" -> 1
            "*/*" -> 2
            else -> 2
        }
        SystemMediaPickerUtils.pickMedia(
            this@WebActivity,
            mediaType,
            false,
            mediaPickListener = object : MediaPickListener {
                override fun onGetPermissionFail() {
                    super.onGetPermissionFail()
                    lifecycle.coroutineScope.launch {
                        uploadMsg?.onReceiveValue(arrayOf<Uri>())
                    }
                }

                override fun onCancel() {
                    super.onCancel()
                    lifecycle.coroutineScope.launch {
                        uploadMsg?.onReceiveValue(arrayOf<Uri>())
                    }
                }

                override fun onMediaPicked(list: List<SystemGalleryMedia>) {
                    if (list.isEmpty()) return
                    val uris = list.mapNotNull { it.path }.map {
                        Uri.fromFile(PolarisFileWrapper(it))
                    }
                    lifecycle.coroutineScope.launch {
                        uploadMsg?.onReceiveValue(uris.toTypedArray())
                    }
                }
            }
        )
    }

    /**
     * Lets the companion call AppCompatActivity.onStop, which it cannot reach through super
     * itself.
     */
    fun stopHostActivity() {
        super.onStop()
    }

    /**
     * onStop goes through the companion, which runs the real stop first and then flushes the
     * pre-draw listeners.
     */
    override fun onStop() {
        stopAndDispatchPreDraw(this)
    }

    companion object {
        private const val TAG = "WebBaseActivity"

        /**
         * The flush happens only when EnterTransitionCrashOptimizer has a context. Any error
         * thrown by the pre-draw listeners is caught and ignored.
         */
        @JvmStatic
        fun stopAndDispatchPreDraw(activity: WebActivity) {
            activity.stopHostActivity()
            // Flush pending pre-draw callbacks once stopped
            if (EnterTransitionCrashOptimizer.getContext() != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    try {
                        activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                    } catch (e: Throwable) {
                        // ignored
                    }
                }
            }
        }
    }

    /**
     * Wraps a fixed string for addJavascriptInterface. Only the annotated toString can be called
     * from JS.
     */
    private class JsString(private val str: String) {

        @JavascriptInterface
        override fun toString(): String {
            return str
        }
    }

    inner class ReWebChromeClient : WebChromeClient() {

        /**
         * A blank 64x64 bitmap, created only on first use and returned as the video poster when
         * disable_video_poster is "1".
         */
        private val emptyVideoPoster: Bitmap by lazy {
            Bitmap.createBitmap(
                64, 64, Bitmap.Config.ARGB_8888
            )
        }

        override fun onHideCustomView() {
            super.onHideCustomView()
            // When the full-screen custom view closes, the WebView is shown again.
            webView?.visibility = View.VISIBLE
        }

        override fun getDefaultVideoPoster(): Bitmap? {
            return if (intent?.getStringExtra("disable_video_poster") == "1") emptyVideoPoster
            else super.getDefaultVideoPoster()
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            if (PerformanceManagerHelper.debugLogEnabled) {
                BLog.info(TAG, "onConsoleMessage: ${consoleMessage?.message()}")
            }
            return super.onConsoleMessage(consoleMessage)
        }

        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            super.onShowCustomView(view, callback)
        }

        override fun onProgressChanged(
            view: WebView?,
            newProgress: Int
        ) {
            // At 100 the loading overlay is hidden and the title's side padding grows from 50dp to
            // 100dp once the WebView has back history. Any lower progress value asks for the
            // overlay again.
            if (newProgress == 100) {
                hideLoadingDialog()
                val padding = if (view?.canGoBack() == true) {
                    SizeUtil.dp2px(100f)
                } else {
                    SizeUtil.dp2px(50f)
                }
                tvWebTitle.setPaddingRelative(padding, 0, padding, 0)
            } else {
                showLoadingDialog()
            }
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(
            view: WebView?,
            receivedTitle: String?
        ) {
            super.onReceivedTitle(view, receivedTitle)
            // A non-empty intent title always wins over the title the page reports.
            tvWebTitle.text = title.takeIf { it.isNotEmpty() } ?: receivedTitle
        }

        /**
         * Always returns true, which tells the WebView the app will answer filePathCallback itself
         * through openFileChooser.
         */
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            val acceptTypes = fileChooserParams?.acceptTypes ?: emptyArray()
            openFileChooser(filePathCallback, acceptTypes)
            return true
        }
    }

    /**
     * Captures webView when it is constructed, so it is built only through jsBridgeImpl in
     * initJsBridge. Overrides generally call super first and then reply through dispatchResult or
     * sendResult.
     */
    private inner class JsBridgeImpl : AbsJsBridgeProtocolImpl(
        this@WebActivity.applicationContext,
        this@WebActivity.webView,
        this@WebActivity
    ) {

        override fun getStatusBarHeight(bridgeContext: IBridgeContext, allParams: JSONObject) {
            super.getStatusBarHeight(bridgeContext, allParams)
            val data = JSONObject().apply {
                put("status_bar_height", ScreenUtils.getStatusBarHeight(this@WebActivity))
            }
            dispatchResult(bridgeContext, data)
        }

        override fun reportLog(bridgeContext: IBridgeContext, allParams: JSONObject) {
            super.reportLog(bridgeContext, allParams)
            sendLogFile()
        }

        /**
         * The empty lambda is created only once, so every H5 event shares one listener instance,
         * which onDestroy can remove.
         */
        override fun sendEvent(bridgeContext: IBridgeContext, allParams: JSONObject) {
            super.sendEvent(bridgeContext, allParams)
            if (eventCallback == null) {
                eventCallback = {}
            }
            eventCallback?.let {
                LynxMsgCenter.handleH5Event(allParams, it)
            }
        }

        /**
         * Replies only when the call carries a callback id. Account info is fetched twice, so data
         * is a separate object. The result holds the account fields plus code 0 and that copy
         * under "data"; missing info gives empty objects.
         */
        override fun handleUserInfo(bridgeContext: IBridgeContext, allParams: JSONObject) {
            if (getCallbackId(bridgeContext) != null) {
                val result = (SPIService.get<IAccountService>().getAccountInfo() ?: JSONObject())
                val data = (SPIService.get<IAccountService>().getAccountInfo() ?: JSONObject())
                result.put("code", 0)
                result.put("data", data)
                dispatchResult(bridgeContext, result)
            }
        }

        /**
         * Starts the login flow with the page's from_page value; the page receives no reply.
         */
        override fun handleLogin(bridgeContext: IBridgeContext, allParams: JSONObject) {
            val accountService = SPIService.get<IAccountService>()
            val fromPage = allParams.optString("from_page", "")
            accountService.requireLogin(this@WebActivity, fromPage) { }
        }

        /**
         * A missing activity replies with a failure and "activity is null". When the share service
         * is unavailable, no reply is sent.
         */
        override fun shareLinkToThirdPart(bridgeContext: IBridgeContext, allParams: JSONObject) {
            super.shareLinkToThirdPart(bridgeContext, allParams)
            val activity = bridgeContext.getActivity()
            if (activity == null) {
                sendShareResult(bridgeContext, false, JSONObject().apply {
                    put("msg", "activity is null")
                })
                return
            }
            val shareService = SPIService.getIfAvailable<IUGShareService>()
            shareService?.shareFromJson(activity, allParams) { success: Boolean, result: JSONObject? ->
                sendShareResult(bridgeContext, success, result)
            }
        }

        /**
         * user_id is "" unless the user is logged in and has a non-zero id.
         */
        override fun getAppInfo(bridgeContext: IBridgeContext, allParams: JSONObject) {
            super.getAppInfo(bridgeContext, allParams)
            val result = JSONObject()
            val data = JSONObject()
            data.put("device_id", AppLogManagerWrapper.getDeviceId())
            data.put("appVersion", appContext.versionName)
            data.put("update_version_code", getAppProperty().updateVersion)
            data.put("sdk_version", getAppProperty().sdkVersion.toString())
            data.put("", appContext.appId)
            val userId: Long? = SPIService.get<LoginService>().userId.takeIf {
                it != 0L && SPIService.get<LoginService>().isLogin
            }
            data.put("user_id", userId?.toString() ?: "")
            data.put("statusBarHeight", SystemUtils.getStatusBarHeight())
            data.put("statusBarHeightV2", SizeUtil.pxToDp(SystemUtils.getStatusBarHeight()))
            data.put("netType", NetworkUtils.networkType.value)
            data.put("os_version", Build.VERSION.SDK_INT.toString())
            data.put("device_model", Build.MODEL)
            data.put("install_id", AppLogManagerWrapper.getInstallId())
            data.put("innerAppName", getAppProperty().getAppName())
            data.put("app_name", getAppProperty().getAppName())
            data.put("open_udid", if (getAppProperty().isOpenUdidEnabled()) DeviceUtils.getOpenUdid(context) else "")
            data.put("is_patch", PatchHelper.isApplyPatch())
            data.put("channel", appContext.channel)
            data.put("device_platform", "android")
            data.put("version_code", appContext.versionCode)
            data.put("device_brand", Build.BRAND)
            data.put("device_type", Build.MODEL)
            data.put("region", FlavorLocale.getCountry())
            data.put("store_region", FlavorLocale.getCountryCode())
            data.put("language", FlavorLocale.getAppLanguage())
            data.put("appLanguage", FlavorLocale.getAppLanguage())
            data.put("appTheme", "dark")
            data.put("safeAreaTop", SizeUtil.pxToDp(SystemUtils.getStatusBarHeight()))
            result.put("data", data)
            result.put("code", 0)
            dispatchResult(bridgeContext, result)
        }

        /**
         * Success is reported with code 1 and "success", failure with code 0 and "failed". The
         * service's data is attached when it is non-null.
         */
        fun sendShareResult(bridgeContext: IBridgeContext, success: Boolean, data: JSONObject?) {
            val result = JSONObject()
            if (!success) {
                result.put("msg", "failed")
                result.put("code", 0)
            } else {
                result.put("msg", "success")
                result.put("code", 1)
            }
            if (data != null) {
                result.put("data", data)
            }
            dispatchResult(bridgeContext, result)
        }

        /**
         * No reply is sent without a WebView or a callback id. Empty content reports false without
         * touching the clipboard.
         */
        override fun copyToClipboard(bridgeContext: IBridgeContext, allParams: JSONObject, content: String) {
            super.copyToClipboard(bridgeContext, allParams, content)

            val view = this@WebActivity.webView ?: return
            val callbackId = getCallbackId(bridgeContext) ?: return
            val status = if (content.isNotEmpty()) {
                JSBUtils.copyToClipboard(content)
            } else false
            JSBUtils.sendCallback(status, view, callbackId)
        }

        /**
         * Opens feedback only when the configured entrance schema is valid; the page receives no
         * reply either way.
         */
        override fun openFeedback(bridgeContext: IBridgeContext, allParams: JSONObject, packageName: String) {
            super.openFeedback(bridgeContext, allParams, packageName)
            val enterFrom = allParams.optString("enter_from")
            val lynxSchemaConfig = getSettings(LynxSchemaConfigSettings::class) as LynxSchemaConfig
            val schema = lynxSchemaConfig.feedbackConfig.entrance.schema.takeIf { it.isValid() }
            if (schema != null) {
                BLog.info(TAG, "js called openFeedback enterFrom: $enterFrom")
                PippitFeedBackUtils.openFeedbackWithEnterFrom(this@WebActivity, schema, enterFrom)
            }
        }

        override fun toggleLoading(
            bridgeContext: IBridgeContext, allParams: JSONObject, hidden: Boolean, background: String
        ) {
            super.toggleLoading(bridgeContext, allParams, hidden, background)
            if (hidden) {
                hideLoadingDialog()
            } else {
                showLoadingDialog()
            }
        }

        /**
         * Requires a WebView and a callback id. The image URLs are copied into an ArrayList and
         * passed, with the start index, to PreviewPhotoActivity as a Serializable; no result is
         * sent back.
         */
        override fun openGallery(
            bridgeContext: IBridgeContext,
            allParams: JSONObject,
            index: Int,
            images: JSONArray
        ) {
            super.openGallery(bridgeContext, allParams, index, images)
            if (this@WebActivity.webView == null) return
            if (getCallbackId(bridgeContext) != null) {
                val list = ArrayList<String>(images.length())
                for (i in 0 until images.length()) {
                    list.add(images.getString(i))
                }
                val intent = Intent(this@WebActivity, PreviewPhotoActivity::class.java).apply {
                    putExtra("index", index)
                    putExtra("images", list as Serializable)
                }
                this@WebActivity.startActivity(intent)
            }
        }

        /**
         * Storage permission is requested first. A denial replies with a failure carrying the
         * no-permission code; a grant continues in saveFileReal.
         */
        override fun saveFile(
            @BridgeContext bridgeContext: IBridgeContext,
            @BridgeParam("__all_params__") allParams: JSONObject,
            @BridgeParam("url") url: String,
            @BridgeParam("filename") fileName: String
        ) {
            super.saveFile(bridgeContext, allParams, url, fileName)
            BLog.debug(TAG, "invoke saveFile")
            val activity = bridgeContext.getActivity() ?: return
            activity.requestStoragePermission("jsbSaveFile") { result: Boolean ->
                if (!result) {
                    sendResult(bridgeContext, false, buildFailResult("no permission", BaseJsBridge.noPermissionCode()))
                } else {
                    saveFileReal(bridgeContext, allParams, url, fileName)
                }
            }
        }

        /**
         * Requires a callback id. Both fileName and url must be non-empty; otherwise the reply is
         * failure -1001. A creation failure whose code is 0 is reported with the default error
         * code; any other code is passed through. A successful creation is only logged.
         */
        fun saveFileReal(
            @BridgeContext bridgeContext: IBridgeContext,
            @BridgeParam("__all_params__") allParams: JSONObject,
            @BridgeParam("url") url: String,
            @BridgeParam("filename") fileName: String
        ) {
            BLog.debug(TAG, "invoke saveFileReal")
            if (getCallbackId(bridgeContext) == null) return
            val activity = this@WebActivity
            BLog.error(TAG, "saveFile params: fileName: $fileName, url: $url")
            if (fileName.isNotEmpty() && url.isNotEmpty()) {
                FileUtils.createFileByIntent(
                    activity,
                    fileName,
                    { path ->
                        BLog.info(TAG, "createFile success: $path")
                    },
                    { errorMsg: String, code: Int ->
                        val errorCode = if (code == 0) {
                            BaseJsBridge.defaultErrorCode()
                        } else {
                            code ?: 0
                        }
                        sendResult(bridgeContext, false, buildFailResult("createFile fail:$errorMsg", errorCode))
                    })
            } else {
                BLog.error(TAG, "invalid params: fileName: $fileName, url: $url")
                sendResult(
                    bridgeContext,
                    false,
                    buildFailResult("invalid params: fileName: $fileName, url: $url", -1001)
                )
            }
        }

        /**
         * Same pattern as saveFile: the permission is checked first, and on denial the reply
         * carries the no-permission code.
         */
        override fun saveImageWithBase64(
            @BridgeContext bridgeContext: IBridgeContext,
            @BridgeParam("__all_params__") allParams: JSONObject,
            @BridgeParam("data") data: String,
            @BridgeParam("filename") fileName: String
        ) {
            super.saveImageWithBase64(bridgeContext, allParams, data, fileName)
            val activity = bridgeContext.getActivity() ?: return
            activity.requestStoragePermission("jsbSaveImageWithBase64") { result: Boolean ->
                if (!result) {
                    sendResult(bridgeContext, false, buildFailResult("no permission", BaseJsBridge.noPermissionCode()))
                } else {
                    saveImageWithBase64Real(bridgeContext, allParams, data, fileName)
                }
            }
        }

        /**
         * An empty fileName or empty data replies with failure -1000 before the callback id is
         * checked. A failure to launch the IO job replies with -1002.
         */
        fun saveImageWithBase64Real(
            @BridgeContext bridgeContext: IBridgeContext,
            @BridgeParam("__all_params__") allParams: JSONObject,
            @BridgeParam("data") data: String,
            @BridgeParam("filename") fileName: String
        ) {
            if (fileName.isEmpty() || data.isEmpty()) {
                BLog.error(
                    TAG,
                    "invalid params: fileName: $fileName, data size: ${data.length}"
                )
                sendResult(
                    bridgeContext,
                    false,
                    buildFailResult(
                        "invalid params: fileName: $fileName, data size: ${data.length}",
                        -1000
                    )
                )
                return
            }
            // Logs the name of every key in allParams at debug level.
            val keys = allParams.keys()
            while (keys.hasNext()) {
                BLog.debug(
                    TAG,
                    "invoke saveImageWithBase64  key:${keys.next()}"
                )
            }
            BLog.debug(
                TAG,
                "invoke saveImageWithBase64  fileName:$fileName,data size:${data.length}"
            )
            if (getCallbackId(bridgeContext) == null) return
            val activity = this@WebActivity
            runCatching {
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    BLog.info(TAG, "saveImageWithBase64 start: $fileName")
                }
            }.onFailure { e ->
                BLog.error(TAG, "saveImageWithBase64 failed: $e")
                sendResult(
                    bridgeContext,
                    false,
                    buildFailResult(
                        "error: ${e.message}",
                        -1002
                    )
                )
            }
        }

        /**
         * Requires a WebView and a callback id, and always opens the picker in image mode with
         * single selection. Cancel replies -1103 and permission failure replies -1101. Picked
         * items are returned as their paths under "items", and items with a null path are skipped.
         */
        override fun selectPhoto(
            bridgeContext: IBridgeContext,
            allParams: JSONObject,
            isMultiSelect: Boolean,
            maxFileSize: Int,
            maxSelectNum: Int
        ) {
            super.selectPhoto(bridgeContext, allParams, isMultiSelect, maxFileSize, maxSelectNum)
            if (this@WebActivity.webView == null) return
            if (getCallbackId(bridgeContext) == null) return

            val result = JSONObject()
            SystemMediaPickerUtils.pickMedia(
                this@WebActivity,
                0,
                false,
                mediaPickListener = object : MediaPickListener {
                    override fun onCancel() {
                        super.onCancel()
                        sendResult(bridgeContext, false, buildFailResult("get photos cancel", -1103))
                    }

                    override fun onGetPermissionFail() {
                        super.onGetPermissionFail()
                        sendResult(bridgeContext, false, buildFailResult("get photos no permission", -1101))
                    }

                    override fun onMediaPicked(list: List<SystemGalleryMedia>) {
                        if (list.isEmpty()) return
                        val items = JSONArray()
                        list.mapNotNull { it.path }.forEach { items.put(it) }
                        result.put("items", items)
                        sendResult(bridgeContext, true, result)
                    }
                }
            )
        }
    }

    private class UrlDelegate internal constructor(url: String) {

        val url: String = if (url.startsWith("bytedance://")) {
            url.replace("bytedance://", "nativeapp://")
        } else {
            url
        }
        private val originalUrl: String = url

        val isFetchQueue: Boolean
            get() = TextUtils.equals("bytedance://dispatch_message/", originalUrl)
    }
}
