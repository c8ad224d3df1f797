package com.bytedance.pippit.unifiedagent.impl.shell

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat

/**
 * Runs one action, once, at the first draw where the content is visible. After that it disposes
 * itself.
 */
class UnifiedAgentPageVisibilityObserver(
    private val rootView: View,
    private val contentReady: () -> Boolean
) : ViewTreeObserver.OnDrawListener {
    /**
     * Kept so dispose() unregisters from the observer that init registered with, or from the
     * view's current observer once that one has been merged on attach.
     */
    private var viewTreeObserver: ViewTreeObserver = rootView.viewTreeObserver
    private var pendingAction: (() -> Unit)? = null
    private var disposed = false
    private var posted = false
    private val checkTask = Runnable { checkPendingAction() }

    init {
        viewTreeObserver.addOnDrawListener(this)
    }

    override fun onDraw() {
        // The posted flag coalesces repeated draws, so at most one check is queued at a time.
        if (pendingAction == null || posted || !isContentVisible()) return
        posted = true
        // The check runs after this draw. Visibility is tested again there because it may change
        // in between.
        rootView.post(checkTask)
    }

    private fun checkPendingAction() {
        posted = false
        if (disposed || !isContentVisible()) return
        val action = pendingAction
        pendingAction = null
        // Disposing before the action runs means a runWhenVisible call made from inside the action
        // is ignored.
        dispose()
        action?.invoke()
    }

    // Visible only when the content is ready, the loading view is hidden and the web view is on screen.
    private fun isContentVisible(): Boolean {
        val webView = rootView.findViewById<View>(R.id.unified_agent_web_view)
        val loading = rootView.findViewById<View>(R.id.unified_agent_loading)
        val rect = Rect()
        return contentReady() &&
            ViewCompat.isAttachedToWindow(rootView) &&
            rootView.isShown &&
            rootView.windowVisibility == View.VISIBLE &&
            loading.visibility != View.VISIBLE &&
            webView.getGlobalVisibleRect(rect) &&
            webView.width > 0 &&
            webView.height > 0
    }

    fun runWhenVisible(action: () -> Unit) {
        if (disposed) return
        // A later call replaces any action still pending. invalidate() forces a draw so onDraw
        // fires even on an idle screen.
        pendingAction = action
        rootView.invalidate()
    }

    fun dispose() {
        disposed = true
        pendingAction = null
        rootView.removeCallbacks(checkTask)
        if (!viewTreeObserver.isAlive) {
            viewTreeObserver = rootView.viewTreeObserver
        }
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.removeOnDrawListener(this)
        }
    }
}
