/*
 * Hosts a WebView that loads the page URL passed in the launch Intent and styles the screen from
 * other extras: colors, theme, title bar, full screen and swipe-to-exit. onCreate reads the extras
 * and then calls initViews, which builds the views and the WebView. It then calls applyWebConfig
 * to apply the styling and sends Initialize to the Koin-provided view model. The inner
 * WebViewClient records main-URL load failures in loadError, which drives the reload screen, and
 * can route GET requests through the app's network stack. The chrome client drives the Lottie
 * loading overlay, the title text and the file chooser, while a clipboard session follows the
 * activity's lifecycle and window focus.
 */
package com.bytedance.ralmedor.htmlimage

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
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
import androidx.core.net.toUri
import androidx.lifecycle.coroutineScope
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bytedance.ralmedor.R
import com.bytedance.ralmedor.delegate.ProducerImageReporter
import com.bytedance.ralmedor.delegate.ProducerShareDelegate
import com.bytedance.common.utility.StringUtils
import com.bytedance.dreamina.ui.activity.pager.widget.SwipeBackFrameLayout
import com.bytedance.dreamina.ui.mediapicker.MediaPickListener
import com.bytedance.dreamina.ui.mediapicker.SystemGalleryMedia
import com.bytedance.dreamina.ui.mediapicker.SystemMediaPickerUtils
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.bytedance.dreamina.utils.component.ActivityForResultProxy
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.bytedance.router.SmartRouter
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.ralmedor.host.hook.StartMainActivityHook
import com.example.webviewclient_hook_library.WebViewClientUtils
import com.lm.components.network.NetworkManager
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.ext.parseColor
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.hideSystemUi
import com.mimenix.infrastructure.extensions.setLightStatusBar
import com.mimenix.infrastructure.extensions.showSystemUi
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.theme.VegaButton
import com.mimenix.ui.AlphaButton
import com.mimenix.util.showToast
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent

class Html5ImagePreviewActivity : AppCompatActivity(), KoinComponent {

    /**
     * Created in initViews, so it stays uninitialized when onCreate finishes early on an empty
     * URL; onDestroy checks for that case.
     */
    lateinit var webView: WebView
    lateinit var webFrame: FrameLayout
    lateinit var titleView: TextView
    /**
     * Title from the "title" extra; when it is non-empty, onReceivedTitle shows it in place of the
     * page's own title.
     */
    var pageTitle: String = ""
    /**
     * Enabled in onResume, disabled in onPause, told about window focus changes, cleared on every
     * page start and released in onDestroy.
     */
    var clipboardSession: com.bytedance.dreamina.web.clipboard.WebViewClipboardSession? = null

    /**
     * From the "html_url" extra; an empty value ends onCreate before any view exists. Error
     * callbacks compare request URLs against this exact string.
     */
    var htmlUrl: String = ""
    /**
     * Looked up on the first showLoadingDialog call and set back to null by hideLoadingDialog once
     * the container is removed from its parent.
     */
    var loadingContainer: ViewGroup? = null
    var loadingView: LottieAnimationView? = null

    // 直接注入 viewModel
    val viewModel: Html5ImageViewModel by viewModel()

    /**
     * Built on first access, so the view model and its downloadManager are resolved at that point
     * rather than during construction.
     */
    val shareDelegate: ProducerShareDelegate by lazy {
        val imageReporter = ProducerImageReporter(
            ShareReportDelegate(this),
            ReportInfoProvider(this),
            ReportIndexProvider,
            ReportSizeProvider
        )

        ProducerShareDelegate(
            viewModel.downloadManager,
            imageReporter,
            ShareDelegateWebContainer(this)
        )
    }

    private lateinit var backButton: AlphaButton
    private lateinit var reloadingView: View
    private lateinit var reloadButton: VegaButton
    private lateinit var swipeBackLayout: SwipeBackFrameLayout
    private lateinit var webViewContainer: LinearLayout
    private lateinit var titleLayout: FrameLayout
    private lateinit var bottomBar: androidx.compose.ui.platform.ComposeView

    /**
     * Held until the media picker listener reports a result; the listener answers through the
     * parameter it captured, not through this field.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var acceptType: String? = null

    private var imageUrl: String = "";
    /**
     * Set by the error callbacks only for the main URL and cleared by reloadWebView;
     * onPageFinished passes it to showReloading, so a failed load keeps the reload screen up.
     */
    var loadError: Boolean = false
    private var urlPrefix: String = ""
    private var callbackClassName: String = ""
    /**
     * Updated on each onPageStarted, so it holds the URL of the most recently started navigation.
     */
    var currentUrl: String? = null

    override fun onPause() {
        // The session is switched off before the activity leaves the foreground; onResume switches
        // it back on.
        clipboardSession?.setEnabled(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        clipboardSession?.setEnabled(true)
        // Window focus can differ from the resumed state, for example while a dialog is shown, so
        // the current focus is pushed here as well as in onWindowFocusChanged.
        clipboardSession?.setForeground(hasWindowFocus())
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        clipboardSession?.setForeground(hasFocus)
        super.onWindowFocusChanged(hasFocus)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras fall back to an empty string when absent, which makes the emptiness check
        // below reject a missing URL.
        htmlUrl = intent.getStringExtra("html_url") ?: ""
        imageUrl = intent.getStringExtra("image_url") ?: ""

        if (htmlUrl.isEmpty()) {
            showToast("HTML URL为空")
            BLog.error("Html5ImagePreview", "HTML URL为空")
            finish()
            // Returning before setContentView leaves every lateinit view unset, so nothing after
            // this point may run for this case.
            return
        }
        setContentView(R.layout.activity_h5_producer)
        // initViews must run first because applyWebConfig reads and restyles the views it binds.
        initViews()
        applyWebConfig()
        // 使用 ViewModel 初始化
        viewModel.sendIntent(Html5ImageIntent.Initialize)
    }

    private fun setupComposeBottomBar() {
        bottomBar.setViewCompositionStrategy(
            androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        bottomBar.setContent {
            RalmedorTheme {
                Html5ImagePreviewActivityComposeBottomBar(this).Content()
            }
        }
    }

    private fun reloadWebView() {
        // The flag and the reload screen are reset right after the reload starts; if the page
        // fails again, the error callbacks set loadError and onPageFinished shows the screen
        // again.
        webView.reload()
        loadError = false
        reloadingView.visibility = View.GONE
    }
    /**
     * Wired only to the toolbar back button. It walks the WebView history first; with no history
     * it sets a canceled result, tries the callback page, may open the home route, then finishes.
     * It always returns true.
     */
    private fun handleBackPress(): Boolean {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            this.setResult(RESULT_CANCELED)
            launchCallbackPage("")
            turnToHomeWhenNothing()
            this.finish()
        }
        return true
    }

    private fun turnToHomeWhenNothing() {
        // The condition holds only for deeplink entries where every live activity is this class,
        // which includes the case of an empty recorded list.
        if (intent.getStringExtra("page_enter_from") == "deeplink" && AppActivityRecorder.getAliveActivities()
                .all { it is Html5ImagePreviewActivity }
        ) {
            SmartRouter.buildRoute(this, "//main").open()
            BLog.debug("Html5ImagePreview", "turnToHome because of none activity")
        }
    }

    private fun initViews() {
        // Guards against running after onCreate has already called finish or when there is no URL
        // to load.
        if (isFinishing || htmlUrl.isEmpty()) return

        pageTitle = intent.getStringExtra("title") ?: ""
        backButton = findViewById(R.id.iv_web_back)
        webFrame = findViewById(R.id.web_frame)
        reloadingView = findViewById(R.id.reloading_container)
        reloadButton = findViewById(R.id.reloading_btn)
        titleView = findViewById(R.id.tv_web_title)
        swipeBackLayout = findViewById(R.id.webViewRoot)
        webViewContainer = findViewById(R.id.llWebViewContainer)
        titleLayout = findViewById(R.id.web_title)
        bottomBar = findViewById(R.id.compose_bottom_bar)
        // Created before the WebView so that install below can attach it to the WebView's context.
        clipboardSession = com.bytedance.dreamina.web.clipboard.WebViewClipboardSession(this)

        // 初始化 WebView
        webView = WebView(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            settings.apply {
                domStorageEnabled = true
                databaseEnabled = true
                allowFileAccess = false
                // Every load goes to the network and bypasses the HTTP cache.
                cacheMode = WebSettings.LOAD_NO_CACHE
                layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                builtInZoomControls = true
                setSupportZoom(true)
                useWideViewPort = true
                displayZoomControls = false
                mediaPlaybackRequiresUserGesture = false
                javaScriptEnabled = true
                // Pages may open windows from script without a user gesture.
                javaScriptCanOpenWindowsAutomatically = true
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }

            webChromeClient = ReWebChromeClient()
            // The qualified this@ is needed: inside apply, a bare webViewClient would refer to the
            // WebView's own property, not the activity's private client declared further down.
            webViewClient =
                WebViewClientUtils.getRealWebViewClient(this@Html5ImagePreviewActivity.webViewClient)

            // 设置焦点相关属性
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                focusable = View.FOCUSABLE
            }
            isFocusableInTouchMode = true

            setBackgroundColor(Color.WHITE)
        }
        clipboardSession?.install(webView.context)

        // Initialize Compose bottom bar area
        setupComposeBottomBar()

        // 设置点击事件
        reloadButton.setOnClickListener {
            reloadWebView()
        }

        backButton.setOnClickListener {
            handleBackPress()
        }


        // Extra headers passed to loadUrl apply only to this first request, not to later
        // navigations or subresources.
        val extraHeaders = getHostEnv().netConfig.extraHeaders
        if (extraHeaders.isNotEmpty()) {
            webView.loadUrl(htmlUrl, extraHeaders)
        } else {
            webView.loadUrl(htmlUrl)
        }



        // The WebView is attached after loading starts; webFrame owns it until onDestroy removes
        // it.
        webFrame.addView(webView)
        // 注册ActivityForResultProxy
        ActivityForResultProxy.register(this)
    }

    private fun applyWebConfig() {
        // Everything sits in one try block, so an exception thrown partway skips every later
        // styling step and only logs.
        try {
            val uri = htmlUrl.toUri()

            val color = intent.getIntExtra("web_color_src", 0)
            val webColor = intent.getStringExtra("web_color") ?: ""
            val titleColor = intent.getStringExtra("title_color") ?: ""
            val statusBarColor = intent.getStringExtra("status_bar_color") ?: ""
            val statusFontDark = intent.getStringExtra("status_font_dark") ?: "1"
            val hideNavBar = intent.getStringExtra("hide_nav_bar") ?: "0"
            val hideTitle = intent.getBooleanExtra("hide_title", false)
            val navBarColor = intent.getStringExtra("nav_bar_color") ?: ""
            // A string extra "true" or "false" wins. Any other string falls through to
            // getBooleanExtra, which returns the default true because the stored value is not a
            // boolean. A real boolean extra returns its own value, and a missing extra also means
            // true.
            val showTopBarVal: Boolean = if (intent.hasExtra("web_show_top_bar")) {
                when (intent.getStringExtra("web_show_top_bar")) {
                    "true" -> true
                    "false" -> false
                    else -> intent.getBooleanExtra("web_show_top_bar", true)
                }
            } else {
                true
            }

            // The page URL's own hide_nav_bar query parameter can hide the title just like the
            // extra; for example, a URL with ?hide_nav_bar=1 hides it even when the extra is
            // absent.
            val navBarUrl = uri.getQueryParameter("hide_nav_bar") ?: "0"
            val fullScreen = intent.getStringExtra("full_screen") ?: "0"
            // Only the exact string "1" turns swipe-to-exit on; any other value, or no extra,
            // leaves it off.
            val swipeBackEnabled = intent.getStringExtra("support_gesture_exit") ?: "0"

            swipeBackLayout?.let {
                if (swipeBackEnabled == "1") {
                    it.setSwipeBackEnabled(true)
                    it.setSwipeBackListener(object :
                        com.bytedance.dreamina.ui.utils.SwipeBackHelper.OnSwipeBackListener {
                        override fun onSwipeBack() {
                            this@Html5ImagePreviewActivity.finish()
                        }
                    })
                } else {
                    it.setSwipeBackEnabled(false)
                }
            }

            val isDarkTheme = intent.getBooleanExtra("web_is_dark_theme", false)
            // Dark styling needs all three: web_is_dark_theme true, no nav_bar_color=white query
            // on the URL, and a theme extra other than "light". For example, a dark-theme extra
            // with ?nav_bar_color=white still gets the light theme.
            val useDarkTheme = isDarkTheme && uri.getQueryParameter("nav_bar_color") != "white"
            var intentTheme = intent.getStringExtra("theme")
            if (useDarkTheme && intentTheme != "light") {
                applyTheme(false)
            } else {
                applyTheme(true)
            }

            // 应用颜色设置
            if (color != 0) {
                swipeBackLayout.setBackgroundColor(ContextCompat.getColor(this, color))
            }
            if (webColor != "") {
                swipeBackLayout.setBackgroundColor("#$webColor".parseColor())
            }
            if (statusBarColor != "") {
                window.statusBarColor = "#$statusBarColor".parseColor()
            }
            // Overrides the dark-icon setting applyTheme just made; the default extra "1" keeps
            // dark icons.
            setLightStatusBar(statusFontDark == "1")

            // 设置导航栏
            if (hideNavBar == "1" || navBarUrl == "1") {
                titleView.gone()
            } else {
                if (titleColor != "") {
                    val parsedTitleColor = "#$titleColor".parseColor()
                    titleView.setTextColor(parsedTitleColor)
                    backButton.setColorFilter(parsedTitleColor)
                }
                if (navBarColor != "") {
                    titleLayout.setBackgroundColor("#$navBarColor".parseColor())
                }
            }

            if (showTopBarVal) {
                titleLayout.visible()
            } else {
                titleLayout.gone()
            }

            // hide_title can still hide the text even when the bar itself is shown.
            if (hideTitle) {
                titleView.gone()
            }

            // 应用全屏设置
            if (fullScreen == "1") {
                hideSystemUi()
                showSystemUi()
                titleView.gone()
                // With fitsSystemWindows off, neither layout pads itself for the system bars, so
                // the content can extend beneath them.
                swipeBackLayout.fitsSystemWindows = false
                webViewContainer.fitsSystemWindows = false
            }
        } catch (e: Exception) {
            BLog.info("Html5ImagePreview", "color parses error")
        }
    }

    private fun applyTheme(isLight: Boolean) {
        // Light gives a white bar with black text, dark gives a black bar with white text; the
        // same color is used for the status bar, title bar and root background.
        val navBarColor = if (isLight) Color.WHITE else Color.BLACK
        val backBtnColor = if (isLight) Color.BLACK else Color.WHITE

        // 固定状态栏图标为深色
        setLightStatusBar(true)
        window.statusBarColor = navBarColor
        titleLayout.setBackgroundColor(navBarColor)
        titleView.setTextColor(backBtnColor)
        backButton.setImageResource(R.drawable.sml_h5_back_btn_bg_dark_normal)
        swipeBackLayout.setBackgroundColor(navBarColor)
    }

    fun showReloading(isShow: Boolean) {
        // The reload screen and the WebView are always shown opposite each other.
        reloadingView.visibility = if (isShow) View.VISIBLE else View.GONE
        webView.visibility = if (isShow) View.GONE else View.VISIBLE
    }

    fun showLoadingDialog() {
        launchInLifecycle {
            // Views are looked up only while a reference is missing. After hideLoadingDialog has
            // removed the container from its parent, the lookup no longer finds it, so the overlay
            // can reappear only before the first completed load.
            if (loadingContainer == null || loadingView == null) {
                loadingContainer = findViewById(R.id.video_loading_container)
                loadingView = findViewById(R.id.video_loading)
            }
            loadingContainer?.let {
                if (it.visibility != View.VISIBLE) {
                    it.visible()
                }
            }
            loadingView?.let {
                // Progress updates arrive many times per load; checking visibility and isAnimating
                // keeps repeated calls from restarting the animation.
                if (!it.isAnimating) {
                    it.setAnimation("pippit_web_loading.json")
                    it.repeatCount = LottieDrawable.INFINITE
                    it.repeatMode = LottieDrawable.RESTART
                    it.playAnimation()
                }
            }
        }
    }

    fun hideLoadingDialog() {
        launchInLifecycle {
            loadingView?.cancelAnimation()
            loadingContainer?.let {
                val parent = it.parent
                if (parent is ViewGroup) {
                    // The container is removed from the hierarchy rather than just hidden, and
                    // both references are cleared afterwards.
                    parent.removeView(it)
                }
            }
            loadingContainer = null
            loadingView = null
        }
    }


    override fun onStop() {
        super.onStop()
        // Pending pre-draw listeners on the decor view are dispatched by hand when the optimizer
        // has a context; the LOLLIPOP check is part of the same condition.
        if (EnterTransitionCrashOptimizer.getContext() != null &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
        ) {
            try {
                window.decorView.viewTreeObserver.dispatchOnPreDraw()
            } catch (e: Throwable) {
                // failures while flushing pre-draw listeners are ignored
            }
        }
    }

    override fun onDestroy() {
        // The clipboard session is released before super.onDestroy; this runs even when the views
        // were never built.
        clipboardSession?.release()
        clipboardSession = null
        super.onDestroy()
        // the views are never created when the page is closed early in onCreate
        if (!::webView.isInitialized) return
        webView.stopLoading()
        // The WebView is taken out of its parent before destroy, which the WebView API requires.
        webFrame.removeView(webView)
        webView.destroy()
    }

    override fun onBackPressed() {
        // The system back key only walks history or falls through to the default behavior. Unlike
        // the toolbar button, it does not set a result, try the callback page or open the home
        // route.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Runs only when callbackClassName is non-empty and does not start with the app's package
     * name. It then loads that class by name, starts it with the URL in "callback_url" and
     * finishes. Any exception, such as an unknown class, returns false without finishing.
     */
    private fun launchCallbackPage(callbackUrl: String): Boolean {
        if (!StringUtils.isEmpty(this.callbackClassName)) {
            val packageName = this.applicationContext.packageName
            if (!this.callbackClassName.startsWith(packageName)) {
                try {
                    val intent = Intent()
                    intent.setClass(this, Class.forName(this.callbackClassName))
                    intent.putExtra("callback_url", callbackUrl)
                    this.startActivity(intent)
                    this.finish()
                    return true
                } catch (e: Exception) {
                    return false
                }
            }
        }

        return false
    }

    /**
     * Assigned in a property initializer, so it already exists when initViews reads it during
     * onCreate.
     */
    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Runs after error callbacks for the same load, so a main-URL failure keeps the reload
            // screen visible when the page finishes.
            showReloading(loadError)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("Html5ImagePreview", "shouldOverrideUrlLoading: url:${url}")
            }
            // Returning true stops the WebView from loading the URL; false lets it load normally.
            return handleSpecialUrl(url)
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest
        ): WebResourceResponse? {
            // Treats the last path segment of the request as a file name inside cacheDir.
            val canonicalPath = request.url.lastPathSegment?.let {
                PolarisFileWrapper(cacheDir, it)
            }
            if (canonicalPath?.exists() == true) {
                // If that file exists but its canonical path resolves outside cacheDir, the method
                // returns null and skips both interception and the default handler.
                if (!canonicalPath.canonicalPath.startsWith(cacheDir.toString())) {
                    return null
                }
            }
            // The flag is true only for GET, and only GET requests are eligible for the proxy path
            // in interceptRequest.
            val method = request.method == "GET"
            val url = request.url.toString()
            val requestHeaders = request.requestHeaders
            return interceptRequest(method, url, requestHeaders) ?: super.shouldInterceptRequest(
                view,
                request
            )
        }

        override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
            // This older overload passes false as the GET flag, so interceptRequest always returns
            // null here and the default handler runs.
            return interceptRequest(false, url ?: "", null) ?: super.shouldInterceptRequest(
                view,
                url,
            )
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            clipboardSession?.clearCache()
            currentUrl = url
            super.onPageStarted(view, url, favicon)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            super.onReceivedError(view, request, error)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Only failures of the exact initial URL count; subresource failures and failures
                // on other pages do not show the reload screen.
                if (request?.url.toString() == htmlUrl) {
                    loadError = true
                    showReloading(loadError)
                }
            }
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?,
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // HTTP error statuses are treated like network errors, with the same exact-URL
                // match against htmlUrl.
                if (request?.url.toString() == htmlUrl) {
                    loadError = true
                    showReloading(loadError)
                }
            }
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // The dialog decides the SSL outcome: OK proceeds with the load, while Cancel or
            // dismissing the dialog cancels it.
            val builder = AlertDialog.Builder(this@Html5ImagePreviewActivity)
            builder.setMessage(R.string.web_create_log_out_confirm_msg)
            builder.setPositiveButton(R.string.alert_dialog_ok) { _, _ -> handler?.proceed() }
            builder.setNegativeButton(R.string.alert_dialog_cancel) { _, _ -> handler!!.cancel() }
            builder.setOnCancelListener { handler?.cancel() }
            val dialog = builder.create()
            dialog.show()
        }

        override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
            // Handling of a crashed or killed renderer is left to the helper; its return value
            // tells the WebView whether the app handled it.
            return WebViewClientUtils.insertActionInMethod(view, detail)
        }

        fun interceptRequest(
            method: Boolean,
            url: String,
            requestHeaders: Map<String, String>?,
        ): WebResourceResponse? {
            // A null header map, or one without a Referer, both give an empty referer; it is used
            // only for the debug log.
            val referer = requestHeaders?.let { it["Referer"] ?: "" } ?: ""
            BLog.debug("Html5ImagePreview", "hockRequest: referer: $referer")
            // Intercepts only GET requests with a non-blank URL and only while the host network
            // config has proxy enabled. The fetch is synchronous and a null response falls back to
            // the WebView.
            return if (method && getHostEnv().netConfig.isProxyEnabled && url.isNotBlank()) {
                val resp = NetworkManager.instance.executeGetSync(url)
                if (resp != null) {
                    val rawMimeType: String = resp.raw().body.mimeType()
                    // The charset part is dropped from the body's media type. For example,
                    // "text/html; charset=utf-8" splits into "text/html" and " charset=utf-8", and
                    // the first part without "charset" is kept. If every part mentions charset,
                    // the raw string is used.
                    val mimeType =
                        rawMimeType
                            .split(Regex(";"))
                            .firstOrNull { !it.contains("charset") }
                            ?: rawMimeType
                    // The encoding is always reported as utf-8, whatever the response declared.
                    WebResourceResponse(
                        mimeType,
                        "utf-8",
                        resp.raw().body.`in`(),
                    )
                } else {
                    null
                }
            } else {
                null
            }
        }
    }

    fun handleSpecialUrl(url: String): Boolean {
        // Both urlPrefix and callbackClassName must be non-empty, and the URL must start with the
        // prefix; otherwise the WebView loads the URL itself.
        if (!StringUtils.isEmpty(this.urlPrefix) && !StringUtils.isEmpty(this.callbackClassName) && url.startsWith(
                this.urlPrefix
            )
        ) {
            return this.launchCallbackPage(url)
        } else {
            return false
        }
    }

    inner class ReWebChromeClient : WebChromeClient() {
        /**
         * Created once on first use; a freshly created ARGB_8888 bitmap is fully transparent.
         */
        private val emptyPoster: Bitmap by lazy {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }

        override fun getDefaultVideoPoster(): Bitmap? {
            // When disable_video_poster is "1", the 1x1 bitmap replaces the default video poster.
            return if (this@Html5ImagePreviewActivity.intent?.getStringExtra("disable_video_poster") == "1") emptyPoster else super.getDefaultVideoPoster()
        }

        override fun onHideCustomView() {
            super.onHideCustomView()
            // Makes sure the WebView is visible again after a fullscreen custom view closes.
            webView.visibility = View.VISIBLE
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info(
                    "Html5ImagePreview",
                    "onConsoleMessage: ${consoleMessage?.message()}"
                )
            }
            return super.onConsoleMessage(consoleMessage)
        }

        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            super.onShowCustomView(view, callback)
        }


        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            if (newProgress == 100) {
                hideLoadingDialog()
                // At full progress the title gets symmetric horizontal padding. For example, with
                // back history it is 100dp on both start and end, otherwise 50dp.
                val padding = if (view?.canGoBack() == true) 100.0f else 50.0f
                val paddingValue = SizeUtil.dp2px(padding)
                titleView.setPaddingRelative(paddingValue, 0, paddingValue, 0)
            } else {
                // Any progress below 100, including the early updates of a new navigation, shows
                // the overlay again if its views can still be found.
                showLoadingDialog()
            }
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            titleView.text = if (this@Html5ImagePreviewActivity.pageTitle.isNotEmpty()) {
                this@Html5ImagePreviewActivity.pageTitle
            } else {
                title
            }
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?,
        ): Boolean {
            // Returning true tells the WebView the app owns the callback and will answer it; a
            // missing accept list is treated as empty.
            openFileChooser(filePathCallback, fileChooserParams?.acceptTypes ?: emptyArray())
            return true
        }
    }

    fun openFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>?,
        acceptTypes: Array<String>,
    ) {
        // The callback is kept on the activity, while the listener below answers through the
        // parameter it captured.
        this.filePathCallback = filePathCallback

        val hasVideo = acceptTypes.any { it.contains("video") }
        val hasImage = acceptTypes.any { it.contains("image") }
        acceptType = if (hasImage && hasVideo) {
            ""
        } else if (hasVideo) {
            ""
        } else if (hasImage) {
            ""
        } else {
            ""
        }

        val type: Int = when (acceptType) {
            "image/*" -> {
                0
            }

            "video/*" -> {
                1
            }

            else -> {
                2
            }
        }
        SystemMediaPickerUtils.openMediaPicker(
            context = this,
            mediaType = type,
            isCombinationVideo = false,
            listener = object : MediaPickListener {
                override fun onGetPermissionFail() {
                    super.onGetPermissionFail()
                    lifecycle.coroutineScope.launch {
                        // A permission failure answers with null, which ends the chooser request
                        // so the page can open a new one later.
                        filePathCallback?.onReceiveValue(null)
                    }
                }

                override fun onCancel() {
                    super.onCancel()
                    lifecycle.coroutineScope.launch {
                        // A cancel is answered with null, just like a permission failure.
                        filePathCallback?.onReceiveValue(null)
                    }
                }

                override fun onProgress(current: Long) {
                    super.onProgress(current)
                }

                override fun onMediaPicked(mediaList: List<SystemGalleryMedia>) {
                    // An empty pick returns early, without answering the callback.
                    if (mediaList.isEmpty()) return

                    // Items without a path are dropped and each remaining path becomes a file Uri.
                    // For example, three picks with one missing path yield two URIs.
                    val uriList = mediaList.mapNotNull { media ->
                        media.path?.let { path ->
                            Uri.fromFile(PolarisFileWrapper(path))
                        }
                    }
                    // The answer is delivered from a coroutine in the activity's lifecycle scope.
                    lifecycle.coroutineScope.launch {
                        filePathCallback?.onReceiveValue(uriList.toTypedArray())
                    }

                }
            }

        )

    }

    companion object {

        /**
         * 从Intent启动Html5ImagePreviewActivity
         * @param context 上下文
         * @param intent 启动Intent
         */
        fun startWithIntent(context: Context, intent: Intent) {
            // The intent is passed through fixIntentFlag before it starts, and start below uses
            // the same route.
            StartMainActivityHook.fixIntentFlag(intent)
            context.startActivity(intent)
        }

        /**
         * 从URL参数启动Html5ImagePreviewActivity
         * @param context 上下文
         * @param htmlUrl HTML页面URL
         */
        fun start(context: Context, htmlUrl: String, imageUrl: String) {
            // Only html_url and image_url are set, so every styling extra takes its default in
            // applyWebConfig.
            val intent = Intent(context, Html5ImagePreviewActivity::class.java)
            intent.putExtra("html_url", htmlUrl)
            intent.putExtra("image_url", imageUrl)
            startWithIntent(context, intent)
        }
    }

}
