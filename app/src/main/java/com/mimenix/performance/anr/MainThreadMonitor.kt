/*
 * Watches the main looper for stalls from a background thread and tells listeners when stalling
 * starts and when it has ended. Each loop pass posts a HandlerChecker runnable at the front of the
 * main queue, waits looperWaitMs, and treats the main thread as stuck if that runnable hasn't run
 * within STRICT_GUARD ms of being posted. The first addListener call starts the thread.
 * stutterReported and lastHeartbeat track an open stall report, so the recovery notice goes out
 * only after NOTIFY_INTERVAL_SECONDS pass without a new stall.
 */
package com.mimenix.performance.anr

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.mimenix.log.BLog
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

class MainThreadMonitor private constructor() : Thread() {
    companion object {
        /**
         * Stall threshold in ms used by isStuck, and the floor that startMonitoring applies to
         * timeoutMs.
         */
        private const val STRICT_GUARD = 2 * 1000
        private const val NOTIFY_INTERVAL_SECONDS = 8
        private val lazyInstance: Lazy<MainThreadMonitor> = lazy { MainThreadMonitor() }
        val instance: MainThreadMonitor
            get() = lazyInstance.value
    }

    private val stopped = AtomicBoolean(false)
    /**
     * True from a stall notification until the matching recovery notification.
     */
    private val stutterReported = AtomicBoolean(false)
    /**
     * Uptime of the latest stall detection or recovery; the recovery delay is measured from it.
     */
    private val lastHeartbeat = AtomicLong(SystemClock.uptimeMillis())
    private var enableLog = false
    private var timeoutMs = STRICT_GUARD
    private var looperWaitMs = 1000
    private val listeners = CopyOnWriteArrayList<StutterListener>()
    private val checker = HandlerChecker(Handler(Looper.getMainLooper()))

    init {
        // Posting a check at construction means the loop's first pass can already find the main
        // thread busy.
        checker.postCheck()
    }

    interface StutterListener {
        fun onStutterChanged(stuttering: Boolean)
    }

    override fun run() {
        log("MainThreadMonitor monitor running...")
        while (!stopped.get()) {
            // The checker's run synchronizes on this same monitor, so it can set idle only while
            // this loop is inside wait, never between wait returning and the isStuck read.
            synchronized(this) {
                checker.postCheck()
                try {
                    (this as Object).wait(looperWaitMs.toLong()) // 使用微调后的循环等待
                } catch (e: InterruptedException) {
                    log("Thread interrupted: ")
                    currentThread().interrupt() // 重置中断标志
                }

                // Example: a check posted at uptime 10,000 and still pending at 12,500 is past
                // 12,000, so it counts as stuck; listeners get true on every pass while the stall
                // lasts, and the heartbeat moves forward each time.
                if (checker.isStuck) {
                    log("Stutter detected.")
                    notifyListeners(true)
                    lastHeartbeat.set(SystemClock.uptimeMillis()) // 更新心跳时间
                    stutterReported.set(true) // 标记已报告卡顿
                } else if (stutterReported.get()) {
                    // With the last stall seen at 20,000, the recovery notice goes out on the
                    // first healthy pass after 28,000.
                    val now = SystemClock.uptimeMillis()
                    if (now - lastHeartbeat.get() > NOTIFY_INTERVAL_SECONDS * 1000L) { // 超过8秒未再卡顿
                        log("No Stutter message for 10s. Triggering Stutter notification.")
                        notifyListeners(false) // 通知非卡顿状态
                        lastHeartbeat.set(now)
                        stutterReported.set(false) // 本次报告结束
                    }
                }
            }
        }
    }

    fun setTimeoutMs(timeoutMs: Int) {
        this.timeoutMs = timeoutMs
    }

    fun setLooperWaitMs(looperWaitMs: Int) {
        this.looperWaitMs = looperWaitMs
    }

    fun setEnableLog(enableLog: Boolean) {
        this.enableLog = enableLog
    }

    /**
     * 用于检查Handler是否卡住的内部类
     */
    private inner class HandlerChecker(private val handler: Handler) : Runnable {
        private val idle = AtomicBoolean(true)
        private var postedAtMillis: Long = 0

        /**
         * 在Handler队列前端提交一个检查
         */
        fun postCheck() {
            // Keeps at most one check pending; while the previous one hasn't run, postCheck does
            // nothing and postedAtMillis keeps its old value, so the measured stall keeps growing.
            if (idle.compareAndSet(true, false)) {
                postedAtMillis = SystemClock.uptimeMillis()
                // Posting at the front means ordinary queued messages can't delay the check; it
                // waits only on the message currently running.
                handler.postAtFrontOfQueue(this)
            }
        }

        /**
         * 如果检查超时则返回true
         *当 idle 标志位为 false 时，表示主线程未响应检查
         * @return 如果主线程卡住返回true，否则返回false
         */
        val isStuck: Boolean
            get() = !idle.get() && SystemClock.uptimeMillis() > postedAtMillis + STRICT_GUARD

        override fun run() {
            synchronized(this@MainThreadMonitor) { idle.set(true) }
        }
    }

    /**
     * 条件日志输出方法
     */
    private fun log(message: String) {
        if (enableLog) {
            BLog.error("MainThreadMonitor[ANR]", message)
        }
    }

    /**
     * 通知所有注册的监听器
     */
    private fun notifyListeners(stuttering: Boolean) {
        // CopyOnWriteArrayList lets this iteration proceed while addListener changes the list.
        for (listener in listeners) {
            try {
                listener.onStutterChanged(stuttering)
            } catch (e: Throwable) {
                // A listener that throws doesn't stop the rest from being notified.
                log("Error notifying listener: ")
            }
        }
    }

    /**
     * 注册卡顿监听器，仅在第一个监听器注册时启动监控
     *
     * @param listener 要注册的监听器实例
     */
    fun addListener(listener: StutterListener) {
        // The lock makes the empty check and the start atomic across concurrent addListener calls,
        // so only the first registration starts monitoring; a listener already present is not
        // added twice.
        synchronized(listeners) {
            if (listeners.isEmpty()) {
                startMonitoring(timeoutMs, looperWaitMs)
            }
            if (!listeners.contains(listener)) {
                listeners.add(listener)
                log("Listener registered: " + listener.javaClass.simpleName)
            }
        }
    }

    /**
     * 启动监控并设置超时，在启动前进行参数微调
     *
     * @param timeoutMs 设置超时时间（毫秒）
     * @param waitMs    设置监控循环间隔（毫秒）
     */
    fun startMonitoring(timeoutMs: Int, waitMs: Int) {
        if (!isAlive) {
            stopped.set(false)
            // Clamps both values: a 500 ms timeout becomes 2000, a 300 ms wait becomes 1000, and a
            // 1500 ms wait stays 1500.
            this.timeoutMs = STRICT_GUARD.coerceAtLeast(timeoutMs)
            this.looperWaitMs = 1000.coerceAtLeast(waitMs)

            start()
            log("MainThreadMonitor started with timeout: " + this.timeoutMs + "ms, looper wait: " + this.looperWaitMs + "ms.")
        }
    }
}
