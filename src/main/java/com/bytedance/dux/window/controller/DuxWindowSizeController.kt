/*
 * Tracks the activity's available window size in dp and forwards window-size changes to registered
 * listeners. updateWindowSize remembers the activity weakly and classifies the size into a window
 * mode. It then compares the result with the previously stored update to flag screen-mode and
 * fold-status changes, and saves it through DuxViewConfigStore under the decor view.
 * getAvailableWindowSize prefers a laid-out view's own size and otherwise reads the stored update
 * for the remembered activity. onChanged passes an incoming update to each store on its view whose
 * filter mask shares a bit with the update type.
 */
package com.bytedance.dux.window.controller

import android.app.Activity
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View
import com.bytedance.dux.api.IDuxComponentService
import com.bytedance.dux.common.DuxConfig
import com.bytedance.dux.tools.DuxLogger
import com.bytedance.dux.window.bean.AvailableWindowSize
import com.bytedance.dux.window.bean.WindowSizeUpdate
import com.bytedance.dux.window.config.DuxWindowConfigOpt
import com.bytedance.dux.window.interfaces.OnWindowSizeChangeListener
import com.bytedance.dux.window.model.DuxWindowModeUtils
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import java.lang.ref.WeakReference

internal object DuxWindowSizeController : IDuxWindowSizeController, Observer<WindowSizeUpdate> {

    /**
     * Weak, so this process-wide object does not keep a finished activity alive. It is set only by
     * updateWindowSize.
     */
    private var activityRef: WeakReference<Activity>? = null

    /**
     * Uses the system resources, so density is the device-wide value rather than any per-context
     * override.
     */
    private val displayMetrics: DisplayMetrics by lazy {
        Resources.getSystem().displayMetrics
    }

    override fun getAvailableWindowSize(view: View?): AvailableWindowSize {
        //view 不为空、宽高大于0且已附着到窗口时，直接使用 view 的尺寸
        if (view != null && view.width > 0 && view.height > 0 && view.isAttachedToWindow) {
            return AvailableWindowSize(
                view.width / displayMetrics.density,
                view.height / displayMetrics.density
            )
        }
        // If the remembered activity is gone the decor view is null. Both lookups then return a
        // freshly built display-wide default.
        val enabled = DuxWindowConfigOpt.isWindowConfigEnabled
        val activityView = activityRef?.get()?.window?.decorView
        return if (enabled) {
            DuxViewConfigStore.getGlobalWindowSizeUpdate(activityView).size
        } else {
            val breakPointUpdate = DuxViewConfigStore.getGlobalBreakPointUpdate(activityView)
            breakPointUpdate.size
        }
    }

    fun updateWindowSize(
        activity: Activity,
        viewSize: AvailableWindowSize,
        source: Int
    ) {
        // Must run before getAvailableWindowSize can fall back to this activity's stored size.
        activityRef = WeakReference(activity)
        saveWindowSizeUpdate(activity, viewSize, source)
    }

    private fun saveWindowSizeUpdate(
        activity: Activity,
        size: AvailableWindowSize,
        source: Int
    ) {
        val windowMode = DuxWindowModeUtils.getWindowMode(activity, size.component1(), size.component2())
        // Also caches a default for the decor view when none was saved yet, so the first call sees
        // screen mode -1.
        val preUpdate =
            DuxViewConfigStore.getGlobalWindowSizeUpdate(activity.window?.decorView)
        // A previous mode of -1 means no real prior update, so the first real update never reports
        // a mode change.
        val isScreenModeChanged =
            if (preUpdate.screenMode == -1) false else preUpdate.screenMode != windowMode.screenMode
        val isCloseDoubleColorBallFlag = DuxConfig.isCloseDoubleColorBallFlag
        val configLevel = DuxConfig.isConfigLevel
        var foldStatusChanged = false
        var newFoldStatus = 0
        if (isCloseDoubleColorBallFlag) {
            newFoldStatus =
                ServiceManager.get().getService(IDuxComponentService::class.java)
                    .getFoldStatusV3(activity)
            val preFoldStatus =
                DuxViewConfigStore.getGlobalWindowSizeUpdate(activity.window?.decorView)
                    .foldStatus
            // A previous status of 0 counts as unknown, so only a move between two different
            // non-zero statuses is a change. With the flag off, both values stay false and 0.
            foldStatusChanged = preFoldStatus != 0 && preFoldStatus != newFoldStatus
        }
        // isFolding is true exactly when the screen mode is 2.
        val windowSizeUpdate = WindowSizeUpdate(
            source, size, windowMode.screenMode, isScreenModeChanged,
            windowMode.screenMode == 2, windowMode.isVSplit,
            windowMode.isHSplit, isCloseDoubleColorBallFlag,
            configLevel = configLevel, foldStatusChanged = foldStatusChanged,
            foldStatus = newFoldStatus,
            viewRef = WeakReference(activity.window?.decorView)
        )
        DuxViewConfigStore.saveGlobalWindowSizeUpdate(
            activity.window?.decorView,
            windowSizeUpdate
        )
    }

    override fun onChanged(windowSizeUpdate: WindowSizeUpdate?) {
        val curHost = windowSizeUpdate?.view
        if (windowSizeUpdate == null || curHost == null) {
            DuxLogger.logError("DuxWindowSizeController", "onChanged：view is null!")
            return
        }
        val type = windowSizeUpdate.type
        // Stores are looked up on the update's own view, not on the remembered activity.
        val stores = DuxViewConfigStore.getWindowSizeStores(curHost)
        if (stores != null) {
            for (next in stores) {
                val mask = next.filter.mask
                // Example: a store with mask 0b101 is notified for type 1 and skipped for type 2.
                if (mask and type == 0) {
                    continue
                }
                val listener: OnWindowSizeChangeListener? = next.listener
                listener?.onWindowSizeChange(windowSizeUpdate)
            }
        }
    }

}
