/*
 * Exposes a fixed set of page-callable bridge methods over a WebView and sends results back to
 * that page. Each annotated override forwards to the default body that IJsBridge provides, so a
 * subclass replaces only the calls it needs. Every annotation marks the call "private" and
 * "ASYNC", so handlers reply later: build a payload, perhaps with buildFailResult, then pass it to
 * sendResult, which adds "success" and hands it to dispatchResult. dispatchResult finds the page
 * callback through the JsBridgeContext and the held webView. onDispatch is a second entry point
 * that forwards a call name and params to invokeFunc.
 */
package com.bytedance.dreamina.web.dispatcher

import android.webkit.WebView

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope

import com.bytedance.dreamina.web.dispatcher.interface_.IJsBridge
import com.bytedance.sdk.bridge.annotation.BridgeContext
import com.bytedance.sdk.bridge.annotation.BridgeMethod
import com.bytedance.sdk.bridge.annotation.BridgeParam
import com.bytedance.sdk.bridge.js.spec.JsBridgeContext
import com.bytedance.sdk.bridge.model.IBridgeContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

/**
 * 对外暴露 JS Bridge 的基类
 * 将 IJsBridge 中定义的全部方法放到这里一并处理
 * 外部可以继承此类，覆盖指定方法处理 IJsBridge 方法
 */
abstract class BaseJsBridge(private var webView: WebView?) : IJsBridge {
    /**
     * Stays null until setJsTaskDispatcher is called, so getJsTaskDispatcher can return null and
     * callers must handle that. Apart from the getter, this class never reads it.
     */
    private var jsTaskDispatcher: JsTaskDispatcher?= null

    companion object {
        // 错误码
        val errorCodeFailed = -1
        /**
         * The three codes are distinct: -1 for a general failure, -2 here, and -1101 from
         * noPermissionCode, so a page can tell them apart.
         */
        val errorCodeTimeout = -2

        /** The code a page gets for a failure that has no code of its own. */
        fun defaultErrorCode(): Int = errorCodeFailed

        /** The code a page gets when the user refused the permission a call needs. */
        fun noPermissionCode(): Int = -1101
    }

    /**
     * Open so a subclass can act when a dispatcher is attached. A later call replaces the earlier
     * dispatcher.
     */
    open fun setJsTaskDispatcher(jsTaskDispatcher: JsTaskDispatcher) {
        this.jsTaskDispatcher = jsTaskDispatcher
    }

    fun getJsTaskDispatcher(): JsTaskDispatcher? {
        return jsTaskDispatcher
    }

    /**
     * Returns null for any context that is not a JsBridgeContext. Otherwise it returns that
     * context's e() value, which dispatchResult uses as the callback id.
     */
    fun getCallbackId(bridgeContext: IBridgeContext): String? =
        (bridgeContext as? JsBridgeContext)?.e()

    /**
     * Drops the result without any error in three cases: the context is not a JsBridgeContext, the
     * callback id is null, or the webView is null. Nothing is queued to send later.
     */
    fun dispatchResult(bridgeContext: IBridgeContext, data: JSONObject?) {
        (bridgeContext as? JsBridgeContext)?.run {
            getCallbackId(this)?.let { id ->
                webView?.let { sendCallback(it, id, data) }
            }
        }
    }

    /**
     * Holds only the two failure keys. For example, buildFailResult("denied", noPermissionCode())
     * gives {"failReason":"denied","errorCode":-1101}. sendResult adds the "success" key later.
     */
    fun buildFailResult(failReason: String, errorCode: Int): JSONObject =
        JSONObject().also { data ->
            data.put("failReason", failReason)
            data.put("errorCode", errorCode)
        }


    /**
     * 供子类覆盖，默认不做任何处理
     */
    open fun onReset() {}

    /**
     * Every bridge method here carries the same b and c values and differs only in the string a.
     * That string, not the Kotlin name, is what the page calls.
     */
    @BridgeMethod(
        a = "appInfo",
        b = "private",
        c = "ASYNC"
    )
    open override fun appInfo(
        @BridgeContext context: IBridgeContext,
        @BridgeParam(a = "__all_params__") paramsJson: JSONObject
    ) {
        // Runs the interface's default body. A subclass override that skips super replaces this
        // behaviour entirely.
        super.appInfo(context, paramsJson)
    }

    @BridgeMethod(
        a = "cancelVibrate",
        b = "private",
        c = "ASYNC"
    )
    open override fun cancelVibrate(
        @BridgeContext context: IBridgeContext,
        @BridgeParam(a = "__all_params__") paramsJson: JSONObject
    ) {
        super.cancelVibrate(context, paramsJson)
    }

    @BridgeMethod(
        a = "close",
        b = "private",
        c = "ASYNC"
    )
    open override fun close(
        @BridgeContext context: IBridgeContext,
        @BridgeParam(a = "__all_params__") paramsJson: JSONObject
    ) {
        super.close(context, paramsJson)
    }

    @BridgeMethod(
        a = "fetch",
        b = "private",
        c = "ASYNC"
    )
    open override fun fetch(
        @BridgeContext context: IBridgeContext,
        @BridgeParam(a = "__all_params__") paramsJson: JSONObject
    ) {
        super.fetch(context, paramsJson)
    }

    @BridgeMethod(
        a = "getAppInfo",
        b = "private",
        c = "ASYNC"
    )
    open override fun getAppInfo(
        @BridgeContext context: IBridgeContext,
        @BridgeParam(a = "__all_params__") paramsJson: JSONObject
    ) {
        super.getAppInfo(context, paramsJson)
    }

    @BridgeMethod(
        a = "getStatusBarHeight",
        b = "private",
        c = "ASYNC"
    )
    open override fun getStatusBarHeight(
        @BridgeContext context: IBridgeContext,
        @BridgeParam(a = "__all_params__") paramsJson: JSONObject
    ) {
        super.getStatusBarHeight(context, paramsJson)
    }

    @BridgeMethod(
        a = "getUserInfo",
        b = "private",
        c = "ASYNC"
    )
    open override fun getUserInfo(
        @BridgeContext context: IBridgeContext,
        @BridgeParam(a = "__all_params__") paramsJson: JSONObject
    ) {
        super.getUserInfo(context, paramsJson)
    }

    /**
     * Shows why the a string matters: the page calls "LMCloseWebView", while the Kotlin method is
     * lmCloseWebView.
     */
    @BridgeMethod(
        a = "LMCloseWebView",
        b = "private",
        c = "ASYNC"
    )
    open override fun lmCloseWebView(
        @BridgeContext context: IBridgeContext,
        @BridgeParam(a = "__all_params__") paramsJson: JSONObject
    ) {
        super.lmCloseWebView(context, paramsJson)
    }

    @BridgeMethod(
        a = "login",
        b = "private",
        c = "ASYNC"
    )
    open override fun login(
        @BridgeContext context: IBridgeContext,
        @BridgeParam(a = "__all_params__") paramsJson: JSONObject
    ) {
        super.login(context, paramsJson)
    }

    @BridgeMethod(
        a = "reportLog",
        b = "private",
        c = "ASYNC"
    )
    open override fun reportLog(
        @BridgeContext context: IBridgeContext,
        @BridgeParam(a = "__all_params__") paramsJson: JSONObject
    ) {
        super.reportLog(context, paramsJson)
    }

    @BridgeMethod(
        a = "requestAlbumPermission",
        b = "private",
        c = "ASYNC"
    )
    open override fun requestAlbumPermission(
        @BridgeContext context: IBridgeContext,
        @BridgeParam(a = "__all_params__") paramsJson: JSONObject
    ) {
        super.requestAlbumPermission(context, paramsJson)
    }

    @BridgeMethod(
        a = "sendEvent",
        b = "private",
        c = "ASYNC"
    )
    open override fun sendEvent(
        @BridgeContext context: IBridgeContext,
        @BridgeParam(a = "__all_params__") paramsJson: JSONObject
    ) {
        super.sendEvent(context, paramsJson)
    }

    @BridgeMethod(
        a = "shareLinkToThirdPart",
        b = "private",
        c = "ASYNC"
    )
    open override fun shareLinkToThirdPart(
        @BridgeContext context: IBridgeContext,
        @BridgeParam(a = "__all_params__") paramsJson: JSONObject
    ) {
        super.shareLinkToThirdPart(context, paramsJson)
    }

    @BridgeMethod(
        a = "copyToClipboard",
        b = "private",
        c = "ASYNC"
    )
    /**
     * From here on, methods also receive named values taken from the call, next to the whole
     * object under "__all_params__"; here the value under "content" arrives as a String.
     */
    open override fun copyToClipboard(
        @BridgeContext context: IBridgeContext,
        @BridgeParam(a = "__all_params__") paramsJson: JSONObject,
        @BridgeParam(a = "content") content: String
    ) {
        super.copyToClipboard(context, paramsJson, content)
    }

    @BridgeMethod(
        a = "gotoAppStore",
        b = "private",
        c = "ASYNC"
    )
    /**
     * Takes "packageName" as a separate String; gotoAppWithPackageName, isAppInstalled and
     * openFeedback read the same key.
     */
    open override fun gotoAppStore(
        @BridgeContext context: IBridgeContext,
        @BridgeParam(a = "__all_params__") paramsJson: JSONObject,
        @BridgeParam(a = "packageName") packageName: String
    ) {
        super.gotoAppStore(context, paramsJson, packageName)
    }

    @BridgeMethod(
        a = "gotoAppWithPackageName",
        b = "private",
        c = "ASYNC"
    )
    open override fun gotoAppWithPackageName(
        @BridgeContext context: IBridgeContext,
        @BridgeParam(a = "__all_params__") paramsJson: JSONObject,
        @BridgeParam(a = "packageName") packageName: String
    ) {
        super.gotoAppWithPackageName(context, paramsJson, packageName)
    }

    @BridgeMethod(
        a = "gotoAppWithSchema",
        b = "private",
        c = "ASYNC"
    )
    /**
     * Takes the "schema" value as a String, the same key openSchema reads.
     */
    open override fun gotoAppWithSchema(
        @BridgeContext context: IBridgeContext,
        @BridgeParam(a = "__all_params__") paramsJson: JSONObject,
        @BridgeParam(a = "schema") schema: String
    ) {
        super.gotoAppWithSchema(context, paramsJson, schema)
    }

    @BridgeMethod(
        a = "isAppInstalled",
        b = "private",
        c = "ASYNC"
    )
    open override fun isAppInstalled(
        @BridgeContext context: IBridgeContext,
        @BridgeParam(a = "__all_params__") paramsJson: JSONObject,
        @BridgeParam(a = "packageName") packageName: String
    ) {
        super.isAppInstalled(context, paramsJson, packageName)
    }

    override fun onDispatch(context: IBridgeContext, name: String, params: JSONObject) {
        super.invokeFunc(context, name, params)
    }

    @BridgeMethod(
        a = "open",
        b = "private",
        c = "ASYNC"
    )
    /**
     * Receives the "url" value as a String; saveFile reads the same key.
     */
    open override fun open(
        @BridgeContext context: IBridgeContext,
        @BridgeParam(a = "__all_params__") paramsJson: JSONObject,
        @BridgeParam(a = "url") url: String
    ) {
        super.open(context, paramsJson, url)
    }

    @BridgeMethod(
        a = "openFeedback",
        b = "private",
        c = "ASYNC"
    )
    open override fun openFeedback(
        @BridgeContext context: IBridgeContext,
        @BridgeParam(a = "__all_params__") paramsJson: JSONObject,
        @BridgeParam(a = "packageName") packageName: String
    ) {
        super.openFeedback(context, paramsJson, packageName)
    }

    @BridgeMethod(
        a = "openSchema",
        b = "private",
        c = "ASYNC"
    )
    open override fun openSchema(
        @BridgeContext context: IBridgeContext,
        @BridgeParam(a = "__all_params__") paramsJson: JSONObject,
        @BridgeParam(a = "schema") schema: String
    ) {
        super.openSchema(context, paramsJson, schema)
    }

    @BridgeMethod(
        a = "setTitle",
        b = "private",
        c = "ASYNC"
    )
    /**
     * Receives the "title" value; toast below reads "text" the same way.
     */
    open override fun setTitle(
        @BridgeContext context: IBridgeContext,
        @BridgeParam(a = "__all_params__") paramsJson: JSONObject,
        @BridgeParam(a = "title") title: String
    ) {
        super.setTitle(context, paramsJson, title)
    }

    @BridgeMethod(a = "toast", b = "private", c = "ASYNC")
    open override fun toast(
        @BridgeContext context: IBridgeContext,
        @BridgeParam(a = "__all_params__") paramsJson: JSONObject,
        @BridgeParam(a = "text") text: String
    ) {
        super.toast(context, paramsJson, text)
    }

    /**
     * Sends a reply only when bridgeContext.d() is a ComponentActivity; for any other value
     * nothing is launched and the reply is lost. Main.immediate runs the block at once when
     * already on the main thread, and posts it otherwise. Because the job lives in lifecycleScope,
     * it is cancelled if the activity is destroyed first. It writes "success" into the caller's
     * object, replacing any existing value. For example, sendResult(ctx, false,
     * buildFailResult("x", -1)) sends {"failReason":"x","errorCode":-1,"success":false}. The
     * default argument creates a fresh empty object on each call.
     */
    fun sendResult(
        bridgeContext: IBridgeContext,
        success: Boolean,
        data: JSONObject = JSONObject()
    ) {
        (bridgeContext.d() as? ComponentActivity)?.lifecycleScope?.launch(Dispatchers.Main.immediate) {
            data.put("success", success)
            dispatchResult(bridgeContext, data)
        }
    }

    @BridgeMethod(
        a = "openGallery",
        b = "private",
        c = "ASYNC"
    )
    /**
     * index arrives as an Int and images as a JSONArray; they are the only non-String, non-object
     * values in this file apart from the toggles below.
     */
    open override fun openGallery(
        @BridgeContext context: IBridgeContext,
        @BridgeParam(a = "__all_params__") paramsJson: JSONObject,
        @BridgeParam(a = "index") index: Int,
        @BridgeParam(a = "images") images: JSONArray
    ) {
        super.openGallery(context, paramsJson, index, images)
    }

    @BridgeMethod(
        a = "saveFile",
        b = "private",
        c = "ASYNC"
    )
    /**
     * Needs both "url" and "filename"; saveImageWithBase64 below pairs "filename" with "data"
     * instead.
     */
    open override fun saveFile(
        @BridgeContext context: IBridgeContext,
        @BridgeParam(a = "__all_params__") paramsJson: JSONObject,
        @BridgeParam(a = "url") url: String,
        @BridgeParam(a = "filename") filename: String
    ) {
        super.saveFile(context, paramsJson, url, filename)
    }

    @BridgeMethod(
        a = "saveImageWithBase64",
        b = "private",
        c = "ASYNC"
    )
    open override fun saveImageWithBase64(
        @BridgeContext context: IBridgeContext,
        @BridgeParam(a = "__all_params__") paramsJson: JSONObject,
        @BridgeParam(a = "data") data: String,
        @BridgeParam(a = "filename") filename: String
    ) {
        super.saveImageWithBase64(context, paramsJson, data, filename)
    }

    @BridgeMethod(
        a = "sendLogV3",
        b = "private",
        c = "ASYNC"
    )
    /**
     * Gets the nested "params" object separately from the full call object, so event parameters
     * and the whole payload can both be read.
     */
    open override fun sendLogV3(
        @BridgeContext context: IBridgeContext,
        @BridgeParam(a = "__all_params__") paramsJson: JSONObject,
        @BridgeParam(a = "eventName") eventName: String,
        @BridgeParam(a = "params") params: JSONObject
    ) {
        super.sendLogV3(context, paramsJson, eventName, params)
    }

    @BridgeMethod(
        a = "toggleLoading",
        b = "private",
        c = "ASYNC"
    )
    /**
     * hidden carries f = true and background carries g = "#000000ff" in their annotations; no
     * other parameter here uses f or g.
     */
    open override fun toggleLoading(
        @BridgeContext context: IBridgeContext,
        @BridgeParam(a = "__all_params__") paramsJson: JSONObject,
        @BridgeParam(a = "hidden", f = true) hidden: Boolean,
        @BridgeParam(a = "background", g = "#000000ff") background: String
    ) {
        super.toggleLoading(context, paramsJson, hidden, background)
    }

    @BridgeMethod(
        a = "selectPhoto",
        b = "private",
        c = "ASYNC"
    )
    /**
     * The page key "maxFileSize" feeds the Kotlin parameter maxSize, so renaming one does not
     * rename the other. maxFileSize is annotated with b = 0 and maxSelectNum with b = 1.
     */
    open override fun selectPhoto(
        @BridgeContext context: IBridgeContext,
        @BridgeParam(a = "__all_params__") paramsJson: JSONObject,
        @BridgeParam(a = "isMultiSelect") isMultiSelect: Boolean,
        @BridgeParam(a = "maxFileSize", b = 0) maxSize: Int,
        @BridgeParam(a = "maxSelectNum", b = 1) maxSelectNum: Int
    ) {
        // Forwards all three selection values unchanged, so any limits are applied by the
        // interface's default body or by a subclass override.
        super.selectPhoto(context, paramsJson, isMultiSelect, maxSize, maxSelectNum)
    }


}
