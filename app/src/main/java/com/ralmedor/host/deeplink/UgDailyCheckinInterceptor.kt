/*
 * Turns the "//ug/daily_checkin" deeplink into a route to a sign-in popup scheme. doIntercept
 * reads the content parameter and checks remote settings for the feature switch and the target
 * scheme, then appends query parameters. It then routes in one of four ways: right away, after a
 * delay, once registration onboarding is idle, or through the cold-start popup queue.
 * routeToScheme adds the trace id and event_page, dispatches through DeeplinkHandler and reports
 * failures. When credit animation is enabled, the pending scheme sits in KMPCache and the
 * animation bridge is set pending; failure paths clear both, and each routing attempt empties the
 * cache entry afterwards.
 */
package com.ralmedor.host.deeplink

import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.usercenter.feature.center.UserCenterActivity
import com.bytedance.dreamina.report.tech.reporter.popup.PopupPerformanceKmpBridge
import com.bytedance.dreamina.settings.dynamic.DynamicSettingsService
import com.bytedance.dreamina.utils.deeplink.DeeplinkData
import com.bytedance.dreamina.utils.deeplink.DeeplinkHandler
import com.bytedance.pippit.homepageapi.popup.HomepageDailyCheckinCreditAnimationBridge
import com.bytedance.pippit.homepageapi.popup.HomepageRegistrationKmpPopupGate
import com.ralmedor.main.MainActivity
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup.ClipmonetizeCreditsCollectDialogDelegate
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup.ColdStartPopupManager
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup.DailyCheckinDialogDelegate
import com.lemon.lv.clipmonetize.platform.KMPCache
import com.mimenix.core.annotation.ITransientLifecycleActivity
import com.mimenix.core.lynx.ILynxActivity
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.log.BLog
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class UgDailyCheckinInterceptor : HostAndPathInterceptorImpl() {

    companion object {
        private const val TAG = "UgDailyCheckinInterceptor"
        /**
         * KMPCache key for the scheme awaiting routing; it is written before dispatch and set to
         * an empty string once routing finishes or is abandoned.
         */
        private const val KEY_PENDING_DAILY_CHECKIN_SCHEME = "pending_daily_checkin_scheme"
        private const val KEY_COLD_START_POPUP_TRACE_ID = "cold_start_popup_trace_id"
        private const val KEY_EVENT_PAGE = "event_page"
        private const val KEY_UG_SHOW_FREQUENCY_RECORD_KEYS = "ug_show_frequency_record_keys"
        private const val EVENT_PAGE_HOME = "home"
        private const val EVENT_PAGE_PROFILE = "profile"
        private const val EVENT_PAGE_OTHER = "other"
    }

    override fun getPaths(): List<String> {
        return listOf("//ug/daily_checkin")
    }

    /**
     * Always true; the actual work happens in doIntercept.
     */
    override suspend fun handle(activity: AppCompatActivity, data: DeeplinkData): Boolean = true

    /**
     * Every exit path returns true, so the deeplink counts as consumed even when no popup is
     * routed; each skip reason goes to SignInPopupBlockTracker under the "intercept" stage.
     */
    override suspend fun doIntercept(activity: AppCompatActivity, data: DeeplinkData): Boolean {
        val content = data.uri.getQueryParameter("content")
        if (content.isNullOrBlank()) {
            BLog.w(TAG, "onIntercept: content is null or blank, skip")
            SignInPopupBlockTracker.reportPopupBlock(
                "intercept",
                "content_empty"
            )
            return true
        }

        val service = Broker.get().with(DynamicSettingsService::class.java).first() as DynamicSettingsService

        // check enable
        val checkInConfig = service.getSettings2("credit_check_in_config")
        if (checkInConfig.isNullOrBlank()) {
            BLog.w(TAG, "onIntercept: credit_check_in_config is null or blank, skip")
            SignInPopupBlockTracker.reportPopupBlock(
                "intercept",
                "check_in_config_missing"
            )
            return true
        }

        // Malformed JSON becomes null and is treated the same as enable=false; a missing "enable"
        // key also counts as false.
        val checkInConfigJson = runCatching { JSONObject(checkInConfig) }.getOrNull()
        if (checkInConfigJson == null || !checkInConfigJson.optBoolean("enable", false)) {
            BLog.i(TAG, "onIntercept: credit_check_in_config.enable=false, skip")
            SignInPopupBlockTracker.reportPopupBlock(
                "intercept",
                "enable_false"
            )
            return true
        }
        val creditAnimationEnabled = isCreditAnimationEnabled(service)

        // get daily checkin scheme
        val optConfig = service.getSettings2("credit_check_opt_config")
        if (optConfig.isNullOrBlank()) {
            BLog.w(TAG, "onIntercept: credit_check_opt_config is null or blank, skip")
            SignInPopupBlockTracker.reportPopupBlock(
                "intercept",
                "opt_config_missing"
            )
            return true
        }
        val optConfigJson = runCatching { JSONObject(optConfig) }.getOrNull()
        // Yields null when the opt config is malformed, the key is absent or getString throws; all
        // three cases end in the sign_in_scheme_missing skip below.
        val signInScheme = runCatching {
            if (optConfigJson?.has("sign_in_scheme") == true) optConfigJson.getString("sign_in_scheme") else null
        }.getOrNull()
        if (signInScheme.isNullOrBlank()) {
            BLog.w(TAG, "onIntercept: sign_in_scheme is null or blank, skip")
            SignInPopupBlockTracker.reportPopupBlock(
                "intercept",
                "sign_in_scheme_missing"
            )
            return true
        }

        // Called only after every config check has passed, before the scheme is built.
        ClipmonetizeCreditsCollectDialogDelegate.markNoNeed()

        // append content to scheme
        var finalScheme = appendQueryParam(signInScheme, "content", content)
        val showFrequencyRecordKeys = data.uri.getQueryParameter(KEY_UG_SHOW_FREQUENCY_RECORD_KEYS)
        if (!showFrequencyRecordKeys.isNullOrBlank()) {
            finalScheme = appendQueryParam(
                finalScheme,
                KEY_UG_SHOW_FREQUENCY_RECORD_KEYS,
                showFrequencyRecordKeys
            )
        }

        // Stored before any deferral, so the pending scheme exists even while routing waits on
        // registration; routeToScheme later overwrites it with the fully built scheme.
        if (creditAnimationEnabled) {
            KMPCache.getCache().putString(KEY_PENDING_DAILY_CHECKIN_SCHEME, finalScheme)
        }

        // If registration onboarding is active, defer daily-checkin routing
        // until it reaches a terminal stage.
        val forceShow = data.uri.getQueryParameter("force_show")
        if (creditAnimationEnabled) {
            // Only the exact string "1" counts as forced; a missing or different force_show value
            // passes false.
            HomepageDailyCheckinCreditAnimationBridge.setPending(
                content,
                forceShow == "1"
            )
        }
        // A true result means the block was queued until onboarding is idle. That block then goes
        // through routeToSchemeOnMain, which looks up a live activity again because the original
        // may be gone by then.
        val deferredToRegistration = HomepageRegistrationKmpPopupGate.getInstance().runWhenIdle {
            routeToSchemeOnMain(activity, finalScheme, creditAnimationEnabled)
        }
        if (deferredToRegistration) {
            BLog.i(
                TAG,
                "onIntercept: defer daily checkin route until registration onboarding terminal"
            )
            return true
        }

        if (forceShow == "1") {
            // force_show=1: delay before routing.
            val delayMs = optConfigJson?.optInt("login_popup_delay_ms", 300) ?: 300
            if (delayMs > 0) {
                BLog.i(TAG, "onIntercept: force_show=1, delay ${delayMs}ms before routing")
                delay(delayMs.toLong())
            }
            routeToScheme(activity, finalScheme, creditAnimationEnabled, null)
            return true
        }

        // The popup is queued only while the cold-start manager is active; otherwise it is routed
        // immediately.
        val coldStartScheduling = ColdStartPopupManager.isActive
        if (coldStartScheduling) {
            BLog.i(TAG, "onIntercept: cold start scheduling, enqueue daily checkin popup")
            val traceId = PopupPerformanceKmpBridge.beginPopupTrace(DailyCheckinDialogDelegate)
            // Measures the main-thread time that routeToScheme takes. For example, a start of
            // 5,000,000 ns and an end of 17,500,000 ns gives 12 ms, because integer division
            // truncates. The cost is only recorded when the block runs on the main looper, and
            // coerceAtLeast keeps it from going negative.
            val showCall: suspend () -> Unit = {
                val mainSyncCostMs = PopupPerformanceKmpBridge.claimMainSyncCostForTrace(
                    DailyCheckinDialogDelegate,
                    traceId
                )
                val start = SystemClock.elapsedRealtimeNanos()
                try {
                    routeToScheme(activity, finalScheme, creditAnimationEnabled, traceId)
                } finally {
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        val costMs = ((SystemClock.elapsedRealtimeNanos() - start) / 1_000_000L)
                            .coerceAtLeast(0)
                        PopupPerformanceKmpBridge.markMainSyncCostForTrace(
                            DailyCheckinDialogDelegate,
                            traceId,
                            mainSyncCostMs,
                            costMs
                        )
                    }
                }
            }
            // Without a usable trace id, the untraced show path is used, and showCall passes no
            // trace into the route.
            if (traceId.isNullOrBlank()) {
                // The delegate gets a block that only launches showCall in the activity's
                // lifecycleScope, so it returns without waiting for routing, and the launch is
                // cancelled if that activity is destroyed.
                DailyCheckinDialogDelegate.showSuspend { activity.lifecycleScope.launch { showCall() } }
            } else {
                DailyCheckinDialogDelegate.showSuspendTraced(traceId) { activity.lifecycleScope.launch { showCall() } }
            }
        } else {
            routeToScheme(activity, finalScheme, creditAnimationEnabled, null)
        }
        return true
    }

    /**
     * A missing setting, malformed JSON or a missing "enable" key all yield true; only an explicit
     * false disables the animation.
     */
    private fun isCreditAnimationEnabled(service: DynamicSettingsService): Boolean =
        service
            .getSettings2("pippit_daily_checkin_credit_animation")
            ?.let { settings ->
                runCatching { JSONObject(settings).optBoolean("enable", true) }
                    .getOrDefault(true)
            } ?: true

    /**
     * Uses a new Main.immediate scope that is not tied to any lifecycle: if already on the main
     * thread the block starts at once, otherwise it is posted to the main thread.
     */
    fun routeToSchemeOnMain(
        activity: AppCompatActivity,
        finalScheme: String,
        creditAnimationEnabled: Boolean
    ) {
        val defaultScope = CoroutineScope(Dispatchers.Main.immediate)
        defaultScope.launch {
            // The activity is resolved again at launch time, since the deferred block may run long
            // after the intercept.
            val latestActivity = currentRouteActivity(activity)
            if (latestActivity == null) {
                BLog.w(TAG, "onIntercept: deferred route skipped, activity unavailable")
                SignInPopupBlockTracker.reportPopupBlock(
                    "lynx_route",
                    "activity_unavailable_after_defer"
                )
                // Drops the pending animation state and cached scheme so nothing stale remains
                // once routing is abandoned.
                if (creditAnimationEnabled) {
                    HomepageDailyCheckinCreditAnimationBridge.clear()
                    KMPCache.getCache().putString(KEY_PENDING_DAILY_CHECKIN_SCHEME, "")
                }
                return@launch
            }
            routeToScheme(latestActivity, finalScheme, creditAnimationEnabled, null)
        }
    }

    /**
     * The trace id is appended before event_page. event_page reflects the current route activity,
     * which may differ from the activity passed in.
     */
    suspend fun routeToScheme(
        activity: AppCompatActivity,
        scheme: String,
        creditAnimationEnabled: Boolean,
        traceId: String? = null
    ) {
        val schemeWithTraceId = if (traceId.isNullOrBlank()) {
            scheme
        } else {
            appendQueryParam(scheme, KEY_COLD_START_POPUP_TRACE_ID, traceId)
        }
        val finalScheme = appendEventPage(schemeWithTraceId, activity)
        // The cached scheme holds the final URL only while DeeplinkHandler runs; it is blanked
        // below whether or not the route succeeded.
        if (creditAnimationEnabled) {
            KMPCache.getCache().putString(KEY_PENDING_DAILY_CHECKIN_SCHEME, finalScheme)
        }
        BLog.i(TAG, "onIntercept: routing to $finalScheme")
        val uri = Uri.parse(finalScheme)
        val initData = DeeplinkData.fromUri(uri)
        val success = DeeplinkHandler.onIntercept(activity, initData)
        if (!success) {
            BLog.w(
                TAG,
                "onIntercept: final scheme not consumed, popup will not show"
            )
            SignInPopupBlockTracker.reportPopupBlock(
                "lynx_route",
                "route_not_consumed"
            )
            // On failure the animation bridge is cleared; on success it stays set.
            if (creditAnimationEnabled) {
                HomepageDailyCheckinCreditAnimationBridge.clear()
            }
            // Only traced cold-start routes have a popup trace to give up.
            if (!traceId.isNullOrBlank()) {
                PopupPerformanceKmpBridge.giveUpShowIfCurrent(DailyCheckinDialogDelegate, traceId)
            }
        }
        if (creditAnimationEnabled) {
            KMPCache.getCache().putString(KEY_PENDING_DAILY_CHECKIN_SCHEME, "")
        }
    }

    /**
     * appendQueryParameter adds a new pair even when the key already exists, so repeated keys are
     * not replaced.
     */
    private fun appendQueryParam(url: String, key: String, value: String): String {
        val uri = Uri.parse(url)
        return uri.buildUpon()
            .appendQueryParameter(key, value)
            .build()
            .toString()
    }

    private fun appendEventPage(scheme: String, activity: AppCompatActivity): String {
        return appendQueryParam(scheme, KEY_EVENT_PAGE, getPageSource(activity))
    }

    /**
     * MainActivity on the "creation" tab gives "home", MainActivity on any other tab gives
     * "other", UserCenterActivity gives "profile", and a null route activity gives "other".
     */
    private fun getPageSource(activity: AppCompatActivity): String {
        val routeActivity: AppCompatActivity? = currentRouteActivity(activity)
        return when {
            routeActivity is UserCenterActivity -> EVENT_PAGE_PROFILE
            routeActivity is MainActivity && routeActivity.getCurrentTabName() == "creation" ->
                EVENT_PAGE_HOME
            else -> EVENT_PAGE_OTHER
        }
    }

    /**
     * Prefers the live activity that matches AppActivityRecorder's predicate, skipping
     * transient-lifecycle and Lynx activities. If there is none, it falls back to the passed
     * activity while that is still alive, and otherwise returns null.
     */
    fun currentRouteActivity(activity: AppCompatActivity): AppCompatActivity? {
        val resolved = AppActivityRecorder.findActivity { activity ->
            activity !is ITransientLifecycleActivity &&
                activity !is ILynxActivity &&
                activity is AppCompatActivity &&
                isActivityAlive(activity)
        } as? AppCompatActivity
        return resolved?.takeIf(::isActivityAlive)
            ?: activity.takeIf(::isActivityAlive)
    }

    /**
     * Counts as alive only while the activity is neither finishing nor destroyed.
     */
    fun isActivityAlive(activity: AppCompatActivity): Boolean =
        !activity.isFinishing && !activity.isDestroyed

    override fun getName(): String = TAG
}
