/*
 * Answers calls that web page script makes over the bridge by acting on the host activity or app
 * context, and for several calls sends a JSON reply back through dispatchResult with the caller's
 * bridge context. Most overrides first run the superclass handler and then do their own work.
 * getUserInfo and login are final and hand off to open hooks that subclasses fill in. Fetch
 * requests are wrapped in a FetchTask and queued on the dispatcher from getJsTaskDispatcher, and
 * their results return through the inner JsBridgeTaskCallBack. Calls that need an activity do
 * nothing when it is null, while the app-store, app-launch and schema-result calls fall back to
 * appContext.
 */
package com.bytedance.dreamina.web.dispatcher

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.dreamina.ui.utils.ToastUtils
import com.bytedance.dreamina.web.task.FetchTask
import com.bytedance.sdk.bridge.model.IBridgeContext
import com.ralmedor.host.hook.StartMainActivityHook
import com.ss.android.common.util.ToolUtils
import com.mimenix.core.ext.openSchema
import com.mimenix.core.ext.openUrl
import com.mimenix.core.ext.setExtra
import com.mimenix.core.ext.toBundle
import com.mimenix.core.utils.PackageUtils
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.util.openAppMarket
import org.json.JSONObject

/**
 * appContext stays the fallback context for the launch and package calls whenever the activity is
 * null.
 */
public abstract class AbsJsBridgeProtocolImpl(
    private var appContext: Context,
    webView: WebView?,
    activity: Activity?
) : BaseJsBridge(webView) {
    /**
     * Readable from outside but set only inside this class; it starts as appContext and is the
     * context every FetchTask receives.
     */
    var context: Context = appContext
        private set
    /**
     * A null activity makes lmCloseWebView, open and openSchema return without doing anything.
     */
    private var activity: Activity? = activity
    private var webView: WebView? = webView
    var pageUrl = ""

    override fun onReset() {}
    companion object {
        // Starts the activity after letting StartMainActivityHook adjust the intent
        @JvmStatic
        fun startActivityWithHook(activity: Activity, intent: Intent) {
            // The log line is written only while splashOptEnabled is set; the launch itself
            // happens either way.
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.i("StartMainActivityHook", "hookActivityStartActivity: ")
            }
            // hookIntent runs before startActivity, so any change it makes to the intent applies
            // to this launch.
            StartMainActivityHook.hookIntent(intent)
            activity.startActivity(intent)
        }
    }


    final override fun getUserInfo(bridgeContext: IBridgeContext, allParams: JSONObject) {
        super.getUserInfo(bridgeContext, allParams)
        // isEnabled returns true, so handleUserInfo runs on every call after the superclass
        // handler.
        if (isEnabled()) {
            handleUserInfo(bridgeContext, allParams)
        }
    }

    /**
     * Empty by default, so unless a subclass overrides it, nothing is sent back for getUserInfo.
     */
    open fun handleUserInfo(bridgeContext: IBridgeContext, allParams: JSONObject) {
    }

    /**
     * Being final, this always runs the superclass handler first; subclasses change login
     * behaviour only through handleLogin.
     */
    final override fun login(bridgeContext: IBridgeContext, allParams: JSONObject) {
        super.login(bridgeContext, allParams)
        handleLogin(bridgeContext, allParams)
    }

    open fun handleLogin(bridgeContext: IBridgeContext, allParams: JSONObject) {
    }

    override fun appInfo(bridgeContext: IBridgeContext, allParams: JSONObject) {
        super.appInfo(bridgeContext, allParams)
        getAppInfo(bridgeContext, allParams)
    }

    override fun close(bridgeContext: IBridgeContext, allParams: JSONObject) {
        super.close(bridgeContext, allParams)
        // Routes close through lmCloseWebView, so both calls set the same result and finish the
        // activity.
        lmCloseWebView(bridgeContext, allParams)
    }

    override fun lmCloseWebView(bridgeContext: IBridgeContext, allParams: JSONObject) {
        super.lmCloseWebView(bridgeContext, allParams)
        val activity1 = activity ?: return
        val intent = Intent()
        // Every top-level parameter is copied into the result extras, and -1 is
        // Activity.RESULT_OK. setResult comes before finish, so the opener receives these extras.
        intent.putExtras(allParams.toBundle())
        activity1.setResult(-1, intent)
        activity1.finish()
    }

    override fun requestAlbumPermission(bridgeContext: IBridgeContext, allParams: JSONObject) {
        super.requestAlbumPermission(bridgeContext, allParams)
    }
    private fun isEnabled(): Boolean {
        return true
    }
    override fun fetch(bridgeContext: IBridgeContext, allParams: JSONObject) {
        super.fetch(bridgeContext, allParams)
        // With no dispatcher, the request is dropped and the page gets no reply.
        getJsTaskDispatcher()?.let {
            val fetchTask = FetchTask(
                context,
                JsBridgeTaskCallBack(bridgeContext, it),
                getCallbackId(bridgeContext)
            )
            // The whole parameter object is sent as the request text, not just one field of it.
            val param = allParams.toString()
            fetchTask.setRequest(param)
            it.dispatch(fetchTask)
        }
    }

    /**
     * Inner, so onResult can call the outer dispatchResult for the bridge context that started the
     * request.
     */
    inner class JsBridgeTaskCallBack(bridgeContext: IBridgeContext, jsTaskDispatcher: JsTaskDispatcher) :
        JsTaskDispatcher.TaskCallBack(jsTaskDispatcher) {
        private var bridgeContext: IBridgeContext

        init {
            this.bridgeContext = bridgeContext
        }
        override fun onResult(keyCode: String, jsonResult: JSONObject, funcName: String?) {
            when {
                // Only results keyed "fetch" reach the page. Any other key is at most logged, and
                // the page gets no reply for it.
                keyCode == "fetch" -> {
                    BLog.d("JsTaskDispatcher", "fetch result, code:${keyCode} result:${jsonResult}")
                    dispatchResult(bridgeContext, jsonResult)
                }

                else -> {
                    if (PerformanceManagerHelper.splashOptEnabled) {
                        BLog.i("JsTaskDispatcher", "unhandle keyCode=$keyCode func = $funcName")
                    }
                }
            }
        }
    }

    override fun open(bridgeContext: IBridgeContext, allParams: JSONObject, url: String) {
        super.open(bridgeContext, allParams, url)
        // optJSONObject yields null when "data" is missing or is not an object, so openUrl then
        // receives null.
        activity?.openUrl(url, allParams.optJSONObject("data"))
    }

    override fun gotoAppStore(
        bridgeContext: IBridgeContext,
        allParams: JSONObject,
        packageName: String
    ) {
        super.gotoAppStore(bridgeContext, allParams, packageName)
        // The reply uses 0 for success and 1 for failure. For example, if openAppMarket returns
        // false, the page receives {"code":1}.
        var code = 0
        if (!openAppMarket(activity ?: appContext, packageName)) {
            // 打开失败
            code = 1
        }
        val resultJson = JSONObject()
        resultJson.put("code", code)
        dispatchResult(bridgeContext, resultJson)
    }

    override fun gotoAppWithPackageName(
        bridgeContext: IBridgeContext,
        allParams: JSONObject,
        packageName: String
    ) {
        super.gotoAppWithPackageName(bridgeContext, allParams, packageName)
        // runCatching catches any exception from the launch and only logs it. No reply is sent
        // whether or not the launch succeeds.
        runCatching {
            ToolUtils.openInstalledApp(activity ?: appContext, packageName)
        }.exceptionOrNull()?.let {
            BLog.e("JsTaskDispatcher", "open app error $it")
        }
    }
    override fun gotoAppWithSchema(bridgeContext: IBridgeContext, allParams: JSONObject, schema: String) {
        super.gotoAppWithSchema(bridgeContext, allParams, schema)
        var code = 0
        // Uses the same code rule as gotoAppStore: 1 when openSchema returns false, otherwise 0.
        if (!(activity ?: appContext).openSchema(schema)) {
            code = 1
        }
        val resultJson = JSONObject()
        resultJson.put("code", code)
        dispatchResult(bridgeContext, resultJson)
    }

    override fun isAppInstalled(
        bridgeContext: IBridgeContext,
        allParams: JSONObject,
        packageName: String
    ) {
        super.isAppInstalled(bridgeContext, allParams, packageName)
        val resultJson = JSONObject()
        // A null packageInfo becomes empty strings. For a package that is not installed, the reply
        // is code 1 with versionCode "" and versionName "".
        val (installed, packageInfo) = PackageUtils.queryPackageInfo(appContext, packageName)
        resultJson.put("code", if (installed) 0 else 1)
        resultJson.put("versionCode", packageInfo?.versionCode?.toString().orEmpty())
        resultJson.put("versionName", packageInfo?.versionName.orEmpty())
        dispatchResult(bridgeContext, resultJson)
    }

    /**
     * Does not call the superclass handler; it only logs, and only when splashOptEnabled is set.
     */
    override fun onDispatch(bridgeContext: IBridgeContext, funcName: String, allParams: JSONObject) {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i("JsTaskDispatcher", "onDispatch : funcName=$funcName , allParams=${allParams}")
        }
    }

    override fun toast(bridgeContext: IBridgeContext, allParams: JSONObject, text: String) {
        super.toast(bridgeContext, allParams, text)
        val json = JSONObject()
        // The toast is shown on the application context. Auto-dismiss is bound only when the
        // bridge activity is a LifecycleOwner, and an empty JSON object is sent back afterwards
        // either way.
        val view = SimpleStatusToast.showWithText(ModuleCommon.application, text, ToastStatus.SUCCEED)
        (bridgeContext.getActivity() as? LifecycleOwner)?.run {
            ToastUtils.bindAutoDismiss(view, this)
        }
        dispatchResult(bridgeContext, json)
    }
    override fun openSchema(bridgeContext: IBridgeContext, allParams: JSONObject, schema: String) {
        super.openSchema(bridgeContext, allParams, schema)
        // Both webView and activity must be present. A blank schema is then ignored silently,
        // without a reply.
        webView ?: return
        val activity1 = activity ?: return

        if (schema.isNotBlank()) {
            val uri = Uri.parse(schema)
            val targetIntent = Intent(Intent.ACTION_VIEW, uri)
            // Limiting the intent to this app's package means only this app's activities can
            // handle the link. If none matches, the ActivityNotFoundException is caught below.
            targetIntent.`package` = ModuleCommon.application.packageName
            targetIntent.putExtra("deep_link_from_inner", true)
            // Malformed "data" text is swallowed here, and the intent is still launched without
            // lynx_data.
            kotlin.runCatching {
                val data = allParams.optString("data")
                if (data.isNotBlank()) {
                    val lynxData = JSONObject(data)
                    targetIntent.setExtra("lynx_data", lynxData)
                }
            }
            try {
                startActivityWithHook(activity1, targetIntent)
            } catch (e: ActivityNotFoundException) {
                BLog.e("JsTaskDispatcher", "open schema error $e")
            }
        }
    }

    override fun sendLogV3(
        bridgeContext: IBridgeContext,
        allParams: JSONObject,
        eventName: String,
        params: JSONObject
    ) {
        super.sendLogV3(bridgeContext, allParams, eventName, params)
        // The event name and params are passed on unchanged, and no reply is sent to the page.
        ReportManagerWrapper.onEvent(eventName, params)
    }
}
