/*
 * Registers the holder's media data in the adapter's selectionListeners while its view is attached
 * to a window, and removes it on detach.
 */
package com.mimenix.gallery.ui.local

import android.view.View

class LocalMediaViewHolder2AttachListener(
    private val adapter: BaseLocalMediaAdapter,
    private val holder: BaseLocalMediaAdapter.LocalMediaViewHolder2
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        adapter.selectionListeners.add(holder.mediaData)
    }

    override fun onViewDetachedFromWindow(v: View) {
        adapter.selectionListeners.remove(holder.mediaData)
    }
}
