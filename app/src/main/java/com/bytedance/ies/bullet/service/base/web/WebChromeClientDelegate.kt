package com.bytedance.ies.bullet.service.base.web

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.bytedance.ies.bullet.service.base.YieldError

/**
 * One handler of a web page's chrome callbacks that WebChromeClientDispatcher hands them to. A
 * callback the delegate does not override yields (throws YieldError), so the dispatcher hands it
 * on to the next delegate.
 */
open class WebChromeClientDelegate {
    open fun getDefaultVideoPoster(): Bitmap? = throw YieldError()

    open fun getVideoLoadingProgressView(): View? = throw YieldError()

    open fun onGeolocationPermissionsHidePrompt(): Unit = throw YieldError()

    open fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?): Unit =
        throw YieldError()

    open fun onHideCustomView(): Unit = throw YieldError()

    open fun onPermissionRequest(request: PermissionRequest?): Unit = throw YieldError()

    open fun onPermissionRequestCanceled(request: PermissionRequest?): Unit = throw YieldError()

    open fun onProgressChanged(view: WebView?, newProgress: Int): Unit = throw YieldError()

    open fun onReceivedTitle(view: WebView?, title: String?): Unit = throw YieldError()

    open fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?): Unit = throw YieldError()

    open fun onShowCustomView(view: View?, requestedOrientation: Int, callback: WebChromeClient.CustomViewCallback?): Unit =
        throw YieldError()

    open fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?): Unit = throw YieldError()

    open fun onShowFileChooser(
        view: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean = throw YieldError()

    open fun openFileChooser(uploadMsg: ValueCallback<Uri>): Unit = throw YieldError()

    open fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String): Unit = throw YieldError()

    open fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String): Unit =
        throw YieldError()

    open fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean = throw YieldError()

    open fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean =
        throw YieldError()

    open fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean =
        throw YieldError()

    open fun onJsBeforeUnload(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean =
        throw YieldError()
}
