/*
 * Clears the app's red badge when the app comes to the foreground, using one of two foreground
 * signals picked each time start runs. If RedPointManager.usePushSdkForegroundMonitor is true, the
 * object registers itself on ActivityLifecycleObserver and reacts in update. Otherwise
 * foregroundObserver watches LifecycleManager.foregroundState. Both paths call
 * RedPointManager.clear on foreground and only log on background.
 */
package com.lm.components.push.redbadge

import android.app.Activity
import com.bytedance.common.push.ActivityLifecycleObserver
import com.lm.components.push.PushManager
import java.util.Observable
import java.util.Observer
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object RedPointStateMonitor : Observer {
    @JvmStatic
    private val started = AtomicBoolean(false)
    /**
     * Kept as one instance so stop can remove exactly the observer that start added.
     */
    @JvmStatic
    private val foregroundObserver = androidx.lifecycle.Observer<Boolean> { isForeground ->
        if (isForeground == true) {
            onForeground(LifecycleManager.badgeCount)
        } else {
            onBackground()
        }
    }

    fun start() {
        GlobalScope.launch(Dispatchers.Default) {
            PushManager.instance.pushLog?.logInfo(
                "yxcore-yxpush-RedPointStateMonitor",
                "[start]usePushSdkForegroundMonitor:${RedPointManager.usePushSdkForegroundMonitor}"
            )
            if (RedPointManager.usePushSdkForegroundMonitor) {
                // A later start on this path returns here, so the object is added to
                // ActivityLifecycleObserver only once.
                if (!started.compareAndSet(false, true)) return@launch
                launch(Dispatchers.Main) {
                    ActivityLifecycleObserver.getIns().addObserver(this@RedPointStateMonitor)
                }
            } else {
                launch(Dispatchers.Main) {
                    // Removes any earlier registration of the same observer first, so only one
                    // LiveData subscription remains.
                    stop()
                    LifecycleManager.foregroundState.observeForever(foregroundObserver)
                }
            }
        }
    }

    /**
     * 停止监听回调
     */
    fun stop() {
        PushManager.instance.pushLog?.logInfo("yxcore-yxpush-RedPointStateMonitor", "stop")
        LifecycleManager.foregroundState.removeObserver(
            foregroundObserver
        )
    }

    private fun onBackground() {
        PushManager.instance.pushLog?.logInfo("yxcore-yxpush-RedPointStateMonitor", "onBackground")
    }

    /**
     * badgeCount is only logged. If the activity reference yields null, nothing is cleared.
     */
    private fun onForeground(badgeCount: Int) {
        (LifecycleManager.currentActivityRef.get() as Activity?)?.also { activity ->
            PushManager.instance.pushLog?.logInfo("yxcore-yxpush-RedPointStateMonitor", "onForeground $badgeCount")
            RedPointManager.clear(activity)
        }
    }

    // arg is false when the app has come to the foreground
    override fun update(o: Observable?, arg: Any?) {
        if (!(arg as Boolean)) {
            PushManager.instance.pushLog?.logInfo("yxcore-yxpush-RedPointStateMonitor", "onForeground")
            // Clears with the application object, while the LiveData path uses the current
            // activity.
            RedPointManager.clear(PushManager.instance.application)
        } else {
            PushManager.instance.pushLog?.logInfo("yxcore-yxpush-RedPointStateMonitor", "onBackground")
        }
    }
}
