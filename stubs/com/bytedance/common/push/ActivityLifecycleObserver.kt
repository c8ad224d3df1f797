// Stand-in for the push SDK's ActivityLifecycleObserver (com.bytedance.common.push), which no registry
// serves: follows the app's activities once registered with the Application, tells its observers when
// the app goes to the background or comes back, and knows the top activity.
package com.bytedance.common.push

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import java.util.Observable

class ActivityLifecycleObserver private constructor() : Observable(), Application.ActivityLifecycleCallbacks {
    private var startedCount = 0
    private var top: WeakReference<Activity>? = null
    private val listeners = mutableListOf<Application.ActivityLifecycleCallbacks>()

    val isBackGround: Boolean
        get() = startedCount == 0

    val topActivity: Activity?
        get() = top?.get()

    fun addActivityLifeCycleListener(listener: Application.ActivityLifecycleCallbacks) {
        listeners.add(listener)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        listeners.forEach { it.onActivityCreated(activity, savedInstanceState) }
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        if (startedCount == 1) {
            setChanged()
            notifyObservers(false)
        }
        listeners.forEach { it.onActivityStarted(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        top = WeakReference(activity)
        listeners.forEach { it.onActivityResumed(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        listeners.forEach { it.onActivityPaused(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0) startedCount--
        if (startedCount == 0) {
            setChanged()
            notifyObservers(true)
        }
        listeners.forEach { it.onActivityStopped(activity) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        listeners.forEach { it.onActivitySaveInstanceState(activity, outState) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (top?.get() === activity) top = null
        listeners.forEach { it.onActivityDestroyed(activity) }
    }

    companion object {
        private val instance = ActivityLifecycleObserver()

        @JvmStatic
        fun getIns(): ActivityLifecycleObserver = instance
    }
}
