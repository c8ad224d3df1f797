/*
 * Measures one app launch and reports it once. setParamCollector must run first: it supplies the
 * VIP flag and stamps the uptime baseline that every reported offset is measured against.
 * onLaunchFinished drives reportLaunch, which fixes the finish time and subtracts any focus-loss
 * gap. It then gathers timing, tab, splash-ad, looper and start-life metrics into a string map,
 * hands a copy to a background coroutine that sends the app_launch_time event, and notifies
 * callbacks. The launchReported flag makes later calls no-ops, and the result object is built once
 * after reporting and then reused.
 */
package com.mimenix.start.statistic

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.telephony.TelephonyManager
import com.bytedance.crash.util.RomUtils
import com.lm.components.network.NetworkManager
import com.mimenix.core.context.ContextExtHelper
import com.mimenix.core.ext.boolToFlag
import com.mimenix.core.utils.OOMTraceUtils
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog
import com.mimenix.performance.DoFrameOptHelper
import com.mimenix.performance.LooperOpt
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.start.splash.SplashAdOptManager
import com.mimenix.start.util.LaunchRouteHelper
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

@Suppress("unused")
object AppLaunchTracker {
    /**
     * Uptime baseline from SystemClock.uptimeMillis, set in setParamCollector; every offset
     * reported below subtracts it, so it must share that clock with the other timestamps.
     */
    @JvmField
    var launchStartUptime = 0L
    /**
     * Wall-clock counterpart of launchStartUptime, taken at the same moment; no calculation in
     * this object reads it.
     */
    var launchStartMillis = 0L
        private set
    private var processStartTime = 0L
    private var hotLaunchStartTime = 0L

    /**
     * Volatile so that a reader on another thread sees the one-shot flag that reportLaunch flips
     * before building the report.
     */
    @Volatile
    var launchReported = false
        private set
    private var firstActivity: String? = null
    var launchIntent : Intent? = null
        private set

    private var tabName: String? = null

    private lateinit var launchParamCollector: ILaunchParamCollector

    var launchResult: LaunchFinishResult? = null
        private set

    /**
     * -1 means the launch has not finished yet; reportLaunch overwrites it with the uptime at
     * report and may shorten it by the focus-loss gap.
     */
    private var launchFinishTime = -1L
    private var resumeTime = -1L

    /**
     * Uptime of the first drawn frame, -1 until set; the background report reads it only after its
     * 2 s delay.
     */
    @JvmField
    var firstFrameTime = -1L

    private var isPreAgreePrivacy = true
    private var focusLostTime = -1L
    private var focusRegainTime = -1L

    private var firstPageShownTime = -1L
    private var firstShownPage = ""

    /**
     * Starts true and is cleared by reportLaunch when the main activity was created more than 2 s
     * after start.
     */
    @JvmField
    var isColdLaunch = true
    /**
     * Copy-on-write set: duplicate callbacks are ignored and reportLaunch iterates over a
     * snapshot, so listeners may be added or removed during notification.
     */
    private val callbacks = CopyOnWriteArraySet<AppLaunchTrackerCallback>()

    /**
     * 获取有效的启动结束时间：有resume时间时取resume时间，否则取启动结束时间
     */
    fun getEffectiveFinishTime(): Long = if (resumeTime != -1L) {
        resumeTime
    } else {
        launchFinishTime
    }

    //失焦时长
    private fun getFocusLostDuration(): Long =
        if (focusRegainTime != -1L && focusLostTime != -1L) {
            // Example: lost at 1200, regained at 1500 gives 300; a regain earlier than the loss
            // gives 0, and either timestamp left at -1 also gives 0.
            val duration = focusRegainTime - focusLostTime
            if (duration > 0) duration else 0
        } else {
            0
        }

    /**
     * Any throwable from resolving the intent becomes null, which reportLaunch replaces with
     * "None".
     */
    private fun getLaunchComponentName() = try {
        LaunchRouteHelper.getLaunchIntent()?.component?.toShortString()
    } catch (e : Throwable) {
        null
    }

    /**
     * 组装启动结果
     */
    private fun buildLaunchResult(): LaunchFinishResult? {
        // Before reporting this returns whatever launchResult holds, null unless already built;
        // after reporting the result is created once and then reused, so later field changes do
        // not alter it.
        if (launchReported) {
            if (launchResult == null) {
                launchResult = LaunchFinishResult(
                    !isPreAgreePrivacy,
                    AppLaunchTracker.launchStartUptime,
                    getEffectiveFinishTime(),
                    AppLaunchTracker.launchFinishTime,
                    AppLaunchTracker.tabName,
                    AppLaunchTracker.launchIntent,
                    AppLaunchTracker.firstActivity,
                    SplashAdParamCollector.isAdRequested(),
                    SplashAdParamCollector.isAdShown()
                )
            }
            BLog.info("StartOpt.AppLaunchTracker", "launchResult: $launchResult")
        }
        return launchResult
    }

    /**
     * Renamed for the JVM because the launchResult property already compiles to a getLaunchResult
     * getter, and the two signatures would clash.
     */
    @JvmName("getLaunchResultValue")
    fun getLaunchResult(): LaunchFinishResult? = buildLaunchResult()

    fun setFirstActivity(actName: String) {
        firstActivity = actName
    }

    private fun addStartLifeMetrics(params: MutableMap<String, String>) {
        // Existing keys with the same name are overwritten by the start-life timings.
        StartLifeUsedTimeMonitor.getStartupTimings().entries.forEach {
            params[it.key] = it.value
        }
    }

    private fun reportInBackground(params: MutableMap<String, String>) {
        // The counter is read on the calling thread at report time, not after the background
        // delay.
        val requestCount = NetworkManager.instance.requestCounter.get()
        //记录网络请求数量
        params["network_request_count"] = requestCount.toString()

        //拷贝参数，延后上报
        val patchParam = mutableMapOf<String, String>().apply {
            putAll(params)
        }

        //后台获取线程数等信息，延迟后上报
        GlobalScope.launch(Dispatchers.Default) {
            // Thread count and phone type are gathered off the main thread, on the default
            // dispatcher.
            val threadCount = OOMTraceUtils().readThreadCount()
            patchParam["launch_thread_count"] = threadCount.toString()
            patchParam["phone_type"] = getPhoneType2(ModuleCommon.getApp()).toString()
            // After the 2 s wait, a first frame recorded in the meantime is picked up; its offset
            // replaces the first_frame_time that reportLaunch derived from firstPageShownTime.
            // Example: frame at 2300 with baseline 1000 reports 1300.
            delay(2000L)

            if (firstFrameTime != -1L) {
                patchParam["first_frame_time"] =
                    (firstFrameTime - AppLaunchTracker.launchStartUptime).toString()
            }

            if (PerformanceManagerHelper.isSplashOptEnabled) {
                BLog.info("StartOpt.AppLaunchTracker", "reportLaunchTime: $patchParam}")
                BLog.debug(
                    "StartOpt.AppLaunchTracker", "体感耗时: first_show_time=${patchParam["first_show_time"]}" +
                            " splash_ad_shown_time=${patchParam["splash_ad_shown_time"]}" +
                            " adjust_time=${patchParam["adjust_time"]}" +
                            " is_pre_agree_privacy=${patchParam["is_pre_agree_privacy"]}" +
                            " tabName=${patchParam["tab_name"]}"
                )
            }
            ReportManagerWrapper.reportEvent("app_launch_time", patchParam)
        }
    }

    /**
     * Any failure, including a missing telephony service, leaves 0, the value TelephonyManager
     * uses for PHONE_TYPE_NONE.
     */
    fun getPhoneType2(context: Context): Int {
        var result = 0
        try {
            result = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).phoneType
        } catch (th: Throwable) {
        }
        return result
    }

    /**
     * Must be called before reportLaunch, which reads the lateinit collector and would throw if it
     * were unset; calling it again restarts the baseline.
     */
    fun setParamCollector(paramCollector: ILaunchParamCollector) {
        this.launchParamCollector = paramCollector

        launchStartUptime = SystemClock.uptimeMillis()
        launchStartMillis = System.currentTimeMillis()
    }

    private fun addSplashAdParams(params: MutableMap<String, String>, firstShowTime: Long) {
        //闪屏是否被尝试展示
        params["try_show_ad"] = SplashAdParamCollector.isAdRequested().toString()
        // 是否有闪屏广告数据
        params["has_splash_ad"] = SplashAdParamCollector.isAdLoaded().toString()
        //是否展示了闪屏广告
        params["splash_ad_shown"] = SplashAdParamCollector.isAdShown().toString()
        //是否是有效展示
        params["is_show_webad"] = SplashAdParamCollector.isAdDisplayed().toString()

        //体感耗时
        params["perceived_time"] =
            SplashAdParamCollector.clampToAdLoadStart(firstShowTime).toString()
        params["perceived_time_new"] = SplashAdParamCollector.adjustToAdShow(firstShowTime).toString()

        //广告准备时机
        params["splash_ad_try_show_time"] = SplashAdParamCollector.getAdRequestStartOffset().toString()

        //广告准备完毕时机
        params["splash_ad_prepared_time"] = SplashAdParamCollector.getAdRequestEndOffset().toString()

        //广告展示时机
        params["splash_ad_shown_time"] = SplashAdParamCollector.getAdLoadStartOffset().toString()

        //广告消失时机
        params["splash_ad_dismiss_time"] = SplashAdParamCollector.getAdShowOffset().toString()

        //闪屏广告消失原因
        params["splash_ad_dismiss_reason"] = SplashAdParamCollector.getAdSource()

        //闪屏广告准备用时
        params["splash_ad_prepare_duration"] = SplashAdParamCollector.getAdRequestDuration().toString()

        //闪屏广告展示用时
        params["splash_ad_showing_duration"] = SplashAdParamCollector.getAdShowDuration().toString()

        //闪屏广告排他用时
        if (SplashAdParamCollector.getAdRequestDuration() > 0) {
            // Example: start 1000, finish 3000, prepare 400, showing 600 gives 1000 ms of launch
            // time outside the ad.
            val exclusiveTime = launchFinishTime - launchStartUptime -
                    SplashAdParamCollector.getAdRequestDuration() - SplashAdParamCollector.getAdShowDuration()
            params["exclusive_splash_ad_all_time"] = exclusiveTime.toString()
        }

        //闪屏广告展示排他用时
        if (SplashAdParamCollector.getAdShowDuration() > 0) {
            val exclusiveTime = launchFinishTime - launchStartUptime - SplashAdParamCollector.getAdShowDuration()
            params["exclusive_splash_ad_showing_time"] = exclusiveTime.toString()
        }

        // 获取闪屏并行级别
        params["splash_ad_parallel_level"] = SplashAdOptManager.getParallelLevel().toString()
    }

    private fun reportLaunch(tabName: String, reportFrom: String) {
        // One-shot: only the first caller reports, and later calls return here without touching
        // any state.
        if (launchReported) {
            return
        }
        launchReported = true

        // Stamped before getEffectiveFinishTime so that, without a resume time, the effective
        // finish is now.
        launchFinishTime = SystemClock.uptimeMillis()

        var finalTime = getEffectiveFinishTime()
        val params = mutableMapOf<String, String>().apply {
            val lostFocusDuration = getFocusLostDuration()

            // 启动期间失焦时，扣除失焦时长
            if (lostFocusDuration in 1..<finalTime) {
                BLog.debug("StartOpt.AppLaunchTracker", "lostFocusDuration: $lostFocusDuration")
                launchFinishTime -= lostFocusDuration
                finalTime -= lostFocusDuration
            }

            val launchIntentComponent = getLaunchComponentName() ?: "None"
            // Perceived launch duration, also fed to the splash-ad metrics and to the callbacks.
            val firstShowTime = finalTime - launchStartUptime
            LyraSoLoadTracker.setLoadStartTime(firstShowTime)
            put("time", (launchFinishTime - processStartTime).toString())
            put("adjust_time", (launchFinishTime - launchStartUptime).toString())
            put("first_show_time", firstShowTime.toString())
            put("first_page_shown_time", (firstPageShownTime - launchStartUptime).toString())
            put("first_shown_page", firstShownPage)
            put("hot_show_time", (finalTime - hotLaunchStartTime).toString())
            put("is_vip_user", launchParamCollector.isVipUser().toString())
            put("isHarmonyOs", RomUtils.a().boolToFlag())
            put("first_frame_time", (firstPageShownTime - launchStartUptime).toString())
            put("report_from", reportFrom)
            put("first_activity", if (firstActivity != null) firstActivity!! else "None")
            put("msg_monitor", LooperOpt.dumpSlowMessages())
            // Assumed cold here; the 2 s check below may overwrite it with 0.
            put("is_cold_launch", "1")
            put("launch_intent_component", launchIntentComponent)
            put("long_msg_count", LooperOpt.getSlowMsgCount().toString())
            put("max_msg_cost", LooperOpt.getMaxMsgDuration().toString())
            put("max_msg_content", LooperOpt.getMaxMsgContent())

            // Order matters: addTabParams must run before the splash log below reads tab_name and
            // is_pre_agree_privacy from this map.
            addTabParams(this, tabName)
            addSplashAdParams(this, firstShowTime)
            addStartLifeMetrics(this)

            if (PerformanceManagerHelper.isSplashOptEnabled) {
                BLog.info("StartOpt.AppLaunchTracker", "app_cold_launch_cost: ${launchFinishTime - processStartTime}," +
                        " adjust_app_cold_launch_cost: ${launchFinishTime - launchStartUptime}")
                val splashLaunchEvent = JSONObject().also {
                    it.put("first_show_time", firstShowTime)
                    it.put("splash_ad_shown_time", this["splash_ad_shown_time"])
                    it.put("tab_name", this["tab_name"])
                    it.put("is_pre_agree_privacy", this["is_pre_agree_privacy"])
                }
                BLog.info("PERFORMANCE_LOG", "app_launch_event:$splashLaunchEvent")
            }

            // Example: a 2500 ms main-activity creation delay marks the launch as not cold.
            if (StartLifeUsedTimeMonitor.getMainActivityCreateDelay() > 2 * 1000) {
                // 超过2s认为进程已提前准备，不是冷启动
                BLog.error("StartOpt.AppLaunchTracker", "process has prepared in advance, it's not a cold launch")
                put("is_cold_launch", "0")
                isColdLaunch = false
            }

            // A launch ended by timeout still updates state, notifies callbacks and builds the
            // result; only the event is not sent.
            if (reportFrom == "timeout" || tabName == "timeout") {
                // 超时兜底结束的启动不上报
                BLog.info("StartOpt.AppLaunchTracker", "skip app_launch_time report: launch finished by timeout fallback")
            } else {
                reportInBackground(this)
            }

            // Callbacks run synchronously on the reporting thread, after the background report has
            // been scheduled.
            callbacks.forEach {
                it.onLaunchReported(tabName, launchIntentComponent, firstShowTime)
            }

        }

        if (PerformanceManagerHelper.isSplashOptEnabled) {
            BLog.info("StartOpt.AppLaunchTracker", "reportLaunchTime, time: ${launchFinishTime - processStartTime} tab_name: $tabName")
        }

        // A hotLaunchStartTime of 0 means no hot launch is being timed; it is reset so the next
        // one starts fresh.
        if (hotLaunchStartTime != 0L) {
            val hotLaunchEndTime = SystemClock.uptimeMillis()
            if (PerformanceManagerHelper.isSplashOptEnabled) {
                BLog.info(
                    "StartOpt.AppLaunchTracker",
                    "app_hot_launch_cost: ${hotLaunchEndTime - hotLaunchStartTime}, adjust_app_hot_launch_cost: ${
                        finalTime - hotLaunchStartTime
                    }",
                )
            }
            hotLaunchStartTime = 0
        }

        launchReported = true

        // Frame boosting ends once the launch is reported.
        DoFrameOptHelper.stopBoost()
        //上报完成后组装结果
        buildLaunchResult()
    }

    /**
     * Public entry point; repeated calls report nothing new but still notify LooperOpt each time.
     */
    fun onLaunchFinished(tab: String, from: String) {
        BLog.debug("StartOpt.AppLaunchTracker", "onLaunchFinished, tab:$tab, from: $from")
        reportLaunch(tab, from)
        if (launchFinishTime == -1L) {
            launchFinishTime = SystemClock.uptimeMillis()
            StartLifeUsedTimeMonitor.setFirstShowTime(launchFinishTime)
        }

        LooperOpt.onAppLaunchFinished()
    }

    /**
     * launch_times comes from the host environment's launch counter at report time.
     */
    fun addTabParams(params: MutableMap<String, String>, tab: String) {
        params["tab_name"] = tab
        params["is_pre_agree_privacy"] = isPreAgreePrivacy.toString()
        params["launch_times"] = ContextExtHelper.hostEnv.appProperty.launchCount.toString()
    }

    /**
     * Notified from reportLaunch with the tab, the launch component name or "None", and the
     * perceived launch time.
     */
    interface AppLaunchTrackerCallback{
        //上报后的回调
        fun onLaunchReported(tabName : String, componentName : String, firstShowTime : Long)
    }
}
