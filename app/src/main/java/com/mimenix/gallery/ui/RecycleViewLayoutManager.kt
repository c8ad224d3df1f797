/*
 * Grid layout manager that lets RecyclerView lay out children only while the gallery's split view
 * model reports layout as enabled. Otherwise onLayoutChildren returns without doing anything.
 */
package com.mimenix.gallery.ui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.opt.biz.GalleryLayoutManager

class RecycleViewLayoutManager(
    spanCount: Int,
    private val gallery: BaseGridGallery,
    context: Context
) : GalleryLayoutManager(context, spanCount) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val fixer = com.mimenix.gallery.ui.RecycleViewLayoutManager.changeQuickRedirect
        if (fixer != null) {
            // spanCount and context go only to the superclass. The gallery is kept for the layout
            // check.
            PatchProxy.a(spanCount, gallery, context, this, fixer, false, 164240)
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        val fixer = com.mimenix.gallery.ui.RecycleViewLayoutManager.changeQuickRedirect
        if (fixer != null && PatchProxy.a(recycler, state, this, fixer, false, 164239).a) {
            return
        }
        // Children are only laid out once the gallery allows it.
        if (gallery.getSplitViewModel().layoutEnabledLiveData.value == true) {
            // A LiveData value of null, as before anything is posted, counts the same as false, so
            // no layout pass runs until it becomes true.
            super.onLayoutChildren(recycler, state)
        }
    }
}
