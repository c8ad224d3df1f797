/*
 * Watches the recycler's layout passes and reports the load as complete once the first item is no
 * longer fully visible.
 */
package com.mimenix.gallery.opt.trace

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mimenix.gallery.utils.GalleryLog

internal class LocalTraceLayoutListener(
    private val recycler: RecyclerView,
    private val trace: LocalTrace
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // With no GridLayoutManager the pass is skipped, and the listener stays registered for
        // later layouts.
        val manager = recycler.layoutManager as? GridLayoutManager ?: return
        val firstVisible2 = manager.findFirstVisibleItemPosition()
        val firstVisible = manager.findFirstCompletelyVisibleItemPosition()
        // A position above 0 means the first item is at least partly off screen. When no item is
        // fully visible the call gives -1, so nothing is reported.
        if (firstVisible > 0) {
            GalleryLog.logInfo(
                "LocalTrace",
                "first view invisible: $firstVisible, $firstVisible2"
            )
            trace.reportLoadComplete("view_invisible")
            // Removing the listener stops this report from being sent again by later layout
            // passes.
            recycler.removeOnLayoutChangeListener(this)
        }
    }
}
