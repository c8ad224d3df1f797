/*
 * Fans out each WebChromeClient callback to an ordered list of WebChromeClientDelegate objects.
 * Callbacks that return a value take the answer of the first delegate that does not throw
 * YieldError. They fall back to the base WebChromeClient only when every delegate yields or none
 * is registered. Most callbacks without a result call the base implementation first and then every
 * delegate in list order. The add, get and clear methods change which delegates later callbacks
 * reach.
 */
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

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Forwards WebChromeClient callbacks to the registered delegates; a delegate that throws
 * [YieldError] hands the call on to the next one.
 */
open class WebChromeClientDispatcher : WebChromeClient() {
    /**
     * Copy-on-write, so each forEach walks a snapshot: a delegate added or cleared while a
     * callback is dispatching does not change that dispatch, and iteration never throws
     * ConcurrentModificationException.
     */
    private val delegates = CopyOnWriteArrayList<WebChromeClientDelegate>()

    override fun getDefaultVideoPoster(): Bitmap? {
        // forEach is inline, so this return leaves getDefaultVideoPoster with the first
        // non-yielding delegate's result, even when that result is null; later delegates are not
        // asked.
        delegates.forEach {
            try {
                return it.getDefaultVideoPoster()
            } catch (e: YieldError) {
            }
        }
        // Reached only if the list is empty or every delegate threw YieldError.
        return super.getDefaultVideoPoster()
    }


    override fun getVideoLoadingProgressView(): View? {
        delegates.forEach {
            try {
                return it.getVideoLoadingProgressView()
            } catch (e: YieldError) {
            }
        }
        return super.getVideoLoadingProgressView()
    }

    override fun onGeolocationPermissionsHidePrompt() {
        // The base implementation runs before any delegate here and in the other void callbacks
        // that call super. An exception other than YieldError propagates from the loop and skips
        // the delegates after it.
        super.onGeolocationPermissionsHidePrompt()

        delegates.forEach {
            try {
                it.onGeolocationPermissionsHidePrompt()
            } catch (e: YieldError) {
            }
        }
    }

    override fun onHideCustomView() {
        super.onHideCustomView()

        delegates.forEach {
            try {
                it.onHideCustomView()
            } catch (e: YieldError) {
            }
        }
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        // Unlike most neighbouring void callbacks, the base onPermissionRequest is not invoked
        // here; the request reaches only the delegates, each in turn.
        delegates.forEach {
            try {
                it.onPermissionRequest(request)
            } catch (e: YieldError) {
            }
        }
    }

    override fun onPermissionRequestCanceled(request: PermissionRequest?) {
        super.onPermissionRequestCanceled(request)

        delegates.forEach {
            try {
                it.onPermissionRequestCanceled(request)
            } catch (e: YieldError) {
            }
        }
    }

    override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
        super.onGeolocationPermissionsShowPrompt(origin, callback)

        delegates.forEach {
            try {
                it.onGeolocationPermissionsShowPrompt(origin, callback)
            } catch (e: YieldError) {
            }
        }
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)

        delegates.forEach {
            try {
                it.onProgressChanged(view, newProgress)
            } catch (e: YieldError) {
            }
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)

        delegates.forEach {
            try {
                it.onReceivedTitle(view, title)
            } catch (e: YieldError) {
            }
        }
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        super.onShowCustomView(view, callback)

        delegates.forEach {
            try {
                it.onShowCustomView(view, callback)
            } catch (e: YieldError) {
            }
        }
    }

    override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
        super.onConsoleMessage(message, lineNumber, sourceID)

        delegates.forEach {
            try {
                it.onConsoleMessage(message, lineNumber, sourceID)
            } catch (e: YieldError) {
            }
        }
    }

    override fun onShowCustomView(view: View?, requestedOrientation: Int, callback: CustomViewCallback?) {
        super.onShowCustomView(view, requestedOrientation, callback)

        delegates.forEach {
            try {
                it.onShowCustomView(view, requestedOrientation, callback)
            } catch (e: YieldError) {
            }
        }
    }

    override fun onShowFileChooser(
        view: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // With delegates [A, B], where A throws YieldError and B returns true, the result is true
        // and the base chooser is never consulted; if both yield, the base result is returned.
        delegates.forEach {
            try {
                return it.onShowFileChooser(view, filePathCallback, fileChooserParams)
            } catch (e: YieldError) {
            }
        }

        return super.onShowFileChooser(view, filePathCallback, fileChooserParams)
    }

    /**
     * These return nothing, so every delegate runs in order.
     */
    fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
        delegates.forEach {
            try {
                it.openFileChooser(uploadMsg)
            } catch (e: YieldError) {
            }
        }
    }

    fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String) {
        delegates.forEach {
            try {
                it.openFileChooser(uploadMsg, acceptType)
            } catch (e: YieldError) {
            }
        }
    }

    /**
     * Only this three-argument form overrides a base method; the one- and two-argument forms are
     * plain methods of this class, and none of the three calls super.
     */
    override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String) {
        delegates.forEach {
            try {
                it.openFileChooser(uploadMsg, acceptType, capture)
            } catch (e: YieldError) {
            }
        }
    }

    /**
     * The chosen delegate's Boolean goes straight back to WebView; a delegate that returns without
     * yielding ends the search even when it returns false.
     */
    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        delegates.forEach {
            try {
                return it.onJsAlert(view, url, message, result)
            } catch (e: YieldError) {
            }
        }
        return super.onJsAlert(view, url, message, result)
    }

    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        delegates.forEach {
            try {
                return it.onJsConfirm(view, url, message, result)
            } catch (e: YieldError) {
            }
        }
        return super.onJsConfirm(view, url, message, result)
    }

    override fun onJsPrompt(
        view: WebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult?
    ): Boolean {
        delegates.forEach {
            try {
                return it.onJsPrompt(view, url, message, defaultValue, result)
            } catch (e: YieldError) {
            }
        }
        return super.onJsPrompt(view, url, message, defaultValue, result)
    }

    override fun onJsBeforeUnload(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        delegates.forEach {
            try {
                return it.onJsBeforeUnload(view, url, message, result)
            } catch (e: YieldError) {
            }
        }
        return super.onJsBeforeUnload(view, url, message, result)
    }

    /**
     * Appends, so the new delegate is asked after every existing one in value-returning callbacks.
     */
    fun addDelegate(webChromeClient: WebChromeClientDelegate) {
        delegates.add(webChromeClient)
    }

    /**
     * idx must lie within 0..size or IndexOutOfBoundsException is thrown; inserting at 0 gives the
     * delegate first say in value-returning callbacks.
     */
    fun addDelegate(idx: Int, webChromeClient: WebChromeClientDelegate) {
        delegates.add(idx, webChromeClient)
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter dispatch just as
     * addDelegate and clearDelegates do.
     */
    fun getDelegates(): CopyOnWriteArrayList<WebChromeClientDelegate> {
        return delegates
    }

    /**
     * Afterwards, value-returning callbacks fall through to the base WebChromeClient, and void
     * callbacks run only the base implementation where they call it.
     */
    fun clearDelegates() {
        delegates.clear()
    }

}
