/*
 * When the anchor detaches from a window, unregisters itself and removes the scroll listener from
 * the recycler, undoing the work of LocalTraceAttachListener.
 */
package com.mimenix.gallery.opt.trace

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class LocalTraceDetachListener(
    private val anchor: View,
    private val recycler: RecyclerView,
    private val listener: LocalTraceScrollListener
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
    }

    override fun onViewDetachedFromWindow(view: View) {
        // Once removed, this listener fires for only one detach of the anchor.
        anchor.removeOnAttachStateChangeListener(this)
        recycler.removeOnScrollListener(listener)
    }
}
