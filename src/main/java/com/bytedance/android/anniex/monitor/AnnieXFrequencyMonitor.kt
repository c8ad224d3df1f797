/*
 * Counts view loads and JSB calls in two sliding time windows and reports each stretch in which a
 * type stayed at or above its per-window threshold. Host call sites add timestamps through
 * recordViewLoad and recordJsbExec, which first subscribe the monitor if reporting is enabled and
 * the attached scene is the living room. Subscribing resets all state, listens for live room level
 * events and starts a tick on a background HandlerThread that runs checkBusyState about once per
 * window. Each check trims old samples, marks a type busy when its window count reaches the
 * threshold, and reports duration, count and rate when it falls below. Window and busy state sit
 * behind lock, since records arrive on caller threads while checks run on the handler thread.
 */
package com.bytedance.android.anniex.monitor

import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock
import com.bytedance.android.anniex.ability.service.IAnnieXContextProvider
import com.bytedance.android.anniex.assemble.AnnieX
import com.bytedance.android.monitorV2.checker.DoubleReportChecker
import com.bytedance.ies.bullet.service.base.BulletSettings
import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter
import com.bytedance.ies.xbridge.event.EventCenter
import com.bytedance.ies.xbridge.event.Js2NativeEvent
import com.bytedance.ies.xbridge.event.JsEventSubscriber
import com.bytedance.ies.xbridge.optInt
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

/**
 * # 观测点与输出
 * 事件名：anniex_frequency
 *
 * 用于监控 JSB/渲染在直播间的使用频率。
 *
 * 上报条件：当前场景为直播间且频率上报开关打开。
 *
 * ## 参数说明：
 * - busy_type(String)：
 *   - view_load：由宿主侧调用 [recordViewLoad] 记录的视图加载/渲染触发频率；
 *   - jsb_exec：由宿主侧调用 [recordJsbExec] 记录的 JSB 调用频率；
 *
 * - count_in_window(Int)：进入忙状态时为窗口内的触发次数，之后累计忙区间内的触发次数；
 * - busy_dur_ms(Long)：处于忙状态的持续时长（BUSY → WARM 时上报）；
 * - rps(String)：BUSY → WARM 时的平均速率，保留两位小数
 * - live_perf_level(Int)：上报时直播间性能等级；
 * - window_ms(Long)：Setting 配置的窗口长度（毫秒）；
 * - threshold_per_window(Int)：每窗口触发阈值，即 currentCounter >= threshold；
 *
 * ## 上报时机：
 * - 从 BUSY1 → WARM1：上报 `busy_type` 为 view_load 的通知；
 * - 从 BUSY2 → WARM2：上报 `busy_type` 为 jsb_exec 的通知；
 */
object AnnieXFrequencyMonitor {
    /**
     * Written from the live room event callback and read when a report is built, hence volatile;
     * reset does not clear it, so it keeps the last received level.
     */
    @Volatile
    var livePerfLevel: Int = 0

    /** 从配置读取的判定窗口与阈值 */
    val bulletSettings: BulletSettings? by lazy {
        // Null when no ISettingService is registered; every value below then falls back to its
        // default, and reporting stays off.
        loadBulletSettings()
    }

    // 窗口即忙期判定周期
    val windowMs: Long = bulletSettings?.annieXFrequencyWindowMs ?: 1000L

    // 样本上限与阈值
    private val maxWindowSamples: Int = bulletSettings?.annieXFrequencyMaxWindowSamples ?: 512
    /**
     * These values and windowMs are read once when the object is initialized, so later settings
     * changes do not alter them.
     */
    private val viewLoadThreshold: Int = bulletSettings?.annieXFrequencyViewLoadThreshold ?: 3
    private val jsbExecThreshold: Int = bulletSettings?.annieXFrequencyJsbExecThreshold ?: 20

    // 终态开关：仅直播间且开关打开时才统计/上报
    private val isReportEnabled: Boolean by lazy {
        // Evaluated once on first use; when false, both ensureSubscribed and checkBusyState
        // unsubscribe.
        bulletSettings?.enableAnnieXFrequencyInfoReport ?: false
    }

    /**
     * Copies the level from each live_room_level_change event into livePerfLevel, passing 0 as the
     * fallback; events without params are ignored.
     */
    private val liveRoomLevelSubscriber = object : JsEventSubscriber {

        override fun onReceiveJsEvent(jsEvent: Js2NativeEvent) {
            if (jsEvent.params == null) {
                return
            }
            livePerfLevel = optInt(jsEvent.params!!, "level", 0)
        }
    }

    /** 仅在直播间且开关为 true 时订阅 `live_room_level_change` 并维护忙期状态 */
    private val isSubscribed = AtomicBoolean(false)
    /**
     * Guards the deques, busy flags, counters and lastCheckTime, and is the place where
     * isSubscribed is rechecked before touching them.
     */
    private val lock = Any()

    /** 后台线程：周期检查与上报在子线程进行，避免阻塞主线程 */
    val backgroundHandlerThread by lazy {
        // Started on first access; unsubscribe only removes pending ticks and does not quit this
        // thread.
        HandlerThread("FrequencyReporter").apply { start() }
    }

    val backgroundHandler by lazy {
        Handler(backgroundHandlerThread.looper)
    }

    private val tickRunnable = object : Runnable {
        override fun run() {
            checkBusyState()
            // Reposts itself every windowMs only while subscribed; once unsubscribed it stops.
            synchronized(lock) {
                if (isSubscribed.get()) {
                    // Removing first leaves a single pending tick even if ensureSubscribed has
                    // already posted one.
                    backgroundHandler.removeCallbacks(this)
                    backgroundHandler.postDelayed(this, windowMs)
                }
            }
        }
    }

    /** 双轨滑窗：视图加载与 JSB 调用 */
    private val viewLoadTimestamps = ArrayDeque<Long>()
    /**
     * Stamps are appended in arrival order, so trimWindow drops expired ones from the front.
     */
    private val jsbExecTimestamps = ArrayDeque<Long>()

    /** 过载判定窗口状态 */
    private var jsbExecBusy = false
    private var viewLoadBusy = false

    /** 忙碌状态的开始时间戳 */
    private var jsbExecBusySince = 0L
    private var viewLoadBusySince = 0L

    /** 忙碌期间累计的触发次数 */
    private var jsbExecBusyCount = 0
    /**
     * Each starts at the window sample count when busy begins and then grows by one per record
     * while busy, so the report covers the whole busy stretch.
     */
    private var viewLoadBusyCount = 0

    /**
     * Time of the last accepted check; after reset it is 0, so the first check passes the gate
     * whenever elapsedRealtime is at least windowMs.
     */
    private var lastCheckTime = 0L

    private fun loadBulletSettings(): BulletSettings? {
        val settingService = ServiceCenter.instance().get(
            ISettingService::class.java
        ) ?: return null
        return settingService.provideBulletSettings()
    }

    /** 优先使用单调时钟，避免系统时钟回拨或跳变导致统计偏差 */
    private fun now(): Long {
        return SystemClock.elapsedRealtime()
    }

    /** 清空所有窗口与状态，不进行上报（用于初始化/生命周期边界） */
    private fun reset() {
        viewLoadBusy = false
        viewLoadBusySince = 0L
        viewLoadBusyCount = 0

        jsbExecBusy = false
        jsbExecBusySince = 0L
        jsbExecBusyCount = 0

        viewLoadTimestamps.clear()
        jsbExecTimestamps.clear()

        lastCheckTime = 0L
    }

    /**
     * 确保仅在直播间且开关为打开，才进行订阅，并根据开关进行初始化
     */
    private fun ensureSubscribed() {
        // 条件：直播间 + 开关打开 才订阅并统计/上报；否则直接清理
        if (!isReportEnabled || !isLivingRoomScene()) {
            unsubscribe()
            return
        }

        // The compare-and-set lets only one racing caller do the setup; the others see true and
        // skip it.
        if (isSubscribed.compareAndSet(false, true)) {
            synchronized(lock) {
                // 初始化
                reset()

                // 订阅 live_room_level_change 以维护直播间性能等级
                EventCenter.registerJsEventSubscriber("live_room_level_change", liveRoomLevelSubscriber)

                // 周期检查：每个窗口末尾检查一次当前窗口状态（不足 threshold 视为结束）
                backgroundHandler.removeCallbacks(tickRunnable)
                backgroundHandler.postDelayed(
                    tickRunnable, windowMs
                )
            }
        }
    }

    /**
     * A missing provider or attach scene counts as not being in the living room.
     */
    private fun isLivingRoomScene(): Boolean {
        val provider = AnnieX.getService(
            "default_bid",
            IAnnieXContextProvider::class.java
        )
        return provider?.getAttachScene()?.scene == "living_room"
    }

    /**
     * 退订事件并清理
     */
    fun unsubscribe() {
        // Repeated calls, such as from every record while disabled, do nothing after the first;
        // livePerfLevel is left as it is.
        if (isSubscribed.compareAndSet(true, false)) {
            synchronized(lock) {
                reset()
                EventCenter.unregisterJsEventSubscriber("live_room_level_change", liveRoomLevelSubscriber)
                backgroundHandler.removeCallbacks(tickRunnable)
            }
        }
    }

    // ================= 使用频率：宿主侧调用点 =================

    /** 调用方式1：视图加载/渲染时，累计视图加载频率样本 */
    fun recordViewLoad() {
        ensureSubscribed()
        val now = now()
        synchronized(lock) {
            // Rechecked under the lock because a check may have unsubscribed after
            // ensureSubscribed returned; the sample is then dropped.
            if (!isSubscribed.get()) return
            viewLoadTimestamps.addLast(now)
            if (viewLoadBusy) {
                // While busy, a record both joins the window and adds to the busy total.
                viewLoadBusyCount++
            }
        }
    }

    /** 调用方式2：JSB 调用时，累计 JSB 执行频率样本 */
    fun recordJsbExec() {
        ensureSubscribed()
        val now = now()
        synchronized(lock) {
            if (!isSubscribed.get()) return
            jsbExecTimestamps.addLast(now)
            if (jsbExecBusy) {
                jsbExecBusyCount++
            }
        }
    }

    /**
     * 过载判定：以配置的窗口对直播间高频跨端调用进行 BUSY/NON-BUSY 识别，
     *  - 非直播间或开关关闭时，退订事件与回收计时器
     *  - 距上次判定不足一个窗口时不做更新
     */
    fun checkBusyState() {
        // 进行 BUSY/NON-BUSY 预判与开关条件校验
        if (!isLivingRoomScene() || !isReportEnabled) {
            unsubscribe()
            return
        }

        synchronized(lock) {
            val now = now()
            // 不到过载判定窗口不做更新
            if (now - lastCheckTime < windowMs) {
                return
            }

            lastCheckTime = now
            // 过滤出窗样本
            trimWindow(viewLoadTimestamps, now)
            trimWindow(jsbExecTimestamps, now)

            // 进行过载判定 + 输出
            // BUSYn->BUSYn：保持忙碌状态
            // WARMn->BUSYn：记录忙碌开始时间戳与当前窗口样本数
            // BUSYn->WARMn：上报WARMn 通知 + 清空忙碌状态
            // WARMn->WARMn：不做上报
            val viewLoadCurrent = viewLoadTimestamps.size
            // With threshold 3 and a 1000 ms window, samples at now-1200, now-800, now-500 and
            // now-100 trim to three, so view_load turns busy with count 3; a later check finding
            // fewer than three reports and clears it.
            val viewLoadNew= viewLoadCurrent >= viewLoadThreshold // 判定逻辑：进窗大于等于阈值，出窗小于阈值
            if (!viewLoadBusy && viewLoadNew) {
                viewLoadBusy = true
                viewLoadBusySince = now
                viewLoadBusyCount = viewLoadCurrent
            } else if (viewLoadBusy && !viewLoadNew) {
                // The report is built before the fields are cleared because it reads the start
                // time and count.
                reportBusy("view_load", now, viewLoadBusySince, viewLoadBusyCount, viewLoadThreshold)
                viewLoadBusy = false
                viewLoadBusySince = 0L
                viewLoadBusyCount = 0
            }

            val jsbExecCurrent = jsbExecTimestamps.size
            val  jsbExecNew = jsbExecCurrent >= jsbExecThreshold // 判定逻辑：进窗大于等于阈值，出窗小于阈值
            if (!jsbExecBusy && jsbExecNew) {
                jsbExecBusy = true
                jsbExecBusySince = now
                jsbExecBusyCount = jsbExecCurrent
            } else if (jsbExecBusy && !jsbExecNew) {
                reportBusy("jsb_exec", now, jsbExecBusySince, jsbExecBusyCount, jsbExecThreshold)
                jsbExecBusy = false
                jsbExecBusySince = 0L
                jsbExecBusyCount = 0
            }
        }
    }

    /** 过滤出窗样本 + 容量上限（防止异常样本堆积） */
    private fun trimWindow(deque: ArrayDeque<Long>, now: Long) {
        // A sample exactly windowMs old equals the cutoff and is dropped, so the window covers
        // (now - windowMs, now].
        val cutoff = now - windowMs
        while (deque.isNotEmpty() && deque.first() <= cutoff) {
            deque.removeFirst()
        }
        // Dropping the oldest entries beyond maxWindowSamples also caps the count a type can enter
        // busy with.
        while (deque.size > maxWindowSamples) {
            deque.removeFirst()
        }
    }

    /** 单一类型状态上报：仅在 BUSY -> NON-BUSY 触发，一次上报 */
    private fun reportBusy(
        busyType: String,
        now: Long,
        since: Long,
        count: Int,
        threshold: Int,
    ) {
        // The start time is 0 only when no busy start was recorded, which gives a zero duration.
        val busyDurMs = if (since == 0L) 0L else now - since
        // Example: 12 triggers over 2500 ms give 12 / 2.5 = 4.80; a zero or negative duration
        // divides by 1.0, so rps equals the count.
        val rps = count / if (busyDurMs <= 0L) 1.0 else (busyDurMs / 1000.0)
        val json = JSONObject()
            .put("busy_type", busyType)
            .put("count_in_window", count)
            .put("rps", String.format(Locale.US, "%.2f", rps))
            .put("live_perf_level", livePerfLevel)
            .put("busy_dur_ms", busyDurMs)
            .put("window_ms", windowMs)
            .put("threshold_per_window", threshold)

        DoubleReportChecker.report("anniex_frequency", json)
    }
}
