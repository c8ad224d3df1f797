/*
 * Records cold-start milestones as timestamps in one process-wide object and reports a launch-time
 * event once the launch counts as finished, followed by per-task events. Callers feed the notify
 * methods. The setters of hasWindowFocus, hasPreDrawn and isInSplashAnim each run
 * reportIfLaunchFinished, which gates reportLaunchEvent. That method runs once, guarded by the
 * reported flag. On the Default dispatcher it turns the stored timestamps into durations with
 * privacy-dialog time subtracted, and if start-up tasks were still running it waits for them and
 * sends a separate full-tasks event. Most timestamps keep only their first value; only a few flags
 * are @Volatile.
 */
package com.bytedance.dreamina.report.tech.reporter.launch

import com.bytedance.dreamina.utils.launch.DreaminaLauncher
import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.config.ColdStartOptCache
import com.bytedance.dreamina.utils.launch.privacy.PrivacyManager
import com.mimenix.core.utils.asString
import com.mimenix.log.BLog
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 启动耗时追踪与上报，各上报事件通过 launchId 关联
 */
object AppLaunchTrackerNew : CoroutineScope {

    /**
     * 当前启动事件 id
     */
    private val launchIdLazy = lazy { UUID.randomUUID().toString() }

    /**
     * The lazy value generates a random UUID on first read and returns the same string for the
     * rest of the process, so every event sent here carries one shared id.
     */
    val launchId get() = launchIdLazy.value

    /**
     * MainActivity onCreate 时间戳
     */
    var mainActivityCreateTime: Long? = null
        private set

    /**
     * Set once by notifyFirstFrameShown; if it is still null when the report is built, the report
     * time stands in for the first frame.
     */
    var firstFrameTime: Long? = null
        private set

    /**
     * 首页展示时间戳（仅首次标记生效）
     */
    var firstPageShownTime: Long? = null
        private set


    /**
     * Filled once by notifySplashAnimStart; reported as the offset from process start, and is null
     * when no splash started.
     */
    var splashAnimStartTime: Long? = null
        private set

    /**
     * Filled once by notifySplashAnimEnd; the play time is reported only when both start and end
     * are set.
     */
    var splashAnimEndTime: Long? = null
        private set

    /**
     * The setter is public, so direct assignment bypasses the first-value guard in setLaunchMode.
     * Only the exact value "normal" selects the stricter finish rule; null or any other value
     * finishes on focus alone.
     */
    var launchMode: String? = null

    /**
     * Captured in notifyApplicationCreated; reported as "true"/"false", and isFirstInstall is 1
     * when this is false.
     */
    var privacyGranted = false
    /**
     * 自定义开屏动画是否开始
     */
    var splashAnimStarted = false

    /**
     * Unlike most fields, every notifySplashAnimSkip call overwrites this, so the last reason
     * wins.
     */
    var skipReason: String? = null

    /**
     * Set before the report coroutine starts, so any finish check that fires later returns early.
     */
    private var reported = false
    /**
     * 0L means the dialog has not been shown or dismissed yet; both times are written once.
     */
    private var privacyDialogShowTime = 0L
    private var privacyDialogDismissTime = 0L
    @Volatile
    private var hasWindowFocus = false
        set(value) {
            field = value
            // Each assignment re-checks the finish conditions and uses "window_focus" as the
            // report moment.
            reportIfLaunchFinished("window_focus")
        }
    @Volatile
    private var hasPreDrawn = false
        set(value) {
            field = value
            reportIfLaunchFinished("pre_drawn")
        }
    @Volatile
    var isInSplashAnim = false
        /**
         * Readable from outside but changed only by the splash notifications; in normal mode,
         * setting it back to false is the step that can release the report.
         */
        private set(value) {
            field = value
            reportIfLaunchFinished("splash_end")
        }
    /**
     * 开屏超时统计
     */
    private var splashTimeoutHit = false

    /**
     * 最后一个执行的任务
     */
    private var lastLaunchTaskName: String? = null

    /**
     * 主Tab时间
     */
    private var mainTabTime: Long? = null

    /**
     * 进程启动时间戳
     */
    var processStartTime = 0L
        /**
         * Stays 0 until notifyApplicationCreated copies it from LaunchProfile; several durations
         * test for > 0 before using it.
         */
        private set
    /**
     * Application 启动时间戳
     */
    var applicationStartTime = 0L
        private set

    /**
     * 0 means unset; appCreateMs is -1 unless both this and applicationStartTime are set.
     */
    var applicationCreateEndTime = 0L
        private set


    /**
     * 上报时间戳
     */
    var reportTime = 0L
        /**
         * Written when the report is built; the total, adjust and fallback durations are measured
         * up to this moment.
         */
        private set

    /**
     * 所有启动任务完成的时间戳
     */
    @Volatile
    private var allTasksCompletedTime: Long? = null

    /**
     * 启动任务事件数据
     */
    val launchTaskEvents = ConcurrentLinkedQueue<AppLaunchTaskReporter>()

    /**
     * Empty means unset; setLaunchLevel fills it only once, and it is sent as deviceLevel.
     */
    var launchLevel = ""

    /**
     * 第一次进入的Tab
     */
    var firstTab = ""

    /**
     * SupervisorJob keeps a failed report coroutine from cancelling the scope, so later launches
     * on it still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Delegating the context lets the bare launch call in reportLaunchEvent run on this
     * Default-dispatcher scope.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * The observers are registered on first access of the object and are never removed. Only true
     * values act: main-tab shown stamps mainTabTime, and all-tasks-complete stamps the completion
     * time.
     */
    init {
        DreaminaLauncher.mainTabShown.observeForever {
            if (it) {
                notifyMainTabShown()
            }
        }
        DreaminaLauncher.allTasksCompleteLiveData.observeForever {
            if (it) {
                notifyAllLaunchTaskCompleted()
            }
        }
    }


    /**
     * 开屏超时
     */
    fun notifySplashTimeoutHit() {
        BLog.info("AppLaunchTrackerNew", "notifySplashTimeoutHit")
        // Sticky for the process; the report sends it as 1 or 0.
        splashTimeoutHit = true
    }


    /**
     * 标记首页展示时间（仅首次调用生效）
     */
    private fun notifyFirstPageShown() {
        BLog.info("AppLaunchTrackerNew", "notifyFirstPageShown")
        // Both splash start and any pre-draw call this, so the earlier of the two sets the
        // first-page time.
        if (firstPageShownTime == null) {
            firstPageShownTime = System.currentTimeMillis()
        }
    }

    /**
     * This method has no once guard, so a repeat call overwrites all three values.
     */
    fun notifyApplicationCreated() {
        BLog.info("AppLaunchTrackerNew", "notifyApplicationCreated")
        processStartTime = LaunchProfile.appStartTime
        applicationStartTime = LaunchProfile.appAttachEndTime
        privacyGranted = PrivacyManager.isPrivacyAccepted
    }

    /**
     * 隐私弹窗显示
     */
    fun notifyPrivacyDialogShow() {
        BLog.info("AppLaunchTrackerNew", "notifyPrivacyDialogShow")
        if (privacyDialogShowTime == 0L) {
            privacyDialogShowTime = System.currentTimeMillis()
        }
    }

    /**
     * 隐私弹窗消失
     */
    fun notifyPrivacyDialogDismiss() {
        BLog.info("AppLaunchTrackerNew", "notifyPrivacyDialogDismiss")
        // A dismiss counts only after a recorded show and only once, so a dismiss without a show
        // leaves the duration at zero.
        if (privacyDialogShowTime > 0 && privacyDialogDismissTime == 0L) {
            privacyDialogDismissTime = System.currentTimeMillis()
        }
    }

    /**
     * 开屏动画开始
     */
    fun notifySplashAnimStart() {
        BLog.info("AppLaunchTrackerNew", "notifySplashAnimStart")
        splashAnimStarted = true
        // A splash start also marks the first page as shown.
        notifyFirstPageShown()
        if (splashAnimStartTime == null) {
            splashAnimStartTime = System.currentTimeMillis()
        }
        // Changing the flag only on an actual transition keeps its setter, and the finish check it
        // runs, from firing on repeat calls.
        if (!isInSplashAnim) {
            isInSplashAnim = true
        }
    }

    /**
     * 开屏动画结束
     */
    fun notifySplashAnimEnd() {
        BLog.info("AppLaunchTrackerNew", "notifySplashAnimEnd")
        if (splashAnimEndTime == null) {
            splashAnimEndTime = System.currentTimeMillis()
        }
        // Clearing the flag runs the finish check with "splash_end", which in normal mode may send
        // the report.
        if (isInSplashAnim) {
            isInSplashAnim = false
        }
    }
    
    /**
     * MainActivity onCreate
     */
    fun notifyMainActivityCreated() {
        BLog.info("AppLaunchTrackerNew", "notifyMainActivityCreated")
        if (mainActivityCreateTime == null) {
            mainActivityCreateTime = System.currentTimeMillis()
        }
    }

    fun notifyFirstFrameShown() {
        BLog.info("AppLaunchTrackerNew", "notifyFirstFrameShown")
        if (firstFrameTime == null) {
            firstFrameTime = System.currentTimeMillis()
        }
    }

    /**
     * 所有启动任务完成
     */
    fun notifyAllLaunchTaskCompleted() {
        // Runs once. It takes the name of the last task queued so far as the last blocking task,
        // and it stamps mainTabTime with the same instant if the tab was not already marked.
        BLog.info("AppLaunchTrackerNew", "notifyAllLaunchTaskCompleted")
        if (allTasksCompletedTime == null) {
            val now = System.currentTimeMillis()
            lastLaunchTaskName = launchTaskEvents.lastOrNull()?.name
            allTasksCompletedTime = now
            notifyMainTabShown(now)
        }
    }

    /**
     * 设置窗口是否获取焦点
     *
     * @param hasFocus 是否获取焦点
     */
    fun notifyWindowFocusChanged(hasFocus: Boolean) {
        BLog.info("AppLaunchTrackerNew", "notifyWindowFocusChanged: hasFocus=$hasFocus")
        // Only a change from false to true is stored; losing focus later is ignored, so focus
        // stays true once gained.
        if (hasFocus && !hasWindowFocus) {
            hasWindowFocus = true
        }
    }

    /**
     * 视图预绘制完成
     *
     * @param from 预绘制来源
     */
    fun notifyPreDrawn(from: String) {
        BLog.info("AppLaunchTrackerNew", "notifyPreDrawn: from=$from")
        notifyFirstPageShown()
        // Only this container counts as first frame and pre-draw; other sources only mark the
        // first page. firstFrameTime is stamped before the flag so the report the setter may
        // trigger already sees it.
        if (from == "main_page_fragment_container" && !hasPreDrawn) {
            notifyFirstFrameShown()
            hasPreDrawn = true
        }
    }

    /**
     * The Kotlin setter of the public var launchMode would have the same JVM signature, so this
     * method is exposed under a different JVM name.
     */
    @JvmName("setLaunchModeValue")
    fun setLaunchMode(mode:String) {
        BLog.info("AppLaunchTrackerNew", "setLaunchMode: $mode")
        if (this.launchMode == null) {
            this.launchMode = mode
        }
    }

    /**
     * Renamed for the same JVM clash with launchLevel's property setter; only the first non-empty
     * level is kept.
     */
    @JvmName("setLaunchLevelValue")
    fun setLaunchLevel(level:String) {
        if (this.launchLevel.isEmpty()) {
            this.launchLevel = level
        }
    }


    /**
     * 满足上报条件时上报
     */
    private fun reportIfLaunchFinished(reportMoment: String) {
        if (reported) {
            return
        }
        BLog.info("AppLaunchTrackerNew", "performActionIfLaunchFinished: hasWindowFocused=$hasWindowFocus, hasOnPreDrawn=$hasPreDrawn, isInSplashAnim=$isInSplashAnim")
        // In normal mode the report waits for focus, the main container pre-draw and no running
        // splash; in any other mode focus alone is enough.
        val isFinished = if (launchMode == "normal") {
            hasWindowFocus && hasPreDrawn && !isInSplashAnim
        } else {
            hasWindowFocus
        }
        if (isFinished) {
            reportLaunchEvent(reportMoment)
        }
    }

    /**
     * An open dialog counts up to now and a dismissed one counts show to dismiss, e.g. shown at
     * 1000 and dismissed at 2500 gives 1500, or still open at now 4000 gives 3000. A missing show
     * gives 0.
     */
    private fun getPrivacyDialogDuration(now: Long): Long {
        val duration = when {
            privacyDialogShowTime == 0L -> 0L
            privacyDialogDismissTime > 0L -> privacyDialogDismissTime - privacyDialogShowTime
            else -> now - privacyDialogShowTime
        }
        return duration.coerceAtLeast(0L)
    }

    /**
     * application onCreate 结束时间
     */
    fun notifyApplicationCreateEnd(time:Long) {
        BLog.info("AppLaunchTrackerNew", "notifyApplicationCreateEnd")
        if (applicationCreateEndTime == 0L) {
            applicationCreateEndTime = time
        }
    }

    /**
     * The default time is taken at call time, and only the first call stores it.
     */
    fun notifyMainTabShown(time:Long = System.currentTimeMillis()) {
        if (mainTabTime == null) {
            mainTabTime = time
        }
    }

    /**
     * 开屏跳过
     */
    fun notifySplashAnimSkip(reason: String) {
        BLog.info("AppLaunchTrackerNew", "notifySplashAnimSkip: $reason")
        // Spaces become underscores, e.g. "no network" is stored as "no_network".
        skipReason = reason.replace(" ", "_")
    }

    /**
     * 上送事件，多标识主动调用和被动调用-调度的触点场景
     */
    private fun reportLaunchEvent(reportMoment:String) {
        if (reported) {
            return
        }
        BLog.info("AppLaunchTrackerNew", "reportLaunchEvent: launchId=$launchId, launchMode=$launchMode, reportMoment=$reportMoment")
        reportTime = System.currentTimeMillis()
        // Unlike getPrivacyDialogDuration, a dialog that is still open counts as 0 here. For
        // example, shown at 1000 and dismissed at 3500 gives 2500, which is subtracted from most
        // durations below.
        val dialogDurationMs = (privacyDialogDismissTime - privacyDialogShowTime).coerceAtLeast(0L)
        // 未标记首帧时取上报时刻
        val firstFrameShowTime = firstFrameTime ?: reportTime
        val allTasksTime = allTasksCompletedTime
        reported = true
        launch {
            //总耗时：从 Application 启动到上报时刻
            val totalStartTimeMs = (reportTime - applicationStartTime - dialogDurationMs).coerceAtLeast(0L)
            //Adjust归因耗时：从进程启动到上报时刻
            val adjustStartTimeMs = (reportTime - processStartTime - dialogDurationMs).coerceAtLeast(0L)
            //首帧耗时：从进程启动到首帧时间戳
            val firstFrameTimeMs = (firstFrameShowTime - processStartTime - dialogDurationMs).coerceAtLeast(0L)
            // First-page time falls back to the report time, e.g. processStart 1000, report 6000,
            // dialog 2500 gives 2500.
            val fullStartTimeMs = if (firstPageShownTime != null) {
                (firstPageShownTime!! - processStartTime - dialogDurationMs).coerceAtLeast(0)
            } else {
                (reportTime - processStartTime - dialogDurationMs).coerceAtLeast(0)
            }
            // Measured from MainActivity creation to first frame, and null when the activity was
            // never marked.
            val hotStartTimeMs = if (mainActivityCreateTime != null) (firstFrameShowTime - mainActivityCreateTime!! - dialogDurationMs).coerceAtLeast(0L)
            else null
            val isSplashAnim = if (splashAnimStarted) 1 else 0
            // These splash values are not clamped, so they can be negative if the clock moves
            // backwards.
            val splashStartMs = if (splashAnimStartTime != null) (splashAnimStartTime!! - processStartTime) else null
            val splashDurationMs = if (splashAnimEndTime != null && splashAnimStartTime != null) (splashAnimEndTime!! - splashAnimStartTime!!) else null
            val privacyGrantedText = privacyGranted.toString()
            val launchTaskAllCostMs = allTasksTime?.let { (it - applicationStartTime - dialogDurationMs).coerceAtLeast(0L) }
            // Durations that cannot be computed are sent as -1 for attach, appCreate, gateWait,
            // render and fullTasks, and as null for the hot, splash and task-cost fields.
            AppLaunchTimeReporter(
                launchId = launchId,
                launchMode = launchMode,
                reportMoment = reportMoment,
                time = totalStartTimeMs,
                adjustTime = adjustStartTimeMs,
                firstFrameShowTime = firstFrameTimeMs,
                firstPageShowTime = fullStartTimeMs,
                hotShowTime = hotStartTimeMs,
                hasSplashAnim = isSplashAnim,
                splashAnimNoPlayReason = skipReason,
                splashAnimDecisionLatency = splashStartMs,
                splashAnimPlayTime = splashDurationMs,
                isPreAgreePrivacy = privacyGrantedText,
                launchTaskAllCostTime = launchTaskAllCostMs,
                attachMs = (applicationStartTime - processStartTime).let { if (processStartTime > 0L && it >= 0L) it else -1L },
                appCreateMs = if (applicationStartTime > 0L && applicationCreateEndTime > 0L) (applicationCreateEndTime - applicationStartTime) else -1L,
                gateWaitMs = if (mainActivityCreateTime != null && mainTabTime != null) (mainTabTime!! - mainActivityCreateTime!! - dialogDurationMs).coerceAtLeast(0L) else -1L,
                renderMs = if (firstFrameTime != null && mainTabTime != null) (firstFrameTime!! - mainTabTime!!).coerceAtLeast(0L) else -1L,
                privacyDialogMs = dialogDurationMs,
                isFirstInstall = if (!privacyGranted) 1 else 0,
                deviceLevel = launchLevel,
                landingTab = firstTab,
                fullTasksMs = if (mainActivityCreateTime != null && allTasksTime != null) (allTasksTime - mainActivityCreateTime!! - dialogDurationMs).coerceAtLeast(0L) else -1L,
                lastBlockingTask = if (allTasksTime != null) (lastLaunchTaskName?:"") else "",
                splashTimeoutHit = if (splashTimeoutHit) {
                    1
                }else{
                    0
                },
                gateLevel = ColdStartOptCache.gateLevel
            ).report()
            // When tasks were unfinished at snapshot time, the coroutine polls until they finish;
            // after a timeout, reportFullTasks finds the completion time still null and sends
            // nothing.
            if (allTasksTime == null) {
                awaitAllLaunchTaskCompleted()
                reportFullTasks(dialogDurationMs)
            }

            // Task events go out after the launch event; the queue is not cleared, and tasks added
            // after this pass are not sent by it.
            launchTaskEvents.forEach {
                it?.report()
            }

        }
    }

    /**
     * 等待全部启动任务完成，最多等待 15 秒
     */
    suspend fun awaitAllLaunchTaskCompleted() {
        // Polls every 50 ms, up to 300 times, for a total of 15 000 ms, and never throws on
        // timeout.
        val maxWaitMs = 15_000L
        val interval = 50L
        var waited = 0L
        while (allTasksCompletedTime == null && waited < maxWaitMs) {
            delay(interval)
            waited += interval
        }
        if (allTasksCompletedTime == null && waited >= maxWaitMs) {
            BLog.warn("AppLaunchTrackerNew", "awaitAllLaunchTaskCompleted: timeout after ${maxWaitMs}ms")
        }
    }

    /**
     * 记录第一次进入的Tab
     */
    @JvmName("setFirstTabValue")
    fun setFirstTab(tab:String) {
        // Only the first non-empty tab is kept; it is sent as landingTab.
        if (firstTab.isEmpty()) {
            firstTab = tab
        }
    }

    /**
     * Returns without reporting while the completion time is null. The cost is measured from
     * Application start, and fullTasks from MainActivity creation, or -1 if the activity was not
     * marked.
     */
    fun reportFullTasks(dialogDurationMs: Long) {
        val allTasksTime = allTasksCompletedTime ?: return
        val fullStartTimeMs = (allTasksTime - applicationStartTime - dialogDurationMs).coerceAtLeast(0L)
        val launchTaskFullMs = if (mainActivityCreateTime != null) (allTasksTime - mainActivityCreateTime!! - dialogDurationMs).coerceAtLeast(0L) else -1L
        val lastTaskName = lastLaunchTaskName ?: ""
        AppLaunchFullTasksReporter(
            launchId = launchId,
            launchMode = launchMode,
            launchTaskAllCostTime = fullStartTimeMs,
            fullTasksMs = launchTaskFullMs,
            lastBlockingTask = lastTaskName
        ).report()
    }

    /**
     * 记录启动任务执行事件
     */
    fun recordLaunchTask(task: LaunchTask, costTime: Long, error: Throwable?) {
        val now = System.currentTimeMillis()
        // The offset estimates when the task started, relative to process start, e.g. now 5000,
        // cost 200, process 1000 and no dialog gives 3800; it is -1 before
        // notifyApplicationCreated.
        val callbackTotalTimeMs = if (processStartTime > 0L) {
            (now - costTime - processStartTime - getPrivacyDialogDuration(now)).coerceAtLeast(0L)
        } else {
            -1L
        }
        launchTaskEvents.add(
            AppLaunchTaskReporter(
                launchId = launchId,
                name =  task.params.name,
                dispatcher = task.params.dispatcher.name,
                process = task.params.process.name,
                priority = task.params.priority,
                dependencies = task.params.dependencies.joinToString(),
                dependsOnPrivacy = if (task.params.enabled) {
                    1
                } else {
                    0
                },
                costTime = costTime,
                status = if (error == null) {
                    "success"
                } else {
                    "fail"
                },
                errorMsg = error?.asString(),
                startOffset = callbackTotalTimeMs
            )
        )
    }

}
