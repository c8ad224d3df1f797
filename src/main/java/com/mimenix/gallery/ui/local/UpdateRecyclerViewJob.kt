/*
 * Refreshes the layout for a new list state: builds the data, fires the update callback, feeds the
 * timeline, may show a folder guide, then sets the list and empty view.
 */
package com.mimenix.gallery.ui.local

import com.mimenix.gallery.ui.local.state.ShowListState
import com.mimenix.gallery.utils.GalleryLog
import com.mimenix.gallery.utils.MediaDataUtil

internal suspend fun runUpdateRecyclerView(layout: LocalMediaLayout, show: ShowListState) {
  GalleryLog.logInfo("LocalMediaLayout", "updateRecyclerView: $show")
  val model = layout.galleryViewModel
  val mediaDatas = layout.updateRecyclerViewData(show)
  layout.onDataUpdated?.invoke()

  MediaDataUtil.groupByDay(mediaDatas.toList())
  layout.timeLineScrollLayout?.apply {
    updateMediaList(mediaDatas, layout.isTimeLineEnabled, show.category.reportName)
  }

  // The guide is tried only when the current folder info and its display name are both non-null.
  model.curFolderInfo.value?.displayName?.let {
    layout.tryShowGuide(it)
  }
  layout.setMediaDataList(mediaDatas)
  layout.updateEmptyView()
}
