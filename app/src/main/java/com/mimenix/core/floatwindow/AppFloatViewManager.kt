/*
 * Keeps one floating view and moves it into the content layout of the activity being attached,
 * taking it out again on detach. Both entry points return early unless enabled is true and a view
 * is held, and both find the target through findContentLayout. attachCallback is invoked on an
 * attach to an activity that is not an ITransientLifecycleActivity, then cleared.
 */
package com.mimenix.core.floatwindow

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.core.annotation.ITransientLifecycleActivity
import com.mimenix.infrastructure.extensions.setVisible
import com.mimenix.log.BLog

object AppFloatViewManager {
    private val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    private var enabled = false

    private var floatView: View? = null
    private var attachCallback: ((View, Activity) -> Unit)? = null

    /**
     * The view found by android.R.id.content is cast to FrameLayout; a missing or differently
     * typed view throws, which is reported through EnsureManager and turned into null so callers
     * just return.
     */
    private fun findContentLayout(activity: Activity): FrameLayout? {
        return try {
            activity.window.decorView.findViewById<View>(android.R.id.content) as FrameLayout
        } catch (e: Throwable) {
            EnsureManager.ensureNotReachHere(e)
            null
        }
    }

    fun attachToActivity(activity: Activity) {
        if (!enabled) {
            return
        }
        val floatView = floatView ?: return
        val contentLayout = findContentLayout(activity) ?: return
        BLog.debug("MyTag", "attach activity:${activity.javaClass.simpleName}")
        val parent = (floatView.parent as? ViewGroup)
        // The view already sits in this activity's layout, so nothing is moved and the callback
        // does not fire again.
        if (parent == contentLayout) {
            return
        }
        // A view can have only one parent, so it leaves the previous activity's layout before
        // addView.
        parent?.removeView(floatView)
        contentLayout.addView(floatView)
        // Transient activities host the view without making it visible or using up the callback,
        // leaving both for the next regular activity.
        if (activity is ITransientLifecycleActivity) {
            return
        } else {
            floatView.setVisible(true)
            attachCallback?.invoke(floatView, activity)
            attachCallback = null
        }
    }

    fun detachFromActivity(activity: Activity) {
        if (!enabled) {
            return
        }
        val floatView = floatView ?: return
        if (ViewCompat.isAttachedToWindow(floatView)) {
            BLog.debug("MyTag", "detach activity:${activity.javaClass.simpleName}")
            val contentLayout = findContentLayout(activity)
            contentLayout?.removeView(floatView)
        }
    }
}
