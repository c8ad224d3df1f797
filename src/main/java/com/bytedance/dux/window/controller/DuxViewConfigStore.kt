/*
 * Holds per-view window-size and breakpoint state for the window controllers. Global
 * WindowSizeUpdate and BreakPointUpdate records live in two process-wide maps keyed by a view's
 * identity hash. Other per-view data lives in a ConcurrentHashMap attached to the view as a tag:
 * store sets, current and previous sizes, breakpoint LiveData and the layout listener. Getters
 * that find no record build a fallback from the system display metrics and cache it. The first
 * read for a view therefore fixes its default until a save replaces it.
 */
package com.bytedance.dux.window.controller

import android.content.res.Resources
import android.view.View
import com.bytedance.dux.R
import com.bytedance.dux.common.DuxConfig
import com.bytedance.dux.common.live_data.NextLiveData
import com.bytedance.dux.tools.DuxLogger
import com.bytedance.dux.window.bean.AvailableWindowSize
import com.bytedance.dux.window.bean.BreakPointClass
import com.bytedance.dux.window.bean.BreakPointConfig
import com.bytedance.dux.window.bean.BreakPointUpdate
import com.bytedance.dux.window.bean.DuxBreakPointStore
import com.bytedance.dux.window.bean.DuxWindowSizeStore
import com.bytedance.dux.window.bean.WindowSizeUpdate
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

internal object DuxViewConfigStore {
    // Keyed by the view's identity hash code; a null view maps to 0
    private val breakPointUpdates = ConcurrentHashMap<Int, BreakPointUpdate>()
    private val windowSizeUpdates = ConcurrentHashMap<Int, WindowSizeUpdate>()

    /**
     * Replaces any earlier window-size update for the view. A null view is logged but not
     * rejected. System.identityHashCode(null) is 0, so the update lands under key 0, which
     * getGlobalWindowSizeUpdateOrNull never returns.
     */
    fun saveGlobalWindowSizeUpdate(
        view: View?,
        windowSizeUpdate: WindowSizeUpdate
    ) {
        if (view == null) {
            DuxLogger.logError("DuxViewConfigStore", "saveGlobalWindowSizeUpdate：view is null")
        }
        val key = System.identityHashCode(view)
        windowSizeUpdates[key] = windowSizeUpdate
    }

    /**
     * Shared fallback set returned by getWindowSizeStores whenever no view is given, so every
     * null-view caller sees the same set.
     */
    private val defaultStores = CopyOnWriteArraySet<DuxWindowSizeStore>()

    fun getGlobalWindowSizeUpdateOrNull(view: View?): WindowSizeUpdate? {
        val key = if (view == null) {
            DuxLogger.logError("DuxViewConfigStore", "getGlobalWindowSizeUpdateOrNull：view is null")
            0
        } else {
            System.identityHashCode(view)
        }
        val update = windowSizeUpdates[key]
        // Key 0 counts as absent even when an entry exists, so anything saved for a null view is
        // never read back here.
        return if (key == 0 || update == null) {
            null
        } else {
            update
        }
    }

    /**
     * When no update is stored, builds a default in dp from the whole display and caches it under
     * the view's key. Example: a 1080x2400 px display at density 2.75 gives about 392.7x872.7 dp.
     */
    fun getGlobalWindowSizeUpdate(view: View?): WindowSizeUpdate {
        val windowSizeUpdate = getGlobalWindowSizeUpdateOrNull(view)
        if (windowSizeUpdate != null) {
            return windowSizeUpdate
        }
        val metrics = Resources.getSystem().displayMetrics
        val availableWindowSize = AvailableWindowSize(
            metrics.widthPixels / metrics.density,
            metrics.heightPixels / metrics.density
        )
        // Screen mode -1 marks a default with no known mode, and saveWindowSizeUpdate then
        // suppresses the mode-change flag. Fold status 0 is likewise read there as no previous
        // status.
        val defaultUpdate = WindowSizeUpdate(
            3, availableWindowSize, -1,
            isScreenModeChange = false,
            isFolding = false,
            isVSplit = false,
            isHSplit = false,
            isCloseDoubleColorBallFlag = DuxConfig.isCloseDoubleColorBallFlag,
            configLevel = DuxConfig.isConfigLevel,
            foldStatusChanged = false,
            foldStatus = 0
        )
        // A null view caches under key 0, which the lookup above ignores, so each null-view call
        // rebuilds this default.
        val key = view?.let { System.identityHashCode(it) } ?: 0
        windowSizeUpdates[key] = defaultUpdate
        return defaultUpdate
    }


    /**
     * The result is null when the view's tag map has no entry under this id or holds a value of
     * another type.
     */
    fun getWindowSizeStores(view: View?): CopyOnWriteArraySet<DuxWindowSizeStore>? {
        view ?: return defaultStores
        return getTagMap(view)[R.id.dux_window_size_store] as? CopyOnWriteArraySet<DuxWindowSizeStore>
    }


    // Per-view tag map, created lazily with a double check under the view's lock
    private fun getTagMap(view: View): ConcurrentHashMap<Int, Any> {
        // Double-checked creation. The unsynchronised read covers the common case. The second read
        // inside synchronized(view) stops two threads from each attaching a map, which would lose
        // the entries written to the discarded one.
        return view.getTag(R.id.dux_tag_map) as? ConcurrentHashMap<Int, Any> ?: synchronized(view) {
            (view.getTag(R.id.dux_tag_map) as? ConcurrentHashMap<Int, Any>) ?: ConcurrentHashMap<Int, Any>(
                2
            ).also {
                view.setTag(R.id.dux_tag_map, it)
            }
        }
    }

    /**
     * Null handling matches saveGlobalWindowSizeUpdate: a null view stores under key 0, which the
     * getter never returns.
     */
    fun saveGlobalBreakPointUpdate(
        view: View?,
        breakPointUpdate: BreakPointUpdate
    ) {
        if (view == null) {
            DuxLogger.logError("DuxViewConfigStore", "saveGlobalBreakPointUpdate：view is null")
        }
        val key = System.identityHashCode(view)
        breakPointUpdates[key] = breakPointUpdate
    }

    fun getGlobalBreakPointUpdate(view: View?): BreakPointUpdate {
        val key = if (view == null) {
            DuxLogger.logError("DuxViewConfigStore", "getGlobalBreakPointUpdate：view is null")
            0
        } else {
            System.identityHashCode(view)
        }
        val update = breakPointUpdates[key]
        // A miss, or any null-view call, falls through to computing breakpoints from the display
        // size.
        if (key != 0 && update != null) {
            return update
        }
        val metrics = Resources.getSystem().displayMetrics
        val currentSize =
            AvailableWindowSize(
                metrics.widthPixels / metrics.density,
                metrics.heightPixels / metrics.density
            )
        val classes = BreakPointConfig.getBreakPointClasses()
        // Picks the last class in the configured list whose minWidth the width reaches, or the
        // default class when none does. The height is tested against the same minWidth thresholds.
        // Example: with classes at minWidth 0, 600 and 840, a width of 700 dp picks the 600 class.
        val widthBreakPoint =
            classes.lastOrNull { currentSize.width >= it.minWidth } ?: BreakPointClass.defaultClass
        val heightBreakPoint = classes.lastOrNull {
            currentSize.height >= it.minWidth
        } ?: BreakPointClass.defaultClass
        val breakPointUpdate = BreakPointUpdate(
            1, widthBreakPoint,
            heightBreakPoint, currentSize
        )
        // Stored even under key 0, but key-0 entries are never returned, so null-view calls always
        // recompute.
        breakPointUpdates[key] = breakPointUpdate
        return breakPointUpdate
    }

    fun setBreakPointStores(view: View, stores: CopyOnWriteArraySet<DuxBreakPointStore>) {
        getTagMap(view)[R.id.dux_tag_window_stores] = stores
    }

    fun getBreakPointStores(view: View): CopyOnWriteArraySet<DuxBreakPointStore>? {
        return getTagMap(view)[R.id.dux_tag_window_stores] as? CopyOnWriteArraySet<DuxBreakPointStore>
    }


    /**
     * Key 1 writes the current size and key 2 the previous size. Any other key is ignored, and
     * getSizePair returns null for it.
     */
    fun setSizePair(
        key: Int,
        view: View,
        width: Float,
        height: Float,
    ) {
        when (key) {
            1 -> getTagMap(view)[R.id.dux_tag_current_size] =
                Pair(width, height)

            2 -> getTagMap(view)[R.id.dux_tag_pre_size] =
                Pair(width, height)
        }
    }

    fun getSizePair(
        key: Int,
        view: View,
    ): Pair<Float, Float>? {
        return when (key) {
            1 -> getTagMap(view)[R.id.dux_tag_current_size] as? Pair<Float, Float>
            2 -> getTagMap(view)[R.id.dux_tag_pre_size] as? Pair<Float, Float>
            else -> null
        }
    }

    fun getBreakPointLiveData(view: View): NextLiveData<BreakPointUpdate>? {
        return getTagMap(view)[R.id.dux_tag_break_point_change] as? NextLiveData<BreakPointUpdate>
    }

    fun setBreakPointLiveData(
        view: View,
        data: NextLiveData<BreakPointUpdate>?
    ) {
        // Null removes the entry instead of storing it, since ConcurrentHashMap rejects null
        // values.
        if (data == null) {
            getTagMap(view).remove(R.id.dux_tag_break_point_change)
        } else {
            getTagMap(view)[R.id.dux_tag_break_point_change] = data
        }
    }

    fun getOnLayoutChangeListener(view: View): View.OnLayoutChangeListener? {
        return getTagMap(view)[R.id.dux_tag_view_layout_listener] as? View.OnLayoutChangeListener
    }

    fun setOnLayoutChangeListener(view: View, listener: View.OnLayoutChangeListener?) {
        val key = R.id.dux_tag_view_layout_listener
        // Null removes the entry, as in setBreakPointLiveData.
        if (listener == null) {
            getTagMap(view).remove(key)
        } else {
            getTagMap(view)[key] = listener
        }
    }
}
