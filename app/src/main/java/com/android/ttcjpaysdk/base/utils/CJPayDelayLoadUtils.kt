/*
 * Defers a Runnable until after the Activity's first frame. decorView.post waits for the window's
 * first traversal, then a second main-looper post queues the Runnable behind that frame's work.
 * isFinishing is checked before each step. A null Activity or window does nothing.
 */
package com.android.ttcjpaysdk.base.utils

import android.app.Activity
import android.os.Handler

object CJPayDelayLoadUtils {
    /**
     * 界面首帧绘制后再执行一次 Runnable，Activity 已结束时不执行。
     */
    fun runAfterFirstFrame(activity: Activity?, delayRunnable: Runnable) {
        try {
            activity?.window?.decorView?.let { decorView ->
                decorView.post {
                    if (activity != null && !activity.isFinishing) {
                        Handler(activity.mainLooper).post {
                            if (activity != null && !activity.isFinishing) {
                                delayRunnable.run()
                            }
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            //ignore
        }
    }
}
