/*
 * Lifecycle observer that, once added to a lifecycle, logs a trace event and tells each registered
 * AppLifecycleListener true on ON_START and false on ON_STOP.
 */
package com.alvabex.publish.common.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.alvabex.publish.common.log.AppLogCompat

object ProcessLifecycleObserver : LifecycleObserver {

    /**
     * Insertion-ordered set, so a duplicate listener is kept once and listeners are notified in
     * the order they were added.
     */
    private val listeners: MutableSet<AppLifecycleListener> = mutableSetOf()

    fun addListener(listener: AppLifecycleListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: AppLifecycleListener) {
        listeners.remove(listener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onAppBackground() {
        AppLogCompat.createTraceEvent("appEnterBackground")
        listeners.forEach {
            it.onForegroundChanged(false)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onAppForeground() {
        AppLogCompat.createTraceEvent("appEnterForeground")
        listeners.forEach {
            it.onForegroundChanged(true)
        }
    }


}
