/*
 * Routes deeplinks on the five //main/lynx paths to Lynx pages. intercept2 can decline a link
 * through a version gate, and from a launcher activity it opens the main screen when there is no
 * task. handle rewrites the URI, then accepts it based on its surl, or on channel and bundle.
 * shouldIntercept adds share-inflow data to the intent and, for is_dialog=1 links, opens the
 * target above the last ordinary live activity, reporting the popup's close or abandonment by
 * trace id.
 */
package com.ralmedor.host.deeplink

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.dreamina.report.tech.reporter.popup.PopupPerformanceKmpBridge
import com.bytedance.dreamina.utils.deeplink.DeeplinkData
import com.ralmedor.host.launch.core.BaseLauncherActivity
import com.ralmedor.host.pippitsupport.ShareInfoHelper
import com.ralmedor.host.utils.LynxUriTransformer
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup.DailyCheckinDialogDelegate
import com.lm.components.logservice.alog.BLog
import com.mimenix.core.ActivityLifecycleCallback
import com.mimenix.core.annotation.ITransientLifecycleActivity
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.ext.setExtra
import com.mimenix.core.lynx.ILynxActivity
import com.mimenix.core.utils.AppActivityRecorder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class LynxInterceptor: HostAndPathInterceptorImpl() {

    override fun getName(): String = "LynxInterceptor"

    override fun getPaths(): List<String> {
        return listOf(
            "//main/lynx",
            "//main/lynx_trans",
            "//main/lynx_full_screen",
            "//main/lynx_draggable",
            "//main/lynx_slide",
        )
    }

    override suspend fun intercept2(activity: AppCompatActivity, data: DeeplinkData): Boolean {
        val isLaunchActivity = activity is BaseLauncherActivity

        // A true result from the version gate makes this return false, so the link is not taken
        // here.
        if (LynxResourceVersionGate.checkVersionParam(activity, data.uri, isLaunchActivity)) {
            return false
        }
        
        // The main screen is opened only when the link arrived through a launcher activity.
        if (isLaunchActivity) {
            openMainIfNoTask(activity)
        }

        return true
    }

    /**
     * 拦截消息
     * @param activity Activity
     * @param data  DeeplinkData
     * @return Boolean true拦截
     */
    override suspend fun handle(activity: AppCompatActivity, data: DeeplinkData): Boolean {
        val newUri = LynxUriTransformer.transform(data.uri)
        // The update must come before the reads below, because they take data.uri and so see the
        // transformed URI.
        data.update("LynxInterceptor", newUri)

        val uri = data.uri
        val surl = uri.getQueryParameter("surl")
        val channel = uri.getQueryParameter("channel")
        val bundle = uri.getQueryParameter("bundle")

        // When surl is present, channel and bundle are not consulted. The result is false only
        // when both local and remote settings are disabled.
        if (!surl.isNullOrEmpty()) {
            val remoteLynx = getHostEnv().remoteSettings().isEnabled()
            val localLynx = getHostEnv().localSettings().isEnabled()
            return localLynx || remoteLynx
        }

        // For example, ?channel=a&bundle=b returns true, while ?channel=a alone returns false.
        if (!channel.isNullOrEmpty() && !bundle.isNullOrEmpty()) {
            return true
        }

        return false
    }

    override suspend fun shouldIntercept(
        activity: Activity,
        data: DeeplinkData,
        intent: Intent
    ): Boolean {
        // 分享回流：获取分享信息，作为 lynx_data 放入 intent
        if (data.uri.getQueryParameter("channel") == "pippit_share_inflow") {
            // The request runs on the IO dispatcher. A null result leaves the intent without
            // lynx_data.
            val shareInfo = withContext(Dispatchers.IO) {
                ShareInfoHelper.requestShareInfo(data.uri)
            }
            if (shareInfo != null) {
                // The intent extra has the form {"data": shareInfo}.
                val lynxDataWrapper = JSONObject().apply {
                    put("data", shareInfo)
                }
                intent.setExtra("lynx_data", lynxDataWrapper)
            }
            // This runs whether or not share info arrived, and control then falls through to the
            // dialog check.
            withContext(Dispatchers.Main) {
                openMainIfNoTask(activity)
            }
        }

        // Lynx isDialog 弹窗：在最后一个可见 Activity 之上打开 Lynx 页，并返回 true 拦截
        if (data.uri.getQueryParameter("is_dialog") != "1") return false
        // Whitespace is trimmed, so a blank trace id becomes null.
        val traceId = data.uri.getQueryParameter("cold_start_popup_trace_id")
            ?.trim()?.takeIf { it.isNotEmpty() }
        // The predicate guarantees AppCompatActivity, so this cast yields null only when no
        // activity qualifies.
        val lastActivity = AppActivityRecorder.findActivity { activity ->
            activity !is ITransientLifecycleActivity
                && activity !is ILynxActivity
                && !activity.isFinishing
                && !activity.isDestroyed
                && activity is AppCompatActivity
        } as? AppCompatActivity
        BLog.i("LynxInterceptor", "extraDealIntent, isDialog lastActivity=$lastActivity")
        if (lastActivity != null) {
            putDeeplinkExtras(activity, intent)
            // With a trace id, only a destroyed Lynx activity whose own URI carries the same trace
            // id counts. Without one, the first destroyed Lynx activity removes the callback and
            // nothing is reported.
            val callback = object : ActivityLifecycleCallback() {
                override fun onActivityDestroyed(activity: Activity) {
                    super.onActivityDestroyed(activity)
                    if (activity !is ILynxActivity) return
                    val destroyedTraceId = activity.intent?.data
                        ?.getQueryParameter("cold_start_popup_trace_id")
                        ?.trim()
                        ?.takeIf { it.isNotEmpty() }
                    if (traceId != null && destroyedTraceId != traceId) return
                    // The callback removes itself, so the close is handled at most once.
                    AppActivityRecorder.removeLifecycleCallback(this)
                    traceId?.let {
                        PopupPerformanceKmpBridge.onClosedIfCurrent(
                            DailyCheckinDialogDelegate,
                            it,
                        )
                    }
                }
            }
            AppActivityRecorder.addLifecycleCallback(callback)
            // If opening throws, the callback is dropped and the popup is given up before the
            // exception is rethrown.
            try {
                openDeeplinkTarget(lastActivity, intent, finishActivity = false)
            } catch (t: RuntimeException) {
                AppActivityRecorder.removeLifecycleCallback(callback)
                traceId?.let {
                    PopupPerformanceKmpBridge.giveUpShowIfCurrent(
                        DailyCheckinDialogDelegate,
                        it,
                    )
                }
                throw t
            }
            return true
        }
        // When no activity qualifies, the link is not intercepted and no deeplink extras are
        // added.
        return false
    }
}
