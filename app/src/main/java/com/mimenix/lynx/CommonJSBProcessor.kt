/*
 * Serves as the bridge that Lynx pages call into to open views by schema URL, show toasts,
 * vibrate, read the locale and network type, fetch, and request or cancel resource prefetch,
 * mostly by handing off to app helpers. The three view-open paths first pass
 * shouldInterceptByTimer, which keeps one IntervalTimer per channel/bundle pair in intervalTimers
 * so quick repeats of the same page are dropped. viewOpen and viewOpenVerify build an ACTION_VIEW
 * intent and a close broadcast, then pass the launch to interceptViewOpen so a setting hook can
 * take it over. viewOpenVerifyDirectly launches through openIntent on the main thread instead.
 * Every method first checks patchRedirect and returns early when PatchProxy reports the call as
 * supported.
 */
package com.mimenix.lynx

import android.content.Intent
import android.net.Uri
import android.util.Pair
import androidx.fragment.app.FragmentActivity
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.ies.bullet.service.router.getQueryParameterSafely
import com.bytedance.router.util.Util
import com.lm.components.lynx.YxLynxContext.ICommonBridgeProcessor
import com.lm.components.lynx.bridge.FetchRequest
import com.lm.components.lynx.bridge.FetchResponse
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.core.ext.setExtra
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.core.utils.FlavorLocale
import com.mimenix.infrastructure.util.NetworkUtils
import com.mimenix.log.BLog
import com.mimenix.log.ExceptionPrinter
import com.mimenix.lynx.helper.OpenThirdPartyHelperFlavor
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.util.showToast
import com.mimenix.util.VibrateUtil
import java.net.URLDecoder
import java.util.HashMap
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Its method names do not match what they run: cancelTask vibrates, getCurrentUrl returns a
 * language tag, getSessionId returns the network type, closePage copies text to the clipboard, and
 * callSync cancels a prefetch.
 */
class CommonJSBProcessor : ICommonBridgeProcessor {
    companion object {
        /**
         * Null by default. While it is null, every method runs its own body.
         */
        @JvmStatic
        var patchRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Assigned only in init and filled by shouldInterceptByTimer, one entry per channel/bundle
     * key. No code in this class removes entries.
     */
    private lateinit var intervalTimers: HashMap<String, IntervalTimer>

    init {
        if (patchRedirect == null || !PatchProxy.proxy(arrayOfNulls<Any>(0), this, patchRedirect, false, 179106).isSupported) {
            intervalTimers = hashMapOf()
        }
    }

    override fun viewOpen(schemaUrl: String, data: JSONObject?, extra: JSONObject?) {
        if (patchRedirect != null && PatchProxy.proxy(arrayOf(schemaUrl, data, extra), this, patchRedirect, false, 179097).isSupported) return
        // A false result means this URL's key was opened too recently, so the call is dropped
        // without opening anything.
        if (!shouldInterceptByTimer(schemaUrl)) {
            // 重复schema拦截
            BLog.warn("HybridLynxModule", "intercepted by intervalTimer")
            return
        }
        try {
            val dataStr = data?.toString()
            BLog.info(
                "HybridLynxModule",
                "viewOpen: schemaUrl: $schemaUrl enable Latch:${HybridLynxModule.isLynxEnabled()} data: ${data != null}"
            )

            // Set to -1 when there is no data, so the report below can tell "no data" apart from
            // an empty object.
            val dataSize = dataStr?.length ?: -1
            val uri = Uri.parse(schemaUrl)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Failures while reporting are swallowed so that analytics can never stop the page
            // from opening. The start timestamp and session id extras are written here too, so a
            // failure can leave them missing.
            try {
                intent.run {
                    // Falls back to "-1" when the URL has no session_id, matching the default used
                    // for the data's own session_id.
                    val sessionId = uri.getQueryParameterSafely("session_id") ?: "-1"
                    val dataSessionId = data?.optString("session_id", "-1") ?: "-1"
                    putExtra(
                        "key_open_lynx_start_timestamp",
                        System.currentTimeMillis()
                    )
                    putExtra("key_open_lynx_session_id", sessionId)
                    ReportManagerWrapper.reportEvent(
                        "lynx_open_tech_mobile_v1",
                        mapOf(
                            "sessionId" to sessionId,
                            "dataSessionId" to dataSessionId,
                            "dataSize" to dataSize,
                            "isNoData" to (data == null),
                            "url" to schemaUrl,
                            "status" to "viewOpen"
                        )
                    )
                }
            } catch (e: Throwable) {
            }

            intent.run {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("allow_deep_link_flag", "1")
                if (Uri.parse(schemaUrl)?.scheme?.startsWith("http") != true) {
                    putExtra("deep_link_from_inner", true)
                    setPackage(HybridLynxModule.sContext.packageName)
                }
                if (Uri.parse(schemaUrl)?.getQueryParameter("orientation") == "landscape") {
                    putExtra("key_is_landscape_activity", true)
                }
                if (dataStr != null) {
                    // keep a plain backup copy only while it stays well below the binder transaction limit
                    if (dataSize * 2 + 100 * 1024 < 367001.6) {
                        try {
                            putExtra("lynx_data_backup", dataStr)
                        } catch (e: Throwable) {
                            BLog.logThrowableWithMessage("HybridLynxModule", "viewOpen error", e)
                        }
                    }
                    // Written whenever data exists, whether or not the backup fitted.
                    setExtra("lynx_data", dataStr)
                }
                extra?.let { putExtra("select_draft_dialog_extra_report", it.toString()) }
            }
            // Restricted to this app's package and sent just before the activity starts, so in-app
            // receivers see the target deeplink first.
            val closeIntent = Intent("action_lynx_close_and_open").apply {
                putExtra("deeplink", schemaUrl)
                `package` = HybridLynxModule.sContext.packageName
            }
            // Wrapped in a lambda so an interceptor can delay it, run it or drop it. If
            // interceptViewOpen returns true, the interceptor owns the call and it is not run
            // here.
            val openOriginalLynx: () -> Unit = {
                HybridLynxModule.sContext.sendBroadcast(closeIntent)
                HybridLynxModule.sContext.startActivity(intent)
            }
            val isIntercepted = interceptViewOpen(uri, data, openOriginalLynx)
            if (!isIntercepted) {
                openOriginalLynx.invoke()
            }
        } catch (e: Exception) {
            ExceptionPrinter.print(e)
            BLog.error("HybridLynxModule", "[lv_lynx] viewOpen error \n $Unit")
        }
    }

    /**
     * Returns true only when the top activity is a FragmentActivity and the interceptOpenLynxView
     * hook exists and returns true. If there is no such activity, or the hook is null, the result
     * is false and the caller opens the page itself.
     */
    fun interceptViewOpen(uri: Uri, data: JSONObject?, action: () -> Unit): Boolean {
        if (patchRedirect != null) {
            val result = PatchProxy.proxy(arrayOf(uri, data, action), this, patchRedirect, false, 179093)
            if (result.isSupported) return result.booleanResult
        }
        val activity = AppActivityRecorder.getTopActivity() as? FragmentActivity ?: return false
        return HybridLynxModule.lynxSetting.interceptOpenLynxView?.invoke(activity, uri, data, action) == true
    }

    override fun viewOpenThirdParty(targetPlatform: String, jsonObject: JSONObject?) {
        if (patchRedirect != null && PatchProxy.proxy(arrayOf(targetPlatform, jsonObject), this, patchRedirect, false, 179092).isSupported) return
        BLog.debug("HybridLynxModule", "viewOpenThirdParty: targetPlatform: $targetPlatform data: $jsonObject")
        OpenThirdPartyHelperFlavor.openThirdPartyPlatform(targetPlatform, jsonObject)
    }

    /**
     * Works like viewOpen but adds a page check, always pins the package, and writes no backup
     * extra and no report event. The callback is used only on the page-mismatch path.
     */
    override fun viewOpenVerify(schemaUrl: String, page: String?, data: JSONObject?, callback: Callback) {
        if (patchRedirect != null && PatchProxy.proxy(arrayOf(schemaUrl, page, data, callback), this, patchRedirect, false, 179108).isSupported) return
        if (!shouldInterceptByTimer(schemaUrl)) {
            // 重复schema拦截
            BLog.warn("HybridLynxModule", "intercepted by intervalTimer")
            return
        }
        // When the caller names a page that is no longer the current activity, the open is refused
        // with code 0 so the page does not open over a different screen.
        if (page != null && !HybridLynxModule.isAtRightActivity(page)) {
            LynxBridgeManager.callbackFail(callback, 0, "page changed")
            return
        }
        try {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info(
                    "HybridLynxModule",
                    "viewOpen: schemaUrl: $schemaUrl enable Latch:${(HybridLynxModule.isLynxEnabled())} data: ${data != null}"
                )
            }
            val dataStr = data?.toString()
            val uri = Uri.parse(schemaUrl)


            val intent = Intent(Intent.ACTION_VIEW, uri)

            intent.run {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("allow_deep_link_flag", "1")
                setPackage(HybridLynxModule.sContext.packageName)
                if (dataStr != null) {
                    setExtra("lynx_data", dataStr)
                }
            }
            val broadcastIntent = Intent("action_lynx_close_and_open").apply {
                putExtra("deeplink", schemaUrl)
                `package` = HybridLynxModule.sContext.packageName
            }


            val openOriginalLynx: () -> Unit = {
                HybridLynxModule.sContext.sendBroadcast(broadcastIntent)
                HybridLynxModule.sContext.startActivity(intent)
            }
            val isIntercepted = interceptViewOpen(uri, data, openOriginalLynx)
            if (!isIntercepted) {
                openOriginalLynx.invoke()
            }
        } catch (e: Exception) {
            ExceptionPrinter.print(e)
            BLog.error("HybridLynxModule", "[lv_lynx] viewOpen error \n $Unit")
        }
    }

    /**
     * Passes both arguments unchanged to the app-wide showToast helper.
     */
    override fun showToast(content: String, toastTypeToast: Int) {
        if (patchRedirect != null && PatchProxy.proxy(arrayOf<Any?>(content, toastTypeToast), this, patchRedirect, false, 179104).isSupported) return
        com.mimenix.util.showToast(content, toastTypeToast)
    }

    /**
     * Returns whatever VibrateUtil.vibrate returns for the given value.
     */
    override fun cancelTask(pattern: Long): Boolean {
        if (patchRedirect != null) {
            val result = PatchProxy.proxy(arrayOf<Any?>(pattern), this, patchRedirect, false, 179098)
            if (result.isSupported) return result.booleanResult
        }
        return VibrateUtil.vibrate(pattern)
    }

    /**
     * Passes the pattern and repeat flag to VibrateUtil.vibratePattern and returns its result.
     */
    override fun cancelTasks(pattern: LongArray, repeat: Boolean): Boolean {
        if (patchRedirect != null) {
            val result = PatchProxy.proxy(arrayOf<Any?>(pattern, repeat), this, patchRedirect, false, 179103)
            if (result.isSupported) return result.booleanResult
        }
        return VibrateUtil.vibratePattern(pattern, repeat)
    }

    /**
     * Stops any vibration started by the two methods above.
     */
    override fun reset() {
        if (patchRedirect != null && PatchProxy.proxy(arrayOfNulls<Any>(0), this, patchRedirect, false, 179091).isSupported) return
        VibrateUtil.cancelVibration()
    }

    /**
     * Returns FlavorLocale's language tag, not a URL.
     */
    override fun getCurrentUrl(): String {
        if (patchRedirect != null) {
            val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, patchRedirect, false, 179095)
            if (result.isSupported) return result.result as String
        }
        return FlavorLocale.getLanguageTag(false)
    }

    override fun getSessionId(): String {
        if (patchRedirect != null) {
            val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, patchRedirect, false, 179101)
            if (result.isSupported) return result.result as String
        }
        // Maps the network type value: "unknown" becomes "other", an empty value becomes "nonet",
        // and any other value is returned unchanged.
        var the = NetworkUtils.networkType.value
        return when (the) {
            "unknown" -> "other"
            "" -> "nonet"
            else -> the
        }
    }

    /**
     * Marks an intent as a deep-link launch. The intent's data URI is copied into "deeplink" (an
     * empty string if there is none), page_enter_from is filled with "deeplink" when it is
     * missing, and start.with is always overwritten.
     */
    private fun fillDeeplinkExtras(intent: Intent) {
        if (patchRedirect != null && PatchProxy.proxy(arrayOf(intent), this, patchRedirect, false, 179099).isSupported) return
        intent?.run {
            val uriStr = this.data?.toString() ?: ""
            putExtra("deeplink", uriStr)
            if (getStringExtra("page_enter_from").isNullOrEmpty()) {
                putExtra("page_enter_from", (getStringExtra("page_enter_from") ?: "deeplink"))
            }
            putExtra("start.with", "deeplink")
        }
    }

    private fun shouldInterceptByTimer(schemaUrl: String): Boolean {
        if (patchRedirect != null) {
            val result = PatchProxy.proxy(arrayOf(schemaUrl), this, patchRedirect, false, 179107)
            if (result.isSupported) return result.booleanResult
        }
        // The whole URL is percent-decoded before parsing (a malformed one is parsed as is), so a
        // channel or bundle nested in an encoded parameter is read as well. URLs lacking both share
        // the key "/" and throttle each other.
        val uri = Uri.parse(try { URLDecoder.decode(schemaUrl, "utf-8") } catch (e: IllegalArgumentException) { schemaUrl })
        val urlChannel = uri.getQueryParameter("channel") ?: ""
        val urlBundle = uri.getQueryParameter("bundle")
        val key = "$urlChannel/${urlBundle ?: ""}"
        var intervalTimer = intervalTimers[key]
        if (intervalTimer == null) {
            intervalTimer = IntervalTimer(1000L)
            intervalTimers[key] = intervalTimer
        }
        return intervalTimer.elapsed()

    }

    /**
     * Fills the deep-link extras first, then adds FLAG_ACTIVITY_NEW_TASK. Android needs that flag
     * when sContext is not an Activity.
     */
    fun openIntent(intent: Intent) {
        if (patchRedirect != null && PatchProxy.proxy(arrayOf(intent), this, patchRedirect, false, 179109).isSupported) return
        intent?.apply {
            fillDeeplinkExtras(this)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            HybridLynxModule.sContext.startActivity(this)
        }
    }

    /**
     * The answer comes entirely from the lynxSetting urlResourceVersionChecker, called with the
     * URL.
     */
    override fun hasPermission(url: String): Boolean {
        if (patchRedirect != null) {
            val result = PatchProxy.proxy(arrayOf(url), this, patchRedirect, false, 179110)
            if (result.isSupported) return result.booleanResult
        }
        return HybridLynxModule.lynxSetting.urlResourceVersionChecker.invoke(url)
    }

    /**
     * Copies the given string to the clipboard. Nothing is closed here.
     */
    override fun closePage(context: String) {
        if (patchRedirect != null && PatchProxy.proxy(arrayOf(context), this, patchRedirect, false, 179096).isSupported) return
        com.mimenix.lynx.copyToClipboard(context)
    }

    /**
     * Each key and value from the parsed query becomes a string extra, and later keys overwrite
     * earlier ones of the same name. A null intent, or a null parse result, adds nothing.
     */
    fun putQueryExtras(intent: Intent?, query: String?) {
        if (patchRedirect != null && PatchProxy.proxy(arrayOf(intent, query), this, patchRedirect, false, 179089).isSupported) return
        intent?.apply {
            val params = Util.parseQueryParams(query) ?: hashMapOf()
            for ((key, value) in params) {
                putExtra(key, value)
            }
        }
    }

    /**
     * Passes the request and its listener to AppFetchController, which is responsible for calling
     * the listener.
     */
    override fun fetch(req: FetchRequest, listener: (FetchResponse) -> Unit) {
        if (patchRedirect != null && PatchProxy.proxy(arrayOf(req, listener), this, patchRedirect, false, 179102).isSupported) return
        AppFetchController.fetch(req, listener)
    }

    /**
     * Cancels a prefetch for the uri and type. The returned pair comes straight from
     * ResourcePrefetchController.
     */
    override fun callSync(uri: String, type: String, callerContext: Any): Pair<Int, String> {
        if (patchRedirect != null) {
            val result = PatchProxy.proxy(arrayOf(uri, type, callerContext), this, patchRedirect, false, 179105)
            if (result.isSupported) return result.result as Pair<Int, String>
        }
        return ResourcePrefetchController.cancelResourcePrefetch(uri, type, callerContext)
    }

    /**
     * Requests a prefetch with the given params and returns ResourcePrefetchController's pair
     * unchanged.
     */
    override fun callSyncWithParams(uri: String, type: String, callerContext: Any, params: ReadableMap): Pair<Int, String> {
        if (patchRedirect != null) {
            val result = PatchProxy.proxy(arrayOf(uri, type, callerContext, params), this, patchRedirect, false, 179100)
            if (result.isSupported) return result.result as Pair<Int, String>
        }
        return ResourcePrefetchController.requestResourcePrefetch(uri, type, callerContext, params)
    }

    /**
     * Uses the same throttle and page check as viewOpenVerify. It sends no close broadcast and
     * skips interceptViewOpen, so the hook cannot take over this open.
     */
    override fun viewOpenVerifyDirectly(schemaUrl: String, page: String?, data: JSONObject?, callback: Callback) {
        if (patchRedirect != null && PatchProxy.proxy(arrayOf(schemaUrl, page, data, callback), this, patchRedirect, false, 179090).isSupported) return
        if (!shouldInterceptByTimer(schemaUrl)) {
            // 重复schema拦截
            BLog.warn("HybridLynxModule", "intercepted by intervalTimer")
            return
        }
        if (page != null && !HybridLynxModule.isAtRightActivity(page)) {
            LynxBridgeManager.callbackFail(callback, 0, "page changed")
            return
        }
        var uri = Uri.parse(schemaUrl)
        // The optional convertToActualUri hook may replace the parsed URI. A null hook or a null
        // result keeps the original.
        HybridLynxModule.lynxSetting.convertToActualUri
            ?.invoke(uri)?.let { uri = it }
        // The intent is built and started on the main dispatcher. viewOpenVerifyDirectly returns
        // before the activity starts, and any exception inside this block is not caught by this
        // method.
        GlobalScope.launch(Dispatchers.Main) {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage(HybridLynxModule.sContext.packageName)
            data?.let { intent.setExtra("lynx_data", it.toString()) }
            openIntent(intent)
        }
    }
}
