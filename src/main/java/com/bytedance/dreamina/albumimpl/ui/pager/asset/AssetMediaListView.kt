/*
 * Shows media items in a vertical grid with spacing from MediaItemDecoration. Headers span a full
 * row and every other item takes one cell. The view model goes to CommonVMListView and is also
 * kept in listVM, so the span lookup reads the current list.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.asset

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.dreamina.albumimpl.ui.pager.itemvm.MediaItemVM
import com.bytedance.dreamina.albumimpl.ui.pager.model.MediaItem
import com.bytedance.dreamina.albumimpl.ui.pager.widget.MediaItemDecoration
import com.bytedance.dreamina.mvvm.list.CommonVMListVM
import com.bytedance.dreamina.mvvm.list.CommonVMListView

class AssetMediaListView(
    private var spanCount: Int,
    assetVMListVM: CommonVMListVM,
    ownerBlock: () -> LifecycleOwner,
) : CommonVMListView<CommonVMListVM>(assetVMListVM, ownerBlock) {
    lateinit var listVM: CommonVMListVM

    init {
        listVM = assetVMListVM
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        // The third argument, 1, is GridLayoutManager.VERTICAL, and reverseLayout is false.
        val layoutManager = GridLayoutManager(context, this.spanCount, 1, false)
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            // Header items take the whole row, media items a single cell.
            override fun getSpanSize(position: Int): Int {
                // Every entry must be a MediaItemVM or the cast throws. With a spanCount of 4, a
                // Header returns 4 and fills its row.
                if ((listVM.getList().get(position) as MediaItemVM).data is MediaItem.Header) {
                    return layoutManager.getSpanCount()
                }
                return 1
            }
        })
        return layoutManager
    }

    override fun createItemDecorations(context: Context): List<RecyclerView.ItemDecoration> {
        return listOf(MediaItemDecoration(context))
    }

    companion object
}
