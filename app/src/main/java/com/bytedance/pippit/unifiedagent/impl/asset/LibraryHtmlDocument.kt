/*
 * Shows an HTML string in a Compose-hosted WebView and keeps the user on that one page. The HTML
 * is loaded with originalUrl as the base URL when originalUrl is http(s). The WebView and its
 * clipboard session are built together. Both are rebuilt whenever context, content, URL or
 * lifecycle owner change. The DisposableEffect sets the session's enabled flag from the lifecycle
 * being resumed and its foreground flag from window focus, then tears down both on dispose.
 * Main-frame load failures and a lost render process are reported through the latest onError.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.ViewTreeObserver
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.bytedance.dreamina.web.clipboard.WebViewClipboardSession
import com.example.webviewclient_hook_library.WebViewClientUtils

/**
 * Returns true when navigation to [uri] should be blocked: either the scheme is not http(s)
 * or it points to a page other than [originalUrl] (fragment-only changes are allowed).
 */
private fun isExternalNavigation(uri: Uri, originalUrl: String): Boolean {
    // A relative URI has a null scheme, so it is blocked too. Otherwise the two URIs are compared
    // with their fragments stripped.
    val originalUri = Uri.parse(originalUrl)
    if (uri.scheme !in setOf("http", "https")) {
        return true
    }
    return uri.buildUpon().fragment(null).build() !=
        originalUri.buildUpon().fragment(null).build()
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
internal fun LibraryHtmlDocument(
    content: String,
    originalUrl: String,
    onError: () -> Unit,
) {
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    // The WebViewClient is created once per remembered view, so it reads this state to call the
    // newest onError without rebuilding the WebView.
    val currentOnError by rememberUpdatedState(onError)
    // Same keys as the WebView below, so each view gets its own session, which the effect releases
    // when the view is replaced.
    val clipboardSession = remember(context, content, originalUrl, owner) {
        WebViewClipboardSession(context)
    }
    val view = remember(context, content, originalUrl, owner) {
        WebView(context).apply {
            clipboardSession.install(this.context)
            setBackgroundColor(Color.WHITE)
            settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = false
                setSupportMultipleWindows(false)
                allowFileAccess = false
                allowContentAccess = false
                domStorageEnabled = false
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                mediaPlaybackRequiresUserGesture = true
                builtInZoomControls = true
                displayZoomControls = false
                useWideViewPort = true
                loadWithOverviewMode = true
            }
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(
                    webView: WebView?,
                    url: String?,
                    favicon: Bitmap?,
                ) {
                    clipboardSession.clearCache()
                    super.onPageStarted(webView, url, favicon)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest,
                ): Boolean {
                    // Returning true cancels the load, so links to other pages are dropped rather
                    // than opened anywhere.
                    return isExternalNavigation(request.url, originalUrl)
                }

                override fun onRenderProcessGone(
                    view: WebView,
                    detail: RenderProcessGoneDetail,
                ): Boolean {
                    // Reports first. The returned Boolean tells WebView whether the crash was
                    // handled; false lets the app process be killed.
                    currentOnError()
                    return WebViewClientUtils.insertActionInMethod(view, detail)
                }

                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // Legacy overload for older API levels applies the same rule.
                    return isExternalNavigation(Uri.parse(url), originalUrl)
                }

                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError,
                ) {
                    // Failures of subresources such as images or scripts are ignored.
                    if (request.isForMainFrame) {
                        currentOnError()
                    }
                }

                @Deprecated("Deprecated in Java")
                override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?,
                ) {
                    // This callback has no main-frame flag, so exact equality with originalUrl
                    // decides; a URL differing only by fragment won't match.
                    if (failingUrl == originalUrl) {
                        currentOnError()
                    }
                }
            }.let { WebViewClientUtils.getRealWebViewClient(it) }
            clipboardSession.clearCache()
            // A non-http(s) originalUrl yields a null base, which WebView treats as about:blank.
            loadDataWithBaseURL(
                originalUrl.takeIf { it.startsWith("https://") || it.startsWith("http://") },
                content,
                "text/html",
                "UTF-8",
                null,
            )
        }
    }

    // Keyed on view and owner, so a new WebView or owner disposes the old registrations and
    // session first.
    DisposableEffect(view, owner) {
        val lifecycle = owner.lifecycle
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(
                owner: LifecycleOwner,
                event: Lifecycle.Event,
            ) {
                // Every lifecycle event recomputes both flags: enabled only while RESUMED,
                // foreground from current window focus.
                clipboardSession.setEnabled(lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
                clipboardSession.setForeground(view.hasWindowFocus())
            }
        }
        val windowFocusListener = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
            clipboardSession.setForeground(hasFocus)
        }

        lifecycle.addObserver(observer)
        view.viewTreeObserver.addOnWindowFocusChangeListener(windowFocusListener)
        // Syncs both flags right after registering, before any later event or focus change.
        clipboardSession.setEnabled(lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
        clipboardSession.setForeground(view.hasWindowFocus())

        onDispose {
            clipboardSession.release()
            lifecycle.removeObserver(observer)
            // Calling a ViewTreeObserver that is no longer alive throws IllegalStateException,
            // hence the check.
            if (view.viewTreeObserver.isAlive) {
                view.viewTreeObserver.removeOnWindowFocusChangeListener(windowFocusListener)
            }
            // After destroy the WebView is unusable; a new one comes only from remember when its
            // keys change.
            view.stopLoading()
            view.removeAllViews()
            view.destroy()
        }
    }

    // AndroidView runs factory once, so keying on view forces a fresh AndroidView when the
    // remembered WebView is replaced.
    key(view) {
        AndroidView(
            factory = { view },
            modifier = Modifier.fillMaxSize(),
        )
    }
}
