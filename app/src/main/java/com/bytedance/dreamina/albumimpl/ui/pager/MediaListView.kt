/*
 * Binds a list view model to a vertical, non-reversed grid, adding a media spacing decoration to
 * each list it builds.
 */
package com.bytedance.dreamina.albumimpl.ui.pager

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.dreamina.albumimpl.ui.pager.widget.MediaItemDecoration
import com.bytedance.dreamina.mvvm.list.CommonVMListVM
import com.bytedance.dreamina.mvvm.list.CommonVMListView

class MediaListView(
  private var spanCount: Int,
  assetVMListVM: CommonVMListVM,
  ownerBlock: () -> LifecycleOwner,
) : CommonVMListView<CommonVMListVM>(
  assetVMListVM,
  ownerBlock
){
  companion object {}

  override fun createItemDecorations(context: Context): List<RecyclerView.ItemDecoration> {
    return listOf(
      MediaItemDecoration(context)
    )
  }

  override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
    // spanCount is read only when the layout manager is built, so the grid's column count is fixed
    // from then on; GridLayoutManager throws if it is below one.
    return GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false)
  }
}
