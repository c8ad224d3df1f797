/*
 * Works the same way for LocalMediaViewHolder: the holder's current mediaData joins
 * selectionListeners on attach and leaves on detach.
 */
package com.mimenix.gallery.ui.local

import android.view.View

class LocalMediaViewHolderAttachListener(
    private val adapter: BaseLocalMediaAdapter,
    private val holder: BaseLocalMediaAdapter.LocalMediaViewHolder
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        adapter.selectionListeners.add(holder.mediaData)
    }

    override fun onViewDetachedFromWindow(v: View) {
        adapter.selectionListeners.remove(holder.mediaData)
    }
}
