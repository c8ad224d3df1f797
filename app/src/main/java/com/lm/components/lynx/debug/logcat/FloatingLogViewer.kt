/*
 * A floating debug panel over the current activity that shows one LynxView container's logged
 * events, merged from every event type and sorted by timestamp. bind() looks up the container,
 * merges throttled per-type LiveData into a single list and observes that list, the current
 * activity and the LynxView stack with observeForever. unbind() removes those observers and clears
 * the list. When the activity changes, the panel moves itself into the new content view. Its
 * header text resizes the panel when dragged, moves it after a long press, and opens a
 * clear/filter/detail menu when tapped.
 */
package com.lm.components.lynx.debug.logcat

import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.utils.Utils
import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.lm.components.lynx.R
import com.lm.components.lynx.ability.HLog
import com.lm.components.lynx.debug.DebugToolActivity
import com.lm.components.lynx.debug.JSONViewerActivity
import com.lm.components.lynx.debug.util.throttle
import com.lm.components.lynx.debug.widget.ActionPopupWindow
import com.lm.components.lynx.debug.widget.AdapterRecyclerView
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.lm.components.lynx.utils.addToContainer
import com.lm.components.lynx.utils.findParentById
import com.lm.components.lynx.utils.removeSelf
import com.lm.components.lynx.utils.viewGroup
import com.lm.components.lynx.utils.viewSource
import java.lang.ref.WeakReference

/**
 * Two dp in pixels, computed once from the module context on first access.
 */
internal val itemOffset by lazy {
    Utils.dpToPx(YxLynxModule.ctx.context, 2f)
}

class FloatingLogViewer : ConstraintLayout {

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        id = R.id.lynx_debug_floating_log_viewer
        // Height comes from the companion, so a new panel opens at whatever height the last one
        // was resized to.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight)
        translationY = savedTranslationY

        inflate(context, R.layout.lynx_debug_view_floating_viewer, this)

        // A long press switches from resizing the panel to moving it.
        findViewById<TextView>(R.id.floating_viewer_lynxview_info).setOnTouchListener(object : OnTouchListener {
            private var lastX = 0f
            private var lastY = 0f
            private var isDragging = false
            private var clickPending = false
            private var downTime = 0L

            private val longPressRunnable = Runnable {
                isDragging = true
                clickPending = false
                YxLynxModule.ctx.commonBridgeProcessor.vibrate(20L)
            }

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastX = event.rawX
                        lastY = event.rawY
                        isDragging = false
                        clickPending = true
                        downTime = System.currentTimeMillis()
                        // Any move before 500 ms cancels this runnable, so the finger must stay
                        // still to switch into move mode.
                        postDelayed(longPressRunnable, 500)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        removeCallbacks(longPressRunnable)
                        clickPending = false
                        val dx = event.rawX - lastX
                        val dy = event.rawY - lastY

                        if (isDragging) {
                            translationX += dx
                            translationY += dy
                            savedTranslationY = translationY
                        } else {
                            // In resize mode the vertical finger delta changes the height: at
                            // height 1000 px, a 12 px drag down gives 1012. A result of zero or
                            // less is ignored.
                            val newHeight = layoutParams.height + (dy).toInt()
                            if (newHeight > 0) {
                                layoutParams.height = newHeight
                                // Stored in the companion so later instances start at this height.
                                viewHeight = layoutParams.height
                                requestLayout()
                            }
                        }

                        lastX = event.rawX
                        lastY = event.rawY
                    }

                    MotionEvent.ACTION_UP -> {
                        // Counts as a tap only when there was no move or long press and the finger
                        // lifted within 200 ms. Because onTouch consumes every event, this
                        // performClick is the only way the click listener below fires.
                        if (clickPending && System.currentTimeMillis() - downTime < 200) {
                            v.performClick()
                        }
                        // Horizontal offset always springs back to 0 over 200 ms, while the
                        // vertical offset from dragging is kept.
                        if (translationX != 0f) {
                            animate().translationX(0f).setDuration(200).start()
                        }
                        removeCallbacks(longPressRunnable)
                    }

                    MotionEvent.ACTION_CANCEL -> {
                        if (translationX != 0f) {
                            animate().translationX(0f).setDuration(200).start()
                        }
                        removeCallbacks(longPressRunnable)
                    }
                }
                return true
            }
        })

        findViewById<TextView>(R.id.floating_viewer_lynxview_info).setOnClickListener {
            showActionMenu(context, this, it)
        }

        findViewById<View>(R.id.floating_viewer_btn_close).setOnClickListener {
            onCloseClicked(it)
        }
    }

    companion object {
        private const val TAG = "FloatingLogViewer"

        /**
         * Shared by all instances: starts at 500 dp in pixels and is updated by resizing.
         */
        private var viewHeight = Utils.dpToPx(YxLynxModule.ctx.context, 500f)

        /**
         * Flipped from the action menu; the menu label is chosen from this value each time the
         * menu is built.
         */
        var showDetail = false

        private var savedTranslationY = 0f
    }

    /**
     * Empty means no container is bound; bind() and unbind() set and clear it.
     */
    private var containerId: String = ""

    private var logLiveData: LiveData<List<LogItem>>? = null

    private val logObserver = Observer<List<LogItem>> {
        submitList(it)
    }

    private val activityObserver = Observer<WeakReference<Activity>?> {
        attachToActivity(it)
    }

    private val lynxStackObserver = Observer<List<String>> {
        updateStrikethrough(it)
    }

    /**
     * Returns false and changes nothing when the ID is empty, already bound, or has no LynxView
     * holder. Otherwise it unbinds any previous container first, without removing the panel. The
     * order matters because unbind() clears containerId and the old observers.
     */
    fun bind(containerID: String): Boolean {
        HLog.info(TAG, "bind: $containerID")

        if (containerId == containerID || containerID.isEmpty()) {
            return false
        }

        val lynxView = LynxMsgCenter.findLynxKitHolder(containerID)?.lynxView ?: return false
        lynxView ?: return false

        if (containerId.isNotEmpty()) {
            unbind(false)
        }

        findViewById<TextView>(R.id.floating_viewer_lynxview_info).text = "${lynxView.viewSource}/${lynxView.viewGroup}"
        containerId = containerID

        val result = MediatorLiveData<List<LogItem>>()
        val eventTypes = LogcatEventType.values()
        // One source per event type that the logcat module provides; types whose LiveData is null
        // are skipped.
        val sources = eventTypes.mapNotNull { type ->
            YxLynxModule.logcat?.getLogcatEventListLiveData(containerID, type, true)?.throttle()
        }

        val observer = Observer<Any?> {
            mergeLogSources(result, sources, it)
        }

        sources.forEach {
            result.addSource(it, observer)
        }
        // Fills the merged list at once from the sources' current values, without waiting for the
        // first change.
        observer.onChanged(null)

        logLiveData = result
        // These forever-observers keep this view referenced until unbind() removes them.
        logLiveData!!.observeForever(logObserver)
        YxLynxModule.logcat?.currentActivity?.observeForever(activityObserver)
        YxLynxModule.logcat?.lynxViewStack?.observeForever(lynxStackObserver)

        return true
    }

    /**
     * remove decides whether the panel is also taken off screen with a fade-out; rebinding to
     * another container passes false.
     */
    private fun unbind(remove: Boolean) {
        HLog.info(TAG, "unBind: $containerId")

        val rv = findViewById<AdapterRecyclerView>(R.id.floating_viewer_recycler_view)
        rv.submitItems(emptyList())

        logLiveData?.removeObserver(logObserver)
        YxLynxModule.logcat?.currentActivity?.removeObserver(activityObserver)
        YxLynxModule.logcat?.lynxViewStack?.removeObserver(lynxStackObserver)

        logLiveData = null
        containerId = ""

        if (remove) {
            this.removeSelf(R.anim.lynx_debug_anim_fade_out)
        }
    }

    private fun onCloseClicked(view: View) {
        unbind(true)
    }

    private fun submitList(list: List<LogItem>) {
        HLog.info(TAG, "submitList: ${list.size}")
        val rv = findViewById<AdapterRecyclerView>(R.id.floating_viewer_recycler_view)
        rv.submitItems(list)
    }

    /**
     * Strikes through the header when the bound container is no longer in the LynxView stack; it
     * leaves the text as it is when the container is still present.
     */
    private fun updateStrikethrough(list: List<String>) {
        if (list.contains(containerId)) {
            return
        }
        val infoView = findViewById<TextView>(R.id.floating_viewer_lynxview_info)
        val spannable = SpannableStringBuilder()
        val strikethruSpan = StrikethroughSpan()
        val start = spannable.length
        spannable.append(findViewById<TextView>(R.id.floating_viewer_lynxview_info).text)
        spannable.setSpan(strikethruSpan, start, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        infoView.text = SpannedString(spannable)
    }

    private fun attachToActivity(activityRef: WeakReference<Activity>?) {
        val activity = activityRef?.get()
        HLog.info(TAG, "attach to: $activity")
        // The panel is not moved into these debug screens and stays where it is.
        if (activity is DebugToolActivity || activity is JSONViewerActivity) {
            return
        } else {
            val contentView = activity?.findViewById<ViewGroup>(android.R.id.content) ?: run {
                // Fall back to the content view that hosts the bound LynxView
                val lynxview = LynxMsgCenter.findLynxKitHolder(containerId)?.lynxView ?: return
                lynxview ?: return
                lynxview.findParentById(android.R.id.content) ?: return
            }

            // A first attach uses the fall-down animation. Moving from another parent re-adds the
            // panel with no animation, and the same parent needs no change.
            if (parent == null) {
                this.addToContainer(contentView, R.anim.lynx_debug_anim_fall_down)
            } else if (parent != contentView) {
                removeSelf()
                this.addToContainer(contentView, 0)
            }
        }
    }

    private fun showActionMenu(context: Context, viewer: FloatingLogViewer, view: View) {
        ActionPopupWindow.Builder(context)
            .addAction(context.getString(R.string.lynx_clear)) {
                // Clears this container's stored events for every type; the merged list is
                // expected to refresh through the observed sources.
                LogcatEventType.values().forEach {
                    YxLynxModule.logcat?.clearLogcatEventList(viewer.containerId, it)
                }
            }
            .addAction(context.getString(R.string.lynx_filter_cn)) {
                // The filter popup opens with the JSB type and is placed using the shared panel
                // height.
                FilterPopupWindow(context, viewer.containerId, LogcatEventType.JSB).showAtBottom(viewer, viewHeight)
            }
            .addAction(context.getString(if (showDetail) R.string.lynx_debug_shownormal else R.string.lynx_show_detail)) {
                showDetail = !showDetail
                val rv = viewer.findViewById<AdapterRecyclerView>(R.id.floating_viewer_recycler_view)
                // Rebinds every visible row so the new detail mode takes effect.
                rv.adapter?.notifyDataSetChanged()
            }
            .build().showAboveAnchor(view)
    }

    /**
     * Called for any source change. It rebuilds the whole list from the current value of every
     * source, treating null as empty, and sorts ascending by timestamp. The changed value passed
     * in is not read.
     */
    private fun mergeLogSources(
        result: MediatorLiveData<List<LogItem>>,
        sources: List<LiveData<List<LogcatEvent>>>,
        ignore: Any?
    ) {
        val all = mutableListOf<LogcatEvent>()
        sources.forEach {
            all.addAll(it.value ?: emptyList())
        }
        result.value = all.sortedBy { it.timestamp }.map { LogItem(it) }
    }

}
