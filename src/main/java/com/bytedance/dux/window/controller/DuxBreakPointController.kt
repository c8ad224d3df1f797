/*
 * Maps a window or view's pixel size to breakpoint classes and notifies listeners when the size
 * crosses into a new breakpoint. addBreakPointChangeListener records a store for the view,
 * installs one layout-change listener and one LiveData per view, and observes that LiveData with
 * this controller. A layout change goes through onViewSizeUpdate, which calls
 * updateWindowBreakPoint only when the size leaves the stored pixel range or the aspect flips
 * between portrait and landscape. updateWindowBreakPoint stores new ranges, notifies the global
 * listeners at once and posts the update, and onChanged later hands it to the per-view stores. The
 * timing fields are reset at the start of each update and filled by both passes, so one report
 * covers the whole cycle.
 */
package com.bytedance.dux.window.controller

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Rect
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.bytedance.dux.R
import com.bytedance.dux.api.IDuxComponentService
import com.bytedance.dux.common.DuxConfig
import com.bytedance.dux.common.live_data.NextLiveData
import com.bytedance.dux.tools.DuxLogger
import com.bytedance.dux.tools.DuxMobHelper
import com.bytedance.dux.tools.runOnMainThread
import com.bytedance.dux.window.bean.AvailableWindowSize
import com.bytedance.dux.window.bean.BreakPointClass
import com.bytedance.dux.window.bean.BreakPointConfig
import com.bytedance.dux.window.bean.BreakPointUpdate
import com.bytedance.dux.window.bean.DuxBreakPointStore
import com.bytedance.dux.window.bean.ObserveInnerSplitConfig
import com.bytedance.dux.window.config.DuxWindowConfigOpt
import com.bytedance.dux.window.interfaces.OnBreakPointChangeListener
import com.bytedance.dux.window.mob.DuxWindowConfigMobHelper
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArraySet

class DuxBreakPointController() : IDuxBreakPointController,
    Observer<BreakPointUpdate?> {

    /**
     * Held weakly; it supplies the decor view for the fallback lookups in getCurrentBreakPoint and
     * registerGridChangeListener, and the context for the debug toast.
     */
    var activityRef: WeakReference<Activity>? = null
    /**
     * Global listeners, called from updateGlobalWindowSizeChanged; a copy-on-write set lets
     * iteration continue if a callback changes the set.
     */
    private val listeners = CopyOnWriteArraySet<OnBreakPointChangeListener>()
    /**
     * Column width in dp for the current width breakpoint's grid, recomputed on every width
     * update.
     */
    private var columnWidth: Float? = null
    /**
     * These three fields track bursts of rapid updates for reportFrequentUpdate; needReport makes
     * the burst report fire at most once per controller.
     */
    private var lastUpdateTime = 0L
    private var burstCount = 0
    private var burstStartTime = 0L
    private var needReport = true
    /**
     * Per-cycle accumulators, reset in updateWindowBreakPoint and appended to by the global and
     * per-view dispatch passes before reportUpdateTime reads them.
     */
    private var updateStartTime: Long = 0L
    private var callbackSize: Int = 0
    private var callbackDetail: StringBuilder = StringBuilder()
    /**
     * Last report time keyed by view hashCode, used to throttle reportUpdateTime per view.
     */
    private val lastReportTimes: HashMap<Int, Long> = HashMap()

    companion object {
        // Upper bound used when no breakpoint is larger than the current one, so the stored range
        // stays open-ended.
        private val maxBreakPoint = BreakPointClass(Int.MAX_VALUE)
        private const val TAG = "DuxBreakPointController"

        // Resolves an Activity only for a root view, one whose parent exists but is not itself a
        // View. The context is read from the first child, so a root that is not a ViewGroup or has
        // no children yields null.
        fun findActivity(v: View): Activity? {
            if (v.parent == null) return null
            if (v.parent is View) return null
            try {
                var ctx: Context? = when (v) {
                    is ViewGroup -> v.getChildAt(0)?.let { view -> view.context }
                    else -> null
                }
                // Unwraps ContextWrapper layers until an Activity is found or the chain ends at a
                // non-wrapper.
                while (ctx !is Activity && ctx is ContextWrapper) {
                    ctx = ctx.baseContext
                }
                return if (ctx is Activity) ctx else null
            } catch (_: Throwable) {
            }
            return null
        }
    }

    /**
     * Decides which dimensions need a new breakpoint. Bit 1 stands for width and bit 2 for height,
     * matching the range keys used with DuxViewConfigStore.
     */
    fun onViewSizeUpdate(orientation: Int, view: View, rect: Rect, oldRect: Rect) {
        val startTime = SystemClock.uptimeMillis()
        val newWidth = rect.width()
        val newHeight = rect.height()
        // 只有宽高超出已记录的断点区间时才需要更新
        var updateOrientation = 0
        if (BreakPointConfig.isWidthOrientation(orientation)) {
            // Ranges are half-open in px; with a stored width range of [1200, 1680), a width of
            // 1500 keeps the flag clear, while 1680 or 1100 sets bit 1.
            val range = DuxViewConfigStore.getRange(1, view)
            if (range != null) {
                if (newWidth < range.first || newWidth >= range.second) {
                    updateOrientation = updateOrientation or 1
                }
            } else {
                updateOrientation = updateOrientation or 1
            }
        }
        if (BreakPointConfig.isHeightOrientation(orientation)) {
            val range = DuxViewConfigStore.getRange(2, view)
            if (range != null) {
                if (newHeight < range.first || newHeight >= range.second) {
                    updateOrientation = updateOrientation or 2
                }
            } else {
                updateOrientation = updateOrientation or 2
            }
        }

        if (updateOrientation != 0) {
            updateWindowBreakPoint(updateOrientation, view, newWidth, newHeight)
            DuxLogger.logDebug(
                TAG,
                "onViewSizeUpdate: cost time ${SystemClock.uptimeMillis() - startTime}, updateOrientation=$updateOrientation"
            )
        } else if (oldRect.width() > 0 && oldRect.height() > 0) {
            val r1Landscape = rect.width() > rect.height()
            val r2Landscape = oldRect.width() > oldRect.height()
            if (r1Landscape != r2Landscape) {
                // Only the dimensions that actually changed are flagged.
                if (rect.width() != oldRect.width()) updateOrientation =
                    updateOrientation or 1
                if (rect.height() != oldRect.height()) updateOrientation =
                    updateOrientation or 2
                updateWindowBreakPoint(updateOrientation, view, newWidth, newHeight)
                DuxLogger.logDebug(
                    TAG,
                    "onViewSizeUpdate: cost time ${SystemClock.uptimeMillis() - startTime}, updateOrientation=$updateOrientation"
                )
            }
        }
    }

    /**
     * Converts the px size to dp, picks breakpoints, and records the px range that must be left
     * before the next recomputation.
     */
    fun updateWindowBreakPoint(updateOrientation: Int, decorView: View, newWidth: Int, newHeight: Int) {
        if (!DuxConfig.isAdaptPadEnabled() && !DuxConfig.isCloseDoubleColorBallFlag()) {
            DuxLogger.logError(TAG, "updateViewBreakPoint：only support pad or fold!")
            return
        }

        val density = Resources.getSystem().displayMetrics.density  // 用 density 把 px 转成 dp
        // A zero or negative size would place every dimension below all breakpoints, so it is
        // rejected before any state changes.
        if (density <= 0 || newWidth <= 0 || newHeight <= 0) {
            DuxLogger.logError(TAG, "updateWindowBreakPoint: size error! density=$density,width=$newWidth,height=$newHeight")
            return
        }
        // The call records update timing for burst reporting; the update is dropped only if it
        // returns true.
        if (reportFrequentUpdate(decorView)) {
            DuxLogger.logError(TAG, "updateWindowBreakPoint: intercept！")
            return
        }

        // Starts a new measurement cycle that the dispatch passes fill in and reportUpdateTime
        // reads.
        updateStartTime = SystemClock.uptimeMillis()
        callbackDetail.setLength(0)
        callbackSize = 0

        val widthDp = newWidth / density
        val heightDp = newHeight / density
        val size = AvailableWindowSize(widthDp, heightDp)
        // lastOrNull relies on the list being in ascending order. With density 2.0 and a 1600px
        // width, widthDp is 800; for breakpoints at 600 and 840 it picks 600, or DEFAULT when
        // below all of them.
        val curWidthPoint = BreakPointConfig.breakPointList().lastOrNull {
            widthDp >= it.value
        } ?: BreakPointClass.DEFAULT
        val curHeightPoint = BreakPointConfig.breakPointList().lastOrNull {
            heightDp >= it.value
        } ?: BreakPointClass.DEFAULT

        val globalUpdate = BreakPointUpdate(updateOrientation, curWidthPoint, curHeightPoint, size, WeakReference(decorView))
        // The next larger breakpoint becomes the exclusive upper bound; in the example above, 840
        // gives a stored range of [1200px, 1680px).
        val maxWidthPoint = BreakPointConfig.breakPointList().firstOrNull { it.value > curWidthPoint.value } ?: maxBreakPoint

        val maxHeightPoint = BreakPointConfig.breakPointList().firstOrNull { it.value > curHeightPoint.value } ?: maxBreakPoint
        // 记录宽高断点最小最大范围，转成px统一单位
        DuxViewConfigStore.setRange(1, decorView, curWidthPoint.value * density, maxWidthPoint.value * density)
        DuxViewConfigStore.setRange(2, decorView, curHeightPoint.value * density, maxHeightPoint.value * density)
        // Global listeners run synchronously here, and per-view stores are reached later through
        // the posted LiveData value.
        updateGlobalWindowSizeChanged(decorView, globalUpdate)
        DuxViewConfigStore.getLiveData(decorView)?.postValue(globalUpdate)
    }

    /**
     * 分发断点变化
     * @param breakPointUpdate BreakPointUpdate
     */
    fun dispatchBreakPointUpdate(breakPointUpdate: BreakPointUpdate?) {
        // Delivers one update to every store registered on the update's view, skipping it if the
        // weakly held view is gone.
        if (breakPointUpdate == null) return
        val view = breakPointUpdate.view() ?: return
        val updateOrientation = breakPointUpdate.orientation
        val allWidthBreakPoint = breakPointUpdate.widthBreakPoint
        val allHeightBreakPoint = breakPointUpdate.heightBreakPoint
        val size = breakPointUpdate.size
        val sWidth = size.widthDp
        // Width is compared as a float in dp, while height uses the integer dp value.
        val sHeight = size.heightDpInt

        val stores = DuxViewConfigStore.getStores(view)
        // The count includes every store on the view, including those whose orientation mask
        // filters them out below.
        callbackSize += stores?.size ?: 0
        DuxViewConfigStore.getStores(view)?.forEach { store ->
            if (store.config.orientation and updateOrientation != 0) {
                var wP = allWidthBreakPoint
                var hP = allHeightBreakPoint
                val breakPoints = store.config.breakPoints
                // A store's own breakpoint list replaces the global selection, using the same
                // last-matching rule against this size.
                if (breakPoints != null) {
                    wP = breakPoints.lastOrNull { sWidth >= it.value } ?: BreakPointClass.DEFAULT
                    hP = breakPoints.lastOrNull { sHeight >= it.value } ?: BreakPointClass.DEFAULT
                }
                val startTime = SystemClock.elapsedRealtimeNanos()
                // A store watching both dimensions receives two callbacks, tagged 1 and then 2,
                // with the same breakpoints.
                if (BreakPointConfig.isWidthOrientation(store.config.orientation)) {
                    store.listener.onBreakPointChange(
                        BreakPointUpdate(1, wP, hP, size, WeakReference(view))
                    )
                }
                if (BreakPointConfig.isHeightOrientation(store.config.orientation)) {
                    store.listener.onBreakPointChange(
                        BreakPointUpdate(2, wP, hP, size, WeakReference(view))
                    )
                }
                // Each entry has the form listenerName_elapsedNanos, separated by " ;".
                callbackDetail.append("${getListenerClassName(store.listener)}_${SystemClock.elapsedRealtimeNanos() - startTime} ;")
                DuxLogger.logDebug(
                    TAG,
                    "updateViewBreakPointOnActive: cost time ${SystemClock.elapsedRealtimeNanos() - startTime},orientation=$updateOrientation,listener=${store.listener}"
                )
            }
        }
        reportUpdateTime(view)
    }

    /**
     * LiveData delivery point for the value posted by updateWindowBreakPoint.
     */
    override fun onChanged(breakPointUpdate: BreakPointUpdate?) {
        dispatchBreakPointUpdate(breakPointUpdate)
    }

    /**
     * Prefers the enclosing class name, so a lambda or anonymous listener is labeled by the class
     * that declares it. A top-level class falls back to its simple name, and a failure yields an
     * empty string.
     */
    private fun getListenerClassName(listener: OnBreakPointChangeListener): String {
        val className = try {
            listener::class.java.enclosingClass?.name
                ?: listener::class.java.simpleName
        } catch (e: Exception) {
            DuxLogger.logDebug(TAG, "getListenerClassName fail msg: $e")
            ""
        }
        return className ?: ""
    }

    private fun addViewLayoutChangeListener(view: View) {
        // The lookup makes sure only one layout listener is installed per view.
        DuxViewConfigStore.getLayoutListener(view) ?: run {
            // These captured variables hold the last size seen by this listener, so repeated
            // layouts at the same size are ignored even when the old bounds passed by the
            // framework differ.
            var oldWidthPx: Int = view.width
            var oldHeightPx: Int = view.height
            val viewLayoutChangeListener =
                View.OnLayoutChangeListener { v, left1, top1, right1, bottom1, left2, top2, right2, bottom2 ->
                    val newWidthPx = right1 - left1
                    val newHeightPx = bottom1 - top1

                    // Zero-sized passes, as happen while a view is detached or collapsing, are
                    // ignored and the remembered size stays unchanged.
                    if (newWidthPx <= 0 || newHeightPx <= 0) return@OnLayoutChangeListener

                    if (oldWidthPx != newWidthPx || oldHeightPx != newHeightPx) {
                        oldWidthPx = newWidthPx
                        oldHeightPx = newHeightPx

                        // The flag marks only the dimensions that differ from the old bounds
                        // passed by the framework, for example 1 for a width-only change.
                        val updateFlag =
                            (if (newWidthPx != right2 - left2) 1 else 0) or
                                    (if (newHeightPx != bottom2 - top2) 2 else 0)

                        onViewSizeUpdate(
                            updateFlag,
                            v,
                            Rect(left1, top1, right1, bottom1),
                            Rect(left2, top2, right2, bottom2)
                        )
                    }
                }

            view.addOnLayoutChangeListener(viewLayoutChangeListener)
            DuxViewConfigStore.setLayoutListener(view, viewLayoutChangeListener)
        }
    }

    /**
     * Calls less than 500 ms apart count as one burst that starts at its first call, and any
     * longer gap ends the burst. When a burst lasts more than 30 s, the listeners on the view are
     * reported once.
     */
    private fun reportFrequentUpdate(view: View): Boolean {
        val startTime = SystemClock.uptimeMillis()
        if (startTime - lastUpdateTime < 500) {
            if (burstCount == 0) {
                burstStartTime = startTime
            }
            burstCount++
        } else {
            burstCount = 0
            burstStartTime = 0
        }
        lastUpdateTime = startTime
        if (burstStartTime > 0 && startTime - burstStartTime > 30000 && needReport) {
            needReport = false
            val breakPointListeners = StringBuilder()
            DuxViewConfigStore.getStores(view)?.forEach {
                breakPointListeners.append(it.listener.toString()).append(",")
            }
            DuxWindowConfigMobHelper.mobUpdateViewBreakPoint(
                view = view.toString(),
                breakPointListeners = breakPointListeners.toString(),
            )
        }
        return false
    }

    /**
     * 上报视图更新时间
     * @param view View
     */
    private fun reportUpdateTime(view: View) {
        // Reporting is throttled per view: a view's first report always passes, and later ones
        // wait the configured interval. The timestamp is recorded only when an event is actually
        // sent.
        if (DuxWindowConfigOpt.isOptEnabled()) {
            if (lastReportTimes.containsKey(view.hashCode())) {
                val currentTime = SystemClock.uptimeMillis()
                val lastTime = lastReportTimes[view.hashCode()] ?: 0L
                if (currentTime - lastTime < DuxWindowConfigOpt.getIntervalTime()) return
            }
            if (DuxWindowConfigOpt.isReportEnabled()) {
                val breakPointDetail = mapOf(
                    "total_time" to (SystemClock.uptimeMillis() - updateStartTime).toString(),
                    "callback_size" to callbackSize.toString(),
                    "callback_detail" to callbackDetail.toString(),
                    "view" to "${view::class.java.name}:${view.id}"
                )
                lastReportTimes[view.hashCode()] = SystemClock.uptimeMillis()
                DuxMobHelper.trackEvent("break_point_update_time", breakPointDetail)
            }
        }
    }

    /**
     * For a config whose view is attached, the breakpoint comes from that view's current size and
     * from the config's own list or the global list. Otherwise it falls back to the last update
     * stored for the activity's decor view, and a null config is read as width.
     */
    override fun getCurrentBreakPoint(config: BreakPointConfig?): BreakPointClass {
        val attached = config != null && config.view?.isAttachedToWindow == true
        if (attached) {
            val isWidth = BreakPointConfig.isWidthOrientation(config.orientation)
            val availableWidth = if (isWidth) {
                DuxWindowSizeController.getSize(config.view).widthDp
            } else {
                DuxWindowSizeController.getSize(config.view).heightDp
            }
            val breakPoints = config.breakPoints ?: BreakPointConfig.breakPointList()
            return breakPoints.lastOrNull {
                availableWidth >= it.value
            } ?: BreakPointClass.DEFAULT

        } else {
            val decorView = activityRef?.get()?.window?.decorView
            val currentWPoint = DuxViewConfigStore.getUpdate(decorView)
            return if (BreakPointConfig.isHeightOrientation(config?.orientation ?: 1)) currentWPoint.heightBreakPoint else currentWPoint.widthBreakPoint
        }
    }

    private fun addViewBreakPointLiveData(view: View, config: BreakPointConfig) {
        // The LiveData is created once per view on the main thread. It is bound to the view tree's
        // lifecycle owner or the config's owner when one exists, and is otherwise observed
        // forever.
        DuxViewConfigStore.getLiveData(view) ?: run {
            runOnMainThread {
                val liveData = NextLiveData<BreakPointUpdate?>()
                (view.findViewTreeLifecycleOwner() ?: config.lifecycleOwner)?.let {
                    liveData.observe(it, this)
                } ?: liveData.observeForever(this)
                DuxViewConfigStore.setLiveData(view, liveData)
            }
        }
    }

    private fun updateGlobalWindowSizeChanged(decorView: View, breakPointUpdate: BreakPointUpdate) {
        // Only a root view with a resolvable Activity updates the shared state; for any other view
        // this method stores nothing and calls no global listener.
        val activity = findActivity(decorView) ?: return

        val updateOrientation = breakPointUpdate.orientation
        val allWidthBreakPoint = breakPointUpdate.widthBreakPoint
        val allHeightBreakPoint = breakPointUpdate.heightBreakPoint
        val size = breakPointUpdate.size

        // Stored so that getCurrentBreakPoint and the grid callback can read the latest decor-view
        // state.
        DuxViewConfigStore.setUpdate(decorView, breakPointUpdate)
        if (BreakPointConfig.isWidthOrientation(updateOrientation)) {
            val padding = allWidthBreakPoint.grid.padding
            val columnCount = allWidthBreakPoint.grid.columnCount
            val columnSpace = allWidthBreakPoint.grid.columnSpace
            // With widthDpInt 800, padding 24, 12 columns and spacing 16, the result is (800 - 48
            // - 176) / 12 = 48 dp.
            columnWidth =
                ((size.widthDpInt - padding * 2 - (columnCount - 1) * columnSpace) / columnCount.toFloat())
        }
        DuxWindowSizeController.updateSize(activity, size, updateOrientation)

        callbackSize += listeners.size
        listeners.forEach { listener ->
            val startTime = SystemClock.elapsedRealtimeNanos()
            if (BreakPointConfig.isWidthOrientation(updateOrientation)) {
                listener.onBreakPointChange(
                    BreakPointUpdate(
                        1, allWidthBreakPoint, allHeightBreakPoint, size,
                        WeakReference(decorView)
                    )
                )
            }
            if (BreakPointConfig.isHeightOrientation(updateOrientation)) {
                listener.onBreakPointChange(
                    BreakPointUpdate(
                        2, allWidthBreakPoint, allHeightBreakPoint, size,
                        WeakReference(decorView)
                    )
                )
            }
            callbackDetail.append("${getListenerClassName(listener)}_${SystemClock.elapsedRealtimeNanos() - startTime} ;") // listener 做 detail 加入 CallBackDetail
            DuxLogger.logDebug(
                TAG,
                "updateGlobalWindowSizeChanged: cost time ${SystemClock.elapsedRealtimeNanos() - startTime},orientation=$updateOrientation,listener=$listener"
            )
        }
    }

    /**
     * Grid width changes arrive in dp and are mapped to the global width breakpoint. The height
     * breakpoint and height come from the last update stored for the decor view, and the update
     * carries no view reference.
     */
    private fun registerGridChangeListener(config: ObserveInnerSplitConfig, enableBindLifecycle: Boolean, listener: OnBreakPointChangeListener) {
        ServiceManager.get().getService(IDuxComponentService::class.java)
            .registerGridChangeListenerDowngrade(
                config.gridOwner,
                config.gridTarget,
                enableBindLifecycle
            ) { newWidthDp ->
                val decorView = activityRef?.get()?.window?.decorView
                val update = DuxViewConfigStore.getUpdate(decorView)
                val curWidthPoint =
                    BreakPointConfig.breakPointList().lastOrNull { newWidthDp >= it.value }
                        ?: BreakPointClass.DEFAULT
                val curHeightPoint = update.heightBreakPoint
                listener.onBreakPointChange(
                    BreakPointUpdate(
                        1, curWidthPoint, curHeightPoint,
                        AvailableWindowSize(newWidthDp.toFloat(), update.size.heightDp)
                    )
                )
            }
    }

    /**
     * Returns the registered store, or a no-op observer when the feature is off, when the grid
     * service handled the registration, or when no view is available.
     */
    override fun addBreakPointChangeListener(
        config: BreakPointConfig,
        needInvokeNow: Boolean,
        listener: OnBreakPointChangeListener
    ): Observer<BreakPointUpdate?> {
        val emptyObserver = Observer<BreakPointUpdate?> {}
        if (!DuxConfig.isAdaptPadEnabled() && !DuxConfig.isCloseDoubleColorBallFlag()) {
            DuxLogger.logError(TAG, "addWindowConfigChangeListener：only support pad or fold!")
            if (DuxConfig.isDebugMode() && activityRef?.get() != null) {
                Toast.makeText(activityRef?.get(), "Dux屏幕尺寸监听使用不规范：only support pad or fold!", Toast.LENGTH_SHORT).show()
            }
            return emptyObserver
        }
        val startTime = SystemClock.uptimeMillis()
        var view: View? = null
         // Inner-split observation targets a placeholder inside the config's view. The grid
         // service is used when rollback is enabled or the placeholder is missing, and if that
         // registration throws, the code falls through with whatever view was found.
         if (config.isObserveInnerSplit) {
            view = config.view?.findViewById(R.id.dux_grid_placeholder_view)
            if (ServiceManager.get().getService(IDuxComponentService::class.java).isGridChangeRollbackEnable || view == null) {
                try {
                    registerGridChangeListener(config.innerSplitConfig!!, needInvokeNow, listener)
                    return emptyObserver
                } catch (_: Throwable) {}
            }
        } else {
            view = config.view
        }
        view ?: run {
            DuxLogger.logError(TAG, "addWindowConfigChangeListener：view is null")
            return emptyObserver
        }

        // Stores for a view share one set, created on the first registration and saved back so
        // later lookups see it.
        val listeners = DuxViewConfigStore.getStores(view) ?: CopyOnWriteArraySet()
        val result = DuxBreakPointStore(config, listener)
        listeners.add(result)
        DuxViewConfigStore.setStores(view, listeners)

        addViewLayoutChangeListener(view)

        addViewBreakPointLiveData(view, config)

        // The measurement is posted to the view's queue so it runs after the pending layout, when
        // right - left and bottom - top hold real sizes.
        if (needInvokeNow) {
            val finalView = view
            runOnMainThread {
                finalView.post {
                    updateWindowBreakPoint(config.orientation, finalView, finalView.right - finalView.left, finalView.bottom - finalView.top)
                }
            }
        }
        DuxLogger.logDebug(
            TAG,
            "addBreakPointChangeListener: cost time ${SystemClock.uptimeMillis() - startTime},listener=$listener"
        )
        return result
    }
}
