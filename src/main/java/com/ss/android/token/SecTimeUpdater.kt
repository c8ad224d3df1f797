/*
 * Keeps a device security timestamp fresh by calling a passport endpoint, either on a fixed-delay
 * schedule or as one-off checks. startUpdateSecTime moves a state machine from STOPPED through
 * STARTING to RUNNING and schedules ticks on a daemon scheduler, and each tick hands
 * tryUpdateSecTime to a one-thread worker. stopUpdateSecTime cancels the tick and returns to
 * STOPPED. checkAndUpdate throttles one-off checks by a wall-clock interval and calls updateOnce
 * only when the stored timestamp is missing or expired. A degrade response seen in the request
 * callback blocks further requests for a random cooldown that is fixed once per process.
 */
package com.ss.android.token

import android.content.Context
import android.os.SystemClock
import com.bytedance.sdk.account.api.BDAccountEvent
import com.bytedance.sdk.account.api.BDAccountEventListener
import com.bytedance.sdk.account.api.call.AbsApiCall
import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.bytedance.sdk.account.impl.BDAccountDelegateInner
import com.bytedance.sdk.account.impl.CommonRequestImpl
import com.bytedance.sdk.account.log.AccountLog
import com.bytedance.sdk.account.ticketguard.TokenGuardSettingManager
import com.ss.android.TTHeader
import com.ss.android.account.TTAccountInit
import com.ss.android.ugc.bytex.pthread.base.PThreadExecutorsUtils
import com.ss.android.ugc.bytex.pthread.base.proxy.PThreadPoolExecutor
import com.ss.android.ugc.bytex.thread_rename.base.DefaultThreadFactory
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.random.Random

object SecTimeUpdater : BDAccountEventListener {

    /**
     * Picked once on first use, between 10 and 30 minutes (600,000 to 1,800,000 ms), so every
     * later cooldown check in the process uses the same value.
     */
    private val degradeRequestCooldownMs by lazy { Random.nextLong(10 * 60 * 1000, 30 * 60 * 1000) }
    private enum class UpdateState {
        STOPPED, STARTING, RUNNING, STOPPING
    }
    /**
     * Start and stop move this by compare-and-set, so of two concurrent callers only one proceeds;
     * STARTING and STOPPING mark a transition in progress.
     */
    private val updateState = AtomicReference(UpdateState.STOPPED)

    // 上次检查更新的时间
    private val lastCheckUpdateTime = AtomicLong(0)

    /**
     * Holds the current periodic task so stop can cancel it; it is null when nothing is scheduled.
     */
    private val scheduledFuture = AtomicReference<ScheduledFuture<*>?>(null)

    /**
     * Created lazily on the first scheduling attempt; its single thread is a daemon, so it does
     * not keep the JVM from exiting.
     */
    private val updateSecTimeExecutor by lazy {
        // 创建定时任务线程池
        PThreadExecutorsUtils.newSingleThreadScheduledExecutor { runnable ->
            Thread(runnable, "UpdateSecTimeThread").apply {
                isDaemon = true // 设置为守护线程
            }
        }
    }
    /**
     * One thread with a SynchronousQueue means no task waits: a submit while the worker is busy
     * goes to the handler, which only logs, so overlapping update requests are dropped instead of
     * queued.
     */
    private val singleExecutor = PThreadPoolExecutor(
        1, 1, 0L, TimeUnit.MILLISECONDS,
        SynchronousQueue(),
        DefaultThreadFactory("ecTimeUpdater"),
        { _, _ ->
            AccountLog.warn("SecTimeUpdater", "Task rejected: executor is busy")
        }
    )

    /**
     * Cleared by the first scheduled tick in the process and never set back, so only that tick
     * reports scene "boot"; ticks after a stop and restart report "periodic".
     */
    private val isFirstScheduledUpdate = AtomicBoolean(true)

    private fun getHost(): String? {
        return TTAccountInit.getConfigMayNull()?.host()
    }

    /**
     * Returns false while no config or application context is available.
     */
    private fun isMainProcess(): Boolean {
        val context = TTAccountInit.getConfigMayNull()?.getApplicationContext() ?: return false
        return TokenUtils.isMainProcess(context)
    }

    fun stopUpdateSecTime() {
        AccountLog.info("SecTimeUpdater", "stopUpdateSecTime")

        // 原子地切换状态为停止中
        val currentState = updateState.get()
        // There is nothing to cancel when already stopped, or when another caller is already
        // stopping.
        if (currentState == UpdateState.STOPPED || currentState == UpdateState.STOPPING) {
            return
        }

        // If a start or another stop changed the state since it was read, this call yields to it.
        if (!updateState.compareAndSet(currentState, UpdateState.STOPPING)) {
            return
        }

        try {
            // 取消定时任务
            val future = scheduledFuture.getAndSet(null)
            // cancel(false) lets a tick that is already running finish and only prevents further
            // ticks.
            future?.cancel(false)

        } catch (e: Exception) {
            AccountLog.error("SecTimeUpdater", "Error cancelling scheduled task", e)
        } finally {
            // Reaches STOPPED even if cancelling threw, so a later start can still pass its
            // STOPPED check.
            updateState.set(UpdateState.STOPPED)
            AccountLog.info("SecTimeUpdater", "stopUpdateSecTime: stopped successfully")
        }
    }

    fun registerListeners(context: Context) {
        BDAccountDelegateInner.getAccountWithContext(context).addListener(this)
    }

    override fun onReceiveAccountEvent(bdAccountEvent: BDAccountEvent?) {
        // 账号事件监听，处理登出状态
        if (bdAccountEvent?.type == 1 && isMainProcess()) {
            AccountLog.info("SecTimeUpdater", "Logout, restart update sec time")
            startUpdateSecTime(true)
        }
    }

    // 检查SecTimeInterval是否到达上传时机
    private fun checkSecTimeUpdateInterval(context: Context): Boolean {
        val secTimeStruct = SecTimeManager.getSecTimeStruct(context = context)
        val intervalSeconds = TokenGuardSettingManager.getSecTimeExpireIntervalSeconds()
        // A negative expire interval disables the check, and a missing stored struct counts as
        // expired. Example: an interval of 3600 s passes 3,600,000 ms to isExpired.
        if (intervalSeconds < 0) {
            return false
        }
        return secTimeStruct?.isExpired(context, intervalSeconds * 1000) ?: true
    }

    // 手动更新安全时间
    fun updateOnce(scene : String) {
        AccountLog.info("SecTimeUpdater", "start update timestamp")
        try {
            // The task runs on the one-thread worker; if an update is already in progress, the
            // rejection handler drops this one.
            singleExecutor.submit(Runnable { tryUpdateSecTime(scene) })
        } catch (e: RejectedExecutionException) {
            AccountLog.warnWithThrowable("SecTimeUpdater", "updateOnce: task rejected", e)
        }
    }

    // 启动updateSecTime
    fun startUpdateSecTime(isLogout : Boolean) {
        AccountLog.info("SecTimeUpdater", "startUpdateSecTime")
        val intervalSeconds = TokenGuardSettingManager.getSecTimeUpdateIntervalSeconds()
        // With no positive interval, no schedule is made outside logout; instead one throttled
        // checkAndUpdate runs with scene "boot_check" if an application context exists.
        if(intervalSeconds <= 0 && !isLogout) {
            AccountLog.warn("SecTimeUpdater", "startUpdateSecTime: interval <= 0")
            // 执行单次检查
            TTAccountInit.getApplicationContext()?.let {
                checkAndUpdate(it, "boot_check")
            }
            return
        }

        // 原子地切换状态
        if (!updateState.compareAndSet(UpdateState.STOPPED, UpdateState.STARTING)) {
            AccountLog.warn("SecTimeUpdater", "startUpdateSecTime: already starting or running")
            return
        }

        // The first access here creates the lazy executor; a shut-down executor cannot accept the
        // schedule, so the state is rolled back.
        if (updateSecTimeExecutor.isShutdown) {
            updateState.set(UpdateState.STOPPED)
            return
        }

        try {

            // 启动定时任务
            val newFuture = updateSecTimeExecutor.scheduleWithFixedDelay({
                try {
                    singleExecutor.submit(Runnable {
                        val isFirst = isFirstScheduledUpdate.compareAndSet(true, false)
                        tryUpdateSecTime(if (isFirst) "boot" else "periodic")
                    })
                } catch (e: RejectedExecutionException) {
                    AccountLog.warnWithThrowable("SecTimeUpdater", "Task submission rejected", e)
                }
            }, 0, intervalSeconds, TimeUnit.SECONDS)

            // 设置future
            scheduledFuture.set(newFuture)

            // 更新状态为运行中
            if (!updateState.compareAndSet(UpdateState.STARTING, UpdateState.RUNNING)) {
                scheduledFuture.compareAndSet(newFuture, null)
                newFuture.cancel(false)
                return
            }
            AccountLog.info("SecTimeUpdater", "startUpdateSecTime: started successfully")

        } catch (e: Exception) {
            AccountLog.error("SecTimeUpdater", "startUpdateSecTime error", e)

            // 失败时重置状态
            updateState.set(UpdateState.STOPPED)
            scheduledFuture.set(null)
        }
    }

    /**
     * Volatile because the request callback writes it and whichever thread calls tryUpdateSecTime
     * reads it; 0 means no degrade has been seen yet.
     */
    @Volatile
    private var lastDegradeElapsedTimeMs = 0L
    // 更新安全时间
    fun tryUpdateSecTime(scene : String) {
        AccountLog.info("SecTimeUpdater", "tryUpdateSecTime, scene: $scene")
        // Uses elapsedRealtime, so wall-clock changes neither shorten nor extend the cooldown.
        // Example: with a cooldown of 900,000 ms, a degrade at 1,000,000 and a call at 1,300,000,
        // 300,000 < 900,000, so the call is skipped and the log shows (1,000,000 + 900,000 −
        // 1,300,000) / 1000 = 600 s.
        if (lastDegradeElapsedTimeMs > 0 && SystemClock.elapsedRealtime() - lastDegradeElapsedTimeMs < degradeRequestCooldownMs) {
            AccountLog.warn("SecTimeUpdater", "updateSecTs network degrade in cooldown, lastDegradeElapsedTimeMs=$lastDegradeElapsedTimeMs, scene=$scene, AVAILABLE IN: ${(lastDegradeElapsedTimeMs + degradeRequestCooldownMs - SystemClock.elapsedRealtime()) / 1000} s")
            return
        }
        try {
            // The optional tag header is the only header sent; associate turns the list into a
            // name-to-value map, in which a repeated name keeps the last value.
            val headers = mutableListOf<TTHeader>().apply {
                val tagHeader = TTAccountInit.getRequestTagHeaderProvider()?.getRequestTagHeader(true)
                if(tagHeader != null) add(tagHeader)
            }

            CommonRequestImpl.getInstance().request(
                "https://${getHost()}/passport/user_info/get_sec_ts/?update_scene=$scene",
                headers.associate { it.name to it.value },
                emptyMap(),
                object : AbsApiCall<CommonRequestResponse>() {
                    override fun onResponse(response: CommonRequestResponse?) {
                        AccountLog.info("SecTimeUpdater", "request secTs finish, scene: $scene, success: ${response?.success}, errorCode: ${response?.errorCode}")
                        // Only errorCode -1009 starts the cooldown; other failures are just
                        // logged, and the next tick tries again.
                        if (response?.errorCode == -1009) {
                            AccountLog.warn("SecTimeUpdater", "tryUpdateSecTime, network degrade")
                            lastDegradeElapsedTimeMs = SystemClock.elapsedRealtime()
                        }
                    }
                }
            )
        } catch (e: Exception) {
            AccountLog.error("SecTimeUpdater", "tryUpdateSecTime error", e)
        }
    }

    fun checkAndUpdate(context: Context, scene: String) {
        val nowMillis = System.currentTimeMillis()
        val checkUpdateTime = lastCheckUpdateTime.get()
        val secTimeSettingSecs = TokenGuardSettingManager.getSecTimeCheckIntervalSeconds()
        // A negative check interval disables the check. Example: with an interval of 60 s, a last
        // check at 1,000,000 ms and now at 1,030,000, 30,000 < 60,000, so it returns. Because
        // lastCheckUpdateTime starts at 0, the first call normally passes.
        if(nowMillis - checkUpdateTime < secTimeSettingSecs * 1000 || secTimeSettingSecs < 0) {
            return
        }

        // 使用 AtomicLong 的 compareAndSet 确保原子操作
        if (!lastCheckUpdateTime.compareAndSet(checkUpdateTime, nowMillis)) {
            return // 另一个线程已经更新了时间
        }

        val updateInterval = checkSecTimeUpdateInterval(context)
        if (updateInterval) {
            updateOnce(scene)
        }
    }
}
