/*
 * Waits for the anchor to attach to a window, then registers the scroll listener on the recycler.
 */
package com.mimenix.gallery.opt.trace

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class LocalTraceAttachListener(
    private val anchor: View,
    private val recycler: RecyclerView,
    private val listener: LocalTraceScrollListener
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        // Removing itself first keeps a second attach from adding the same scroll listener again.
        anchor.removeOnAttachStateChangeListener(this)
        recycler.addOnScrollListener(listener)
    }

    override fun onViewDetachedFromWindow(view: View) {
    }
}
