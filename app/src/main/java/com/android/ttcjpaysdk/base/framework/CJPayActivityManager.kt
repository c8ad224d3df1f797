package com.android.ttcjpaysdk.base.framework

import android.app.Activity
import android.content.Context
import com.android.ttcjpaysdk.base.eventbus.EventManager
import com.android.ttcjpaysdk.base.framework.event.CJPayFinishAllBindCardPageEvent
import com.android.ttcjpaysdk.base.framework.event.CJPayFinishAllH5Event
import com.android.ttcjpaysdk.base.framework.event.CJPayFinishAllSingleFragmentActivityEvent
import java.util.Stack

/**
 * Keeps a stack of activities that callers push and pop, and closes pages by posting finish events
 * through EventManager rather than finishing the stacked activities itself.
 */
object CJPayActivityManager {
    private val activityStack = Stack<Activity>()

    fun getCurrentActivity(): Activity? {
        if (activityStack.empty()) {
            return null
        }
        // Returns the most recently pushed activity that is still on the stack.
        return activityStack.peek()
    }

    fun pushActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun popActivity(activity: Activity) {
        // Removes the first matching entry anywhere in the stack, so pushing the same activity
        // twice leaves one copy behind.
        activityStack.remove(activity)
    }

    /**
     * 关闭除H5以外的其他所有Activity
     */
    fun finishNonH5Activities(context: Context?) {
        // The context is only null-checked; a null context posts no events.
        context ?: return
        EventManager.post(CJPayFinishAllSingleFragmentActivityEvent())
        EventManager.post(CJPayFinishAllBindCardPageEvent())
    }

    /**
     * 关闭所有Activity
     */
    fun finishAllActivities(context: Context?) {
        context ?: return
        EventManager.post(CJPayFinishAllH5Event())
        EventManager.post(CJPayFinishAllSingleFragmentActivityEvent())
        EventManager.post(CJPayFinishAllBindCardPageEvent())
    }

}
