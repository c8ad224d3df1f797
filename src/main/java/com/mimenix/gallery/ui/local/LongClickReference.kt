/*
 * Passes a long click on a media item to the layout and returns whether the layout handled it.
 */
package com.mimenix.gallery.ui.local

import android.view.View
import com.mimenix.gallery.local.MediaData

class LongClickReference(private val layout: LocalMediaLayout) : Function2<View, MediaData, Boolean> {

    override fun invoke(view: View, data: MediaData): Boolean {
        return layout.onItemLongClick(view, data)
    }
}
