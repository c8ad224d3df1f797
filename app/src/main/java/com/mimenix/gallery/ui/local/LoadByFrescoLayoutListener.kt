/*
 * Acts as a one-shot layout listener. On the first layout change it detaches itself, then passes
 * the recycler view's height and the adapter's item count to the trace.
 */
package com.mimenix.gallery.ui.local

import android.view.View
import com.mimenix.gallery.opt.trace.LocalTrace

class LoadByFrescoLayoutListener(
    private val trace: LocalTrace,
    private val adapter: BaseLocalMediaAdapter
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
        v.removeOnLayoutChangeListener(this)
        trace.updateLastFullScreenIndex(adapter.recyclerView.height, adapter.itemCount)
    }
}
