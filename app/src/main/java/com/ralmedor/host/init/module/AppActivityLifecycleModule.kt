/*
 * Reports app launch and terminate analytics events as the app moves between foreground and
 * background. registerActivityCallbacks adds a recover callback that starts a session timer and
 * calls reportLaunch. It also adds suspend callbacks that report a terminate and clear the
 * per-launch deep-link state. reportLaunch builds the launch_log parameters from the deep link,
 * reading the pending bundle first and then intent extras. It passes them to either ZlinkInit or
 * UGAttributionAPI, and launchReported stops a second report until the next background cleanup.
 */
package com.ralmedor.host.init.module

import android.app.Activity
import android.app.Application
import android.net.Uri
import com.bytedance.ralmedor.ugapi.spi.ILaunchInfoService
import com.ralmedor.host.utils.ZlinkInit
import com.ralmedor.main.precondition.DeepLinkHelper
import com.lm.components.logservice.alog.BLog
import com.mimenix.core.annotation.ITransientLifecycleActivity
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.ext.booleanToInt
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.ext.nullIfEmpty
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.core.utils.AppEditActivityMonitor
import com.mimenix.core.utils.LaunchRecorder
import com.mimenix.core.utils.PackageUtils
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ug_attribution.UGAttributionAPI
import com.mimenix.util.EnsureManagerWrapper
import java.util.HashMap
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * App 生命周期（前后台/使用时长）上报模块
 */
object AppActivityLifecycleModule : KoinComponent {

    /**
     * Injected lazily through Koin; it receives launch_method and is_background after each launch
     * report.
     */
    private val launchInfoService: ILaunchInfoService by inject()

    /** init 时传入的开关 */
    private var enableFlag = false

    /** 是否启用 deeplink */
    @JvmField
    val isDeepLinkEnabled: Boolean = DeepLinkHelper.isSupported()

    /** 是否已经上报过 launch_log */
    @JvmField
    var launchReported: Boolean = false

    /**
     * The start time is stamped before reportLaunch so that a later terminate can compute
     * session_duration; onNewLaunch runs only for new launches.
     */
    private val recoverTask: (Activity, Boolean) -> Unit = { act, isNew ->
        sessionStartTime = System.currentTimeMillis()
        reportLaunch(act, isNew)
        if (isNew) {
            getHostEnv().launchState.onNewLaunch()
        }
    }

    /**
     * Zero means no active session, and reportTerminate then leaves out session_duration.
     */
    private var sessionStartTime: Long = 0L

    /**
     * Read by onBackgroundTask and reportTerminate as the source of the diversion query
     * parameters; nothing in this object assigns it.
     */
    @JvmField
    var diversionUri: String = ""

    /**
     * Unregisters onBackgroundTask, so the background path stops sending terminate reports once
     * one has been sent.
     */
    private fun resetSession() {
        sessionStartTime = 0L
        AppActivityRecorder.removeSuspendCallback(onBackgroundTask)
    }

    fun registerActivityCallbacks() {
        // An activity already in the foreground at registration time is handled at once as a new
        // launch, unless it is transient.
        val act = AppActivityRecorder.getTopActivity()
        if (act != null && act !is ITransientLifecycleActivity) {
            recoverTask(act, true)
        }
        AppActivityRecorder.addRecoverCallback(recoverTask)
        // Added ahead of the cleanup callback below, which sets launchState.isNew to false;
        // onBackgroundTask reads that flag.
        AppActivityRecorder.addSuspendCallback(onBackgroundTask)

        // 切后台时：补报尚未上报的 launch_log，并清理本次 deeplink 相关状态
        AppActivityRecorder.addSuspendCallback { act: Activity? ->
            if (!launchReported && isDeepLinkEnabled) {
                // A deep-link launch that goes to the background before launch_log was sent is
                // still reported, and isBackground forces is_background to "1".
                reportLaunch(act, getHostEnv().launchState.isColdStart, true)
            }
            // This clears one-shot launch state and deep-link extras so the next foreground is not
            // credited to this link; resetting launchReported lets reportLaunch run again.
            LaunchRecorder.disarmOneShot()
            DeepLinkHelper.clearPendingBundle()
            act?.intent?.apply {
                removeExtra("enter_from")
                removeExtra("deeplink")
                removeExtra("detail_enter_from")
            }
            getHostEnv().launchState.isNew = false
            launchReported = false
        }
    }

    /**
     * Reports terminate only while in the background, and only when the launch is new or
     * diversionUri is set; any exception is swallowed.
     */
    private val onBackgroundTask: (Activity?) -> Unit = { act ->
        try {
            if (AppActivityRecorder.inBackground) {
                if (getHostEnv().launchState.isNew) {
                    reportTerminate(act)
                } else {
                    if (diversionUri.isNotEmpty()) {
                        reportTerminate(act)
                    }
                }
            }
        } catch (_: Throwable) {}
    }

    fun reportTerminate(act: Activity?) {
        val params = HashMap<String, Any>()
        if (diversionUri.isNotBlank()) {
            val uri = Uri.parse(diversionUri)
            params["enter_from"] = uri.getQueryParameter("diversion_enter_from") ?: ""
            params["from_entrance"] = uri.getQueryParameter("from_entrance") ?: ""
            val fromAppName = uri.getQueryParameter("from_app_name")
            if (fromAppName.isNullOrEmpty()) return

            params["from_app_name"] = uri.getQueryParameter("from_app_name") ?: ""
            params["group_id"] = uri.getQueryParameter("aweme_item_id") ?: ""
            params.put("author_id", uri.getQueryParameter("author_id") ?: "")
            params.put("jianying_mv_id", uri.getQueryParameter("template_id") ?: "")
        }
        params["target_app_name"] = "videocut"
        val pageType = act?.localClassName ?: ""
        params["page_type"] = pageType
        if (sessionStartTime > 0) {
            // The duration is in milliseconds since recoverTask stamped the start.
            params.put("session_duration", System.currentTimeMillis() - sessionStartTime)
        }
        params["action_type"] = "terminate"
        params["daoliang_route_type"] = "general_daoliu"
        ReportManagerWrapper.reportEvent("target_app_launch", params)
        resetSession()
    }

    fun reportLaunch(act: Activity?, isNew: Boolean, isBackground: Boolean = false){
        // Runs at most once per foreground session, until the suspend cleanup clears the flag.
        if (launchReported) return
        val params = HashMap<String, Any>()
        
        val pendingBundle = DeepLinkHelper.getPendingBundle()
        val pendingEnterFrom = pendingBundle?.getString("enter_from")

        val deepLink = getDeepLink(act)
        var dlUri = runCatching { Uri.parse(deepLink) }.getOrNull()
        val ruleIdFromIntent = act?.intent?.getStringExtra("rule_id")
        dlUri = dlUri.let { uri ->
            if (uri?.getQueryParameter("rule_id") == null && ruleIdFromIntent != null) {
                uri?.buildUpon()?.appendQueryParameter("rule_id", ruleIdFromIntent)?.build() ?: uri
            } else {
                uri
            }
        }
        val newDeepLink = if (dlUri != null) dlUri.toString() else deepLink

        val rawLaunchMethod = getEnterFrom(act)
        // The resolved launch_method is also recorded as the launch source.
        params["launch_method"] = LaunchRecorder.resolveLaunchFrom(rawLaunchMethod)
        LaunchRecorder.setLaunchSource(params["launch_method"] as? String)
        val activity = act?.localClassName ?: ""

        // detail_enter_from is stored under launch_method_detail.
        putUriParam(dlUri, params, "detail_enter_from", alias = "launch_method_detail")
        listOf("share_token", "diversion_enter_from", "anchor_key").forEach {
            putUriParam(dlUri, params, it)
        }
        // enter_app falls back to "others" when it is missing or blank.
        putUriParam(dlUri, params, "enter_app", defaultValue = "others")
        params["if_aweme_did"] = PackageUtils.isDouyinInstalled(ModuleCommon.getApplication()).booleanToInt()
        params["deeplink"] = newDeepLink
        // "0" only for a new launch reported in the foreground; the suspend path passes
        // isBackground true, which gives "1".
        params["is_background"] = if (isNew && !isBackground) "0" else "1"
        params["activity"] = activity
        params["growth_deepevent"] = "1"
        params["is_new"] = if (getHostEnv().launchState.isNew) 1 else 0
        launchInfoService.setLaunchInfo(
            params["launch_method"] as? String,
            params["is_background"] as? String
        )

        // If a pending bundle exists but lacks "applink", Bundle.getBoolean gives false and the
        // intent is not consulted.
        val applink: Boolean = DeepLinkHelper.getPendingBundle()?.getBoolean("applink")
            ?: (act?.intent?.getBooleanExtra("applink", false) ?: false)
        // Priority is applink first, then any deep-link signal, then the real activity name.
        val classname = when {
            applink -> "ApplinkActivity"
            pendingEnterFrom != null || newDeepLink.isNotBlank() -> "DeeplinkActivity"
            else -> activity
        }
        // This local shadows the diversionUri field, which is left unchanged here.
        val diversionUri = getAttributionFrom(dlUri)
        if (UGAttributionAPI.isZlinkEnabled() && applink) {
            ZlinkInit.onLaunchLogReady(params)
        } else {
            UGAttributionAPI.trackZlinkEvent(diversionUri, dlUri, classname, params)
        }
        // The flag was false on entry, so this warns only if it was set during the calls above.
        if (launchReported) {
            BLog.w(
                "AppActivityLifecycleModule",
                "launch_log repeat $newDeepLink, fix enable: $isDeepLinkEnabled"
            )
            val message = "launch_log repeat $newDeepLink, fix enable: $isDeepLinkEnabled"
            EnsureManagerWrapper.reportMessage(message)
        }
        launchReported = true
    }

    /**
     * The pending bundle wins over the intent extra; the result is "" when neither has a link.
     */
    private fun getDeepLink(act: Activity?): String {
        val bundle = DeepLinkHelper.getPendingBundle()
        return bundle?.getString("deeplink")
            ?: act?.intent?.getStringExtra("deeplink")
            ?: ""
    }

    /**
     * With deep links enabled, only the link's enter_from query is used. Otherwise the bundle is
     * checked, then the intent. Both paths fall back to zlink attribution and then to
     * "enter_launch".
     */
    private fun getEnterFrom(act: Activity?): String {
        val deepLink = getDeepLink(act)
        val dlUri = runCatching { Uri.parse(deepLink) }.getOrNull()

        if (isDeepLinkEnabled) {
            return dlUri?.getQueryParameter("enter_from")
                ?: getAttributionFrom(dlUri).ifEmpty { "enter_launch" }
        }

        val pendingBundle = DeepLinkHelper.getPendingBundle()
        return pendingBundle?.getString("enter_from")
            ?: act?.intent?.getStringExtra("enter_from")
            ?: getAttributionFrom(dlUri).ifEmpty { "enter_launch" }
    }

    private fun getAttributionFrom(dlUri: Uri?): String {
        return if (dlUri != null) UGAttributionAPI.resolveZlink(dlUri) else ""
    }

    private fun putUriParam(
        dlUri: Uri?,
        map: HashMap<String, Any>,
        key: String,
        alias: String? = null,
        defaultValue: String? = null
    ) {
        kotlin.runCatching {
            // runCatching absorbs failures such as getQueryParameter throwing on opaque URIs. A
            // blank value takes defaultValue, and nothing is stored when both are empty.
            val value = dlUri?.getQueryParameter(key)
            val mapKey = alias ?: key
            val mapValue = if (value.isNullOrBlank()) defaultValue else value
            mapValue?.nullIfEmpty()?.apply {
                map[mapKey] = this
            }
        }
    }

    fun init(application: Application, isAfter: Boolean, enable: Boolean) {
        // Monitoring starts only on the call with isAfter true.
        if (!isAfter) {
            return
        }
        AppActivityRecorder.monitor(application)
        AppEditActivityMonitor.startMonitor(application)
        this.enableFlag = enable
        if(PerformanceManagerHelper.splashOptEnabled) {
            BLog.i("AppActivityLifecycleModule", "init $isAfter  $enable")
        }
    }
}
