/*
 * Shows a one-time prompt toast when a list item becomes mostly visible while its key is pending
 * and a template is stored for it. In init the manager registers itself as lifecycle observer,
 * scroll listener and window focus listener. Start, focus changes and scroll settling each post a
 * message to its handler, and the handler runs the check. The check proceeds only while the
 * fragment is started and the window has focus. After one toast shows, the show is recorded and
 * every listener is removed, so later events do nothing.
 */
package com.bytedance.dreamina.ugimpl.jytemplate

import android.graphics.Rect
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bytedance.dreamina.report.business.reporter.ug.SelectInstructionToastReporter
import com.bytedance.dreamina.settings.ug.FrequencyConfig
import com.bytedance.dreamina.ugapi.listener.IJyTemplateGenRecordCallback
import com.bytedance.dreamina.ugimpl.utils.createLogTag
import com.bytedance.dreamina.ugimpl.utils.recordShow
import com.bytedance.dreamina.ui.toast.SimpleTextToast
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The callback maps an adapter position to the key that is checked against pendingKeys and the
 * template store.
 */
class JyTemplateGenRecordSuccessToastManager(
    fragment: Fragment,
    recyclerView: RecyclerView,
    callback: IJyTemplateGenRecordCallback
) : RecyclerView.OnScrollListener(),
    ViewTreeObserver.OnWindowFocusChangeListener, DefaultLifecycleObserver {

    /**
     * Bound to the Looper of the constructing thread; message 0 triggers a check, and any failure
     * is logged instead of propagating out of handleMessage.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                runCatching {
                    checkAndShowToast()
                }.onFailure {
                    BLog.a(TAG, "checkAndShowToastIfNeed error", it)
                }
            }
        }
    }
    /**
     * A position whose key is absent here is skipped, and a key is removed just before its toast
     * shows.
     */
    private val pendingKeys = hashSetOf<String>()
    /**
     * Starts true and is flipped once by resetToastCheck; while it is false, scheduleToastCheck
     * posts nothing.
     */
    private val toastCheckActive: AtomicBoolean = AtomicBoolean(true)
    /**
     * A check proceeds only when this flag and lifecycleStarted are both true; the focus and
     * lifecycle callbacks update them.
     */
    private var hasWindowFocus: Boolean = false
    private var lifecycleStarted: Boolean = false
    private val callback: IJyTemplateGenRecordCallback = callback
    private val recyclerView: RecyclerView = recyclerView
    private val fragment: Fragment = fragment

    init {
        fragment.lifecycle.addObserver(this)
        recyclerView.addOnScrollListener(this)
        recyclerView.viewTreeObserver.addOnWindowFocusChangeListener(this)
    }

    private fun scheduleToastCheck() {
        if (toastCheckActive.get().not()) {
            return
        }
        // Dropping any queued message first collapses bursts of triggers, such as onStart and a
        // focus change together, into a single check.
        handler.removeMessages(0)
        handler.sendEmptyMessage(0)
    }

    private fun resetToastCheck() {
        // getAndSet lets the teardown run at most once, even if this is called again.
        if (toastCheckActive.getAndSet(false)) {
            lifecycleStarted = false
            hasWindowFocus = false
            fragment.lifecycle.removeObserver(this)
            recyclerView.removeOnScrollListener(this)
            recyclerView.viewTreeObserver.removeOnWindowFocusChangeListener(this)
            BLog.c(TAG, "checkAndShowToastIfNeed reset")
        }
    }

    fun checkAndShowToast() {
        val layoutManager = recyclerView.layoutManager ?: return

        // A message queued before onStop can still arrive, so this guard is what stops a toast
        // while the fragment is stopped or unfocused.
        if (lifecycleStarted.not() || hasWindowFocus.not()) {
            BLog.c(TAG, "checkAndShowToastIfNeed now show $lifecycleStarted , $hasWindowFocus")
            return
        }
        val (first, last) = getVisiblePositionRange(layoutManager)
        // Positions are checked in order, so the first qualifying item wins and the loop breaks
        // after it.
        for (visiblePosition in first..last) {
            val view = layoutManager.findViewByPosition(visiblePosition)
            if (isViewMostlyVisible(view)) {
                val key = callback.getKey(visiblePosition)
                if (key !in pendingKeys) {
                    continue
                }
                // If no non-empty template is stored yet, the key stays pending for a later check.
                if (JYTemplateHelper.loadTemplate(key) != null) {
                    pendingKeys.remove(key)
                    SimpleTextToast.show(
                        ModuleCommon.getContext(),
                        "请选择一个满意的作品",
                        1
                    )
                    SelectInstructionToastReporter().report()
                    toastFrequencyConfig.recordShow("BUSINESS_KEY_JY_EDIT_INFO_GEN_TOAST")
                    // Unregisters everything so this manager cannot show a second toast.
                    resetToastCheck()
                    break
                }
            }
        }
    }

    /**
     * Returns inclusive first and last visible adapter positions; a layout manager of any other
     * type leaves both at -1.
     */
    private fun getVisiblePositionRange(layoutManager: RecyclerView.LayoutManager): Pair<Int, Int> {
        var first = -1;
        var last = -1
        if (layoutManager is LinearLayoutManager) {
            first = layoutManager.findFirstVisibleItemPosition()
            last = layoutManager.findLastVisibleItemPosition()
        } else if (layoutManager is GridLayoutManager) {
            first = layoutManager.findFirstVisibleItemPosition()
            last = layoutManager.findLastVisibleItemPosition()
        } else if (layoutManager is StaggeredGridLayoutManager) {
            val spanCount = layoutManager.spanCount
            val firstVisibleItemPositions = IntArray(spanCount)
            val lastVisibleItemPositions = IntArray(layoutManager.spanCount)
            // 获取到当前界面第一个item一下的位置
            layoutManager.findFirstVisibleItemPositions(firstVisibleItemPositions)
            // 获取到当前界面最后一个item以上的位置
            layoutManager.findLastVisibleItemPositions(lastVisibleItemPositions)
            // One position is reported per span, so the range runs from the smallest first to the
            // largest last; for example, firsts [4, 3] and lasts [9, 11] give 3..11.
            first = firstVisibleItemPositions[0]
            last = lastVisibleItemPositions[0]
            for (i in 1 until spanCount) {
                if (first > firstVisibleItemPositions[i]) {
                    first = firstVisibleItemPositions[i]
                }
            }

            for (i in 1 until lastVisibleItemPositions.size) {
                if (last < lastVisibleItemPositions[i]) {
                    last = lastVisibleItemPositions[i]
                }
            }
        }
        return Pair(first, last)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        this.hasWindowFocus = hasFocus
        scheduleToastCheck()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        lifecycleStarted = true
        scheduleToastCheck()
    }

    /**
     * Only clears the flag; a message already queued still runs but returns at the lifecycle
     * check.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        lifecycleStarted = false
    }

    private fun isViewMostlyVisible(view: View?): Boolean {
        if (view == null) return false
        val rect = Rect()
        if (view.getLocalVisibleRect(rect)) {
            val height = view.height.toDouble()
            val width = view.width.toDouble()
            val left = rect.left.toDouble()
            val top = rect.top.toDouble()
            val right = rect.right.toDouble()
            val bottom = rect.bottom.toDouble()
            // Visible fraction along the first clipped edge
            val visibleFraction = when {
                // Edges are tested in the order left, right, top, bottom, so only one axis counts;
                // for example, width 200 with left 50 gives 150/200 = 0.75, which passes the 70%
                // bar, while left 80 gives 0.6, which fails.
                left != 0.0 -> (width - left) / width
                right != width -> right / width
                top != 0.0 -> (height - top) / height
                bottom != height -> bottom / height
                else -> 1.0
            }
            return visibleFraction * 100 >= 70.0
        }
        // getLocalVisibleRect returns false when no part of the view is on screen.
        return false
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // A check runs only after scrolling settles, and any queued check is dropped when a drag
        // or fling starts.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            scheduleToastCheck()
        } else {
            // 滑动中不检查
            handler.removeMessages(0)
        }
    }

    companion object {
        val TAG = "UgGenRecordListCheckManager".createLogTag()
        private val toastFrequencyConfig = FrequencyConfig(0, 0, 0, 1, 0, 0, 1)
    }
}
