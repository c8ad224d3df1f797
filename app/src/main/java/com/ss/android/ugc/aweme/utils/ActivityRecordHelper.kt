/*
 * Keeps weak references to the activities it sees, seeded from ActivityUtil's stack and extended
 * by creation callbacks, so callers can visit live activities without holding them. The single
 * instance is built lazily and handed out only while ActivityRecordSettings.isOpen() is true;
 * get() returns null otherwise. Cleared references are pruned during forEachAllActivities rather
 * than on destroy.
 */
package com.ss.android.ugc.aweme.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper

import com.bytedance.ies.ugc.aha.util.app.AppInfo
import com.bytedance.ies.ugc.aha.util.component.ActivityUtil
import com.ss.android.ugc.aweme.base.utils.ThreadUtils

import java.lang.ref.WeakReference

class ActivityRecordHelper private constructor(
) : Application.ActivityLifecycleCallbacks {

    companion object {
        private val sInstance: ActivityRecordHelper by lazy {
            ActivityRecordHelper()
        }

        fun init() {
           get()
        }

        fun get(): ActivityRecordHelper?{
            return  if (ActivityRecordSettings.isOpen())sInstance else null
        }


    }

    /**
     * Declared above the init block so the list already exists when the constructor calls init()
     * on the main thread.
     */
    private val activitiesRefList: MutableList<WeakReference<Activity>> =
        mutableListOf()


    init {
        if (ActivityRecordSettings.isOpen()) {
            // Callback registration and the stack snapshot run on the main thread, either directly
            // or posted there.
            if (Thread.currentThread() === Looper.getMainLooper()?.thread) {
                init()
            } else {
                ThreadUtils.runOnUiThread { init() }
            }
        }
    }

    fun init() {
        (AppInfo.getContext() as? Application)?.registerActivityLifecycleCallbacks(this)
        for (activity in ActivityUtil.getActivityStack() ?: emptyArray<Activity?>()) {
            if (activity != null) {
                activitiesRefList.add(WeakReference(activity))
            }
        }
    }

    fun forEachAllActivities(block: (Activity) -> Unit) {
        val iterator = activitiesRefList.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next().get()
            // The referenced activity was garbage collected, so its entry is dropped through the
            // iterator while walking the list.
            if (activity == null) {
                iterator.remove()
            } else {
                block(activity)
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activitiesRefList.add(WeakReference(activity))
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        // 无需处理
    }
}
