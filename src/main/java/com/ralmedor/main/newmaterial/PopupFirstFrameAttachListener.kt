/*
 * Ties popup first-frame observation to window attachment: attaching hands the shared bookkeeping
 * to PopupFirstFrameEffect1.registerObserver, and detaching hands it to abortObservation. The
 * drawn flag, tree observer, pending and timeout runnables and draw listener sit in Ref holders,
 * so both calls and whoever built this listener share the same mutable slots.
 */
package com.ralmedor.main.newmaterial

import android.view.View
import android.view.ViewTreeObserver

import androidx.compose.runtime.State

import kotlin.jvm.internal.Ref

internal class PopupFirstFrameAttachListener(
    private val drawn: Ref.BooleanRef,
    private val treeObserver: Ref.ObjectRef<ViewTreeObserver?>,
    private val view: View,
    private val pending: Ref.ObjectRef<Runnable?>,
    private val timeout: Ref.ObjectRef<Runnable?>,
    private val drawListener: Ref.ObjectRef<ViewTreeObserver.OnDrawListener?>,
    private val onFirstFrame: State<((String) -> Unit)?>,
    private val onFirstFrameAborted: State<(() -> Unit)?>,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        // Forwards the constructor's view rather than the callback's view argument.
        PopupFirstFrameEffect1.registerObserver(
            drawn = drawn,
            pending = pending,
            timeout = timeout,
            treeObserver = treeObserver,
            drawListener = drawListener,
            view = this.view,
            onFirstFrame = onFirstFrame,
        )
    }

    override fun onViewDetachedFromWindow(view: View) {
        // Only the abort callback is forwarded on detach, not onFirstFrame.
        PopupFirstFrameEffect1.abortObservation(
            drawn = drawn,
            pending = pending,
            timeout = timeout,
            treeObserver = treeObserver,
            drawListener = drawListener,
            view = this.view,
            onFirstFrameAborted = onFirstFrameAborted,
        )
    }
}
