/*
 * Watches a root view through pre-draw, window-focus and lifecycle callbacks, and each callback
 * runs update to send surface-view tracking through the view model. While the owner is resumed,
 * the workspace and history drawer views are reported on each update in which they qualify. The
 * empty conversation view is reported at most once per tracked id, and only after it has stayed
 * visible for 500 ms. setTrackedId resets that once-only flag and turns tracking off until
 * setEnabled(true) is called again. Listeners are registered in init and removed in onDestroy.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CanvasProjectVisibilityTracker(
    private val owner: LifecycleOwner,
    private val root: View,
    private val viewModel: CanvasProjectViewModel,
) : ViewTreeObserver.OnPreDrawListener,
    ViewTreeObserver.OnWindowFocusChangeListener,
    DefaultLifecycleObserver {
    private var trackedId: Long? = null
    private var enabled = false
    private var pendingJob: Job? = null
    private var emptyConversationReported = false
    private var drawerView: View? = null

    @Suppress("DEPRECATION")
    private fun cancelJob() {
        pendingJob?.cancel()
        pendingJob = null
    }

    override fun onPreDraw(): Boolean {
        update()
        // Returning true lets the frame draw. Tracking runs as a side effect only.
        return true
    }

    fun update() {
        // Below RESUMED nothing is reported, and any pending empty-conversation timer is dropped.
        if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            cancelJob()
            return
        }
        val state = viewModel.currentUiState
        if (root.isViewVisible() && !state.isShowAll && state.confirmCloseId == null) {
            val threadId = viewModel.currentPageConfig
                ?.reportParams
                ?.get("project_session_id")
            if (threadId != null) viewModel.trackSurfaceView("workspace", threadId)
        }
        val drawer = drawerView
        if (state.isShowAll && drawer != null && drawer.isViewVisible()) {
            val id = viewModel.tracking.currentSessionId()
            if (id != null) viewModel.trackSurfaceView("history_drawer", id)
        }
        // These are the conditions the empty-conversation timer needs: tracking enabled, no
        // show-all list, no close confirmation, and the root on screen.
        if (!enabled || state.isShowAll || state.confirmCloseId != null || !root.isViewVisible()) {
            cancelJob()
            return
        }
        // At most one timer runs at a time. Once the report is sent, later updates do nothing
        // until a different id is set.
        if (emptyConversationReported || pendingJob != null) return
        // A null id means setTrackedId was never called, so no timer starts.
        val id = trackedId ?: return
        pendingJob = owner.lifecycleScope.launch {
            // Report only once the empty conversation has stayed visible for a short while.
            delay(500L)
            // Every condition is checked again after the delay because the id, flags or visibility
            // may have changed while it waited.
            if (
                id == trackedId &&
                enabled &&
                !viewModel.currentUiState.isShowAll &&
                viewModel.currentUiState.confirmCloseId == null &&
                root.isViewVisible() &&
                owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
            ) {
                emptyConversationReported = true
                viewModel.trackSurfaceView("empty_conversation", viewModel.pageSessionId)
            }
            // The slot is cleared even when the checks fail, so a later update can start a new
            // timer.
            pendingJob = null
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        update()
    }

    override fun onPause(owner: LifecycleOwner) {
        cancelJob()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            update()
        } else {
            cancelJob()
        }
    }

    fun setTrackedId(id: Long) {
        if (trackedId != id) {
            trackedId = id
            emptyConversationReported = false
            // A new id must be enabled again by the caller before it can be reported.
            enabled = false
            cancelJob()
        }
    }

    fun setEnabled(value: Boolean) {
        enabled = value
        update()
    }

    fun setDrawerView(view: View?, visible: Boolean) {
        // A drawer passed with visible false is forgotten, so it is never checked.
        drawerView = if (visible) view else null
        update()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cancelJob()
        // Calling remove on a ViewTreeObserver that is no longer alive throws
        // IllegalStateException.
        if (root.viewTreeObserver.isAlive) {
            root.viewTreeObserver.removeOnPreDrawListener(this)
            root.viewTreeObserver.removeOnWindowFocusChangeListener(this)
        }
        owner.lifecycle.removeObserver(this)
    }

    fun View.isViewVisible(): Boolean {
        // Losing window focus counts as hidden, so a dialog over the window stops all reporting.
        if (!isShown || !hasWindowFocus() || windowVisibility != View.VISIBLE || alpha <= 0f) return false
        val rect = Rect()
        // getGlobalVisibleRect returns false when the view is fully clipped off screen.
        return width > 0 && height > 0 && getGlobalVisibleRect(rect) && rect.width() > 0 && rect.height() > 0
    }

    /**
     * This block sits after the fields because addObserver can deliver catch-up events such as
     * onResume at once, and those reach update.
     */
    init {
        owner.lifecycle.addObserver(this)
        root.viewTreeObserver.addOnPreDrawListener(this)
        root.viewTreeObserver.addOnWindowFocusChangeListener(this)
    }
}
