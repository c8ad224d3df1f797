/*
 * Hosts a given view as the content of a dialog and reports, at most once, the first sign that the
 * dialog has drawn. When the fragment starts, it hooks the dialog window's decor view in three
 * ways: a frame-commit callback (API 29+ with hardware acceleration only), a draw listener that
 * posts a task to the next animation frame, and a 2500 ms timeout. Whichever of the commit or
 * post-draw tasks runs first sets completed, removes every hook and passes an event name to the
 * first-frame callback. A timeout or stop only removes the hooks. Destroy or dismiss calls the
 * terminal callback once.
 */
package com.bytedance.dreamina.businessimpl.core.platform

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatDialogFragment

/**
 * 承载 Compose 视图的 Dialog。
 * 首帧提交或绘制后回调 onFirstFrame（超时后不再监听），销毁或关闭时回调 onTerminal。
 */
class ComposeDialogFragment(
  composeView: View,
  onTerminal: ((ComposeDialogFragment) -> Unit)? = null,
  onFirstFrame: ((ComposeDialogFragment, String) -> Unit)? = null,
): AppCompatDialogFragment() {

    /**
     * These fields hold handles only while listening, so releaseListeners can remove exactly what
     * registerDrawListeners added and then clear them all together.
     */
    private var decorView: View? = null
    private var treeObserver: ViewTreeObserver? = null
    private var drawListener: ViewTreeObserver.OnDrawListener? = null
    private var frameCommitTask: Runnable? = null
    /**
     * While non-null, a post-draw runnable is pending, and onDraw posts no other.
     */
    var postDrawTask: Runnable? = null
    private var timeoutTask: Runnable? = null
    /**
     * Once true, no registration or dispatch happens again; it is public, so an outside write also
     * blocks reporting.
     */
    var completed = false
    /**
     * Both onDismiss and onDestroy call notifyTerminal, and this flag keeps the terminal callback
     * to one call.
     */
    private var terminated = false

    private var composeView: View? = composeView
    private var terminalCallback = onTerminal
    private var firstFrameCallback = onFirstFrame

    companion object {
        private const val FRAME_TIMEOUT_MS = 2500L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 2131887063)
    }

    override fun onDestroy() {
        // Listeners are removed before notifying, so no pending runnable fires after destruction.
        releaseListeners()
        notifyTerminal()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start and returns early once completed, so a stop before the first
        // frame leads to fresh hooks and a new timeout here.
        registerDrawListeners()
    }

    override fun onStop() {
        // Stopping drops the hooks and the timeout but leaves completed false, so the next onStart
        // can register again.
        releaseListeners()
        super.onStop()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A dismiss usually comes first, so the later onDestroy call finds terminated set and does
        // nothing.
        notifyTerminal()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                statusBarColor = Color.parseColor("#99000000")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return composeView
    }

    private fun registerDrawListeners() {
        // Nothing is registered once the event has been reported or when there is no callback to
        // receive it.
        if (completed || firstFrameCallback == null) {
            return
        }

        // The method gives up if the dialog or its window does not exist yet, or if the observer
        // is no longer alive.
        val decor = dialog?.window?.decorView ?: return
        val observer = decor.viewTreeObserver.takeIf { it.isAlive } ?: return

        decorView = decor
        treeObserver = observer

        val frameTask = Runnable { onFrameCommitted() }
        // registerFrameCommitCallback exists only from API 29; without it, only the draw path and
        // the timeout remain.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && decor.isHardwareAccelerated) {
            frameCommitTask = frameTask
            observer.registerFrameCommitCallback(frameTask)
        }

        val drawObserver = object : ViewTreeObserver.OnDrawListener {
            override fun onDraw() {
                // onDraw fires for every frame, and this guard keeps at most one post-draw task
                // pending.
                if (completed || postDrawTask != null) {
                    return
                }
                val runnable = Runnable { onPostDraw() }
                postDrawTask = runnable
                // postOnAnimation runs the task on the next animation frame, after the current
                // draw.
                decor.postOnAnimation(runnable)
            }
        }

        drawListener = drawObserver
        observer.addOnDrawListener(drawObserver)

        val timeoutRunnable = Runnable { onTimeout() }
        timeoutTask = timeoutRunnable
        // If neither event arrives within 2500 ms, onTimeout removes the hooks without calling
        // firstFrameCallback.
        decor.postDelayed(timeoutRunnable, FRAME_TIMEOUT_MS)
    }

    private fun onPostDraw() {
        // The field is cleared first, so releaseListeners does not try to remove the task that is
        // already running.
        postDrawTask = null
        dispatchFrameEvent("android_dialog_window_post_draw")
    }

    private fun onFrameCommitted() {
        frameCommitTask = null
        dispatchFrameEvent("android_dialog_window_frame_commit")
    }

    private fun onTimeout() {
        timeoutTask = null
        releaseListeners()
    }

    private fun releaseListeners() {
        // A second call removes nothing, because every handle is null after the first.
        decorView?.let { targetView ->
            timeoutTask?.let {
                targetView.removeCallbacks(it)
            }
        }
        timeoutTask = null

        postDrawTask?.let {
            decorView?.removeCallbacks(it)
        }
        postDrawTask = null

        // Removal happens only on a live observer, since a ViewTreeObserver that is no longer
        // alive throws on add and remove.
        treeObserver?.takeIf { it.isAlive }?.let { observer ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                frameCommitTask?.let(observer::unregisterFrameCommitCallback)
            }
            drawListener?.let(observer::removeOnDrawListener)
        }

        decorView = null
        treeObserver = null
        frameCommitTask = null
        drawListener = null
    }

    /**
     * For example, if the frame commit runs first, completed becomes true, the pending post-draw
     * task is removed, and the callback receives "android_dialog_window_frame_commit". A later
     * post-draw never fires.
     */
    fun dispatchFrameEvent(event: String) {
        if (completed) {
            return
        }
        // The flag is set before releasing and invoking, so a call made from inside the callback
        // returns at once.
        completed = true
        releaseListeners()
        // Exceptions thrown by the callback are swallowed.
        runCatching {
            firstFrameCallback?.invoke(this, event)
        }
    }

    private fun notifyTerminal() {
        if (terminated) {
            return
        }
        terminated = true
        runCatching {
            terminalCallback?.invoke(this)
        }
    }
}
