/*
 * Tracks whether app launch has finished and notifies registered listeners once with the launch
 * result from AppLaunchTracker. dispatchLaunchFinished is the single path that records the finish,
 * triggers StartLifeDispatcher.onSplashProcessEnd, drains the queued listeners and then marks
 * launchDispatched. After that point, new listeners are answered immediately. A 40-second
 * main-thread timer, started when the object is first initialized, forces the dispatch with reason
 * "timeout" when skipSplash is set. Listener registration happens only on the main thread, so the
 * queue is filled there.
 */
package com.mimenix.start.listener

import com.lm.components.logservice.alog.BLog
import com.ss.android.common.util.ToolUtils
import com.mimenix.core.context.getAppProperty
import com.mimenix.core.context.getHostEnv
import com.mimenix.infrastructure.extensions.isMainThread
import com.mimenix.infrastructure.extensions.postOnMainThread
import com.mimenix.infrastructure.extensions.postOrRunOnMainThread
import com.mimenix.start.logic.StartLifeDispatcher
import com.mimenix.start.statistic.AppLaunchTracker
import com.mimenix.start.statistic.LaunchFinishResult
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

object StartStatusHolder {
    @Volatile
    private var inSplash: Boolean = false
    @Volatile
    private var activityStarted: Boolean = false
    @Volatile
    private var windowFocused = false
    private var launchSource: String? = null
    private var dispatched: Boolean = false
    private var skipSplash: Boolean = false
    @JvmField
    @Volatile
    var launchReady: AtomicBoolean = AtomicBoolean(false)
    @Volatile
    private var sessionFlag: AtomicBoolean = AtomicBoolean(false)
    private val launchFinishListeners = CopyOnWriteArrayList<LaunchFinishListener>()
    private var launchDispatched: AtomicBoolean = AtomicBoolean(false)

    init {
        postOnMainThread(40000) { // 40 秒后判断是否需要 dispatch 启动
            if (isSkipSplash()) {
                dispatchLaunchFinished("timeout", true)
            }
        }
    }

    interface LaunchFinishListener {
        fun onLaunchFinished(result: LaunchFinishResult?)
    }

    fun setSkipSplash(skip: Boolean) {
        skipSplash = skip
    }

    fun isDispatched(): Boolean = dispatched

    fun isSkipSplash(): Boolean {
        return skipSplash
    }

    /**
     * All three flags must hold, and the dispatched check in tryDispatch stops this from firing a
     * second dispatch.
     */
    private fun isReadyToDispatch(): Boolean {
        return activityStarted && windowFocused && !inSplash
    }

    private fun setInSplash(inS: Boolean) {
        inSplash = inS
        tryDispatch("in_splash")
    }

    private fun tryDispatch(source: String) {
        if (dispatched) return
        if (isReadyToDispatch()) {
            dispatched = true
            dispatchLaunchFinished(source)
        }
    }

    fun addLaunchFinishListener(listener: LaunchFinishListener) {
        // launchDispatched is set only after dispatchLaunchFinished has run on any path. Once it
        // is set, the listener is called at once with the stored result.
        if (launchDispatched.get()) {
            listener.onLaunchFinished(AppLaunchTracker.getLaunchResult())
        } else {
            if (isMainThread) {
                launchFinishListeners.add(listener)
            } else {
                postOrRunOnMainThread { addLaunchFinishListener(listener) }
            }
        }
    }

    /**
     * Returns early without doing anything when launch finish was already dispatched, privacy is
     * not accepted, or the process is not the main one. A later call can still succeed in the last
     * two cases.
     */
    fun dispatchLaunchFinished(from: String, fromTimeout: Boolean = false) {
        if (launchDispatched.get()) {
            BLog.e("StartOpt.Status", "dispatchLaunchFinished skip: has dispatched !!! fromTimeout: $fromTimeout")
            return
        }

        if (!getAppProperty().isPrivacyAccepted) return

        if (!ToolUtils.isMainProcess(getHostEnv().context)) {
            return
        }

        BLog.i("StartOpt.Status", "dispatch launch finished, isTimeout: $fromTimeout")

        // The timeout flag wins over launchSource. For example, fromTimeout=false with no source
        // gives "others".
        val reason = if (fromTimeout) "timeout" else launchSource ?: "others"
        AppLaunchTracker.onLaunchFinished(reason, from)

        StartLifeDispatcher.onSplashProcessEnd()

        val result = AppLaunchTracker.getLaunchResult()
        // Callbacks may register more listeners before launchDispatched is set, and those land in
        // this list. The loop therefore snapshots, removes and calls batches until none remain.
        while (launchFinishListeners.isNotEmpty()) {
            val pending = launchFinishListeners.toList()
            launchFinishListeners.removeAll(pending)
            pending.forEach {
                it.onLaunchFinished(result)
            }
        }
        launchDispatched.getAndSet(true)
        // This runs tryDispatch. If that reaches dispatchLaunchFinished again, the
        // launchDispatched check at the top stops it.
        setInSplash(false)
    }

}
