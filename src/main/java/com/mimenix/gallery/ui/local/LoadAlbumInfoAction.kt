/*
 * Finishes an album load on the layout. For a handled task it titles page 1, hides the loading
 * view, refreshes the list and empty view, reports the elapsed time and restores the selection.
 * Otherwise it refreshes the empty view and marks the trace as failed.
 */
package com.mimenix.gallery.ui.local

import android.os.SystemClock
import com.mimenix.gallery.ui.main.MediaGalleryViewModel
import com.mimenix.gallery.utils.AlbumLoadHelper
import com.mimenix.gallery.utils.GalleryReport
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import kotlinx.coroutines.CoroutineScope

class LoadAlbumInfoAction(
    private val info: MediaGalleryViewModel.LoadTaskInfo,
    private val layout: LocalMediaLayout
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (info.isHandled) {
            // This is recorded before any UI refresh, so it marks when the load result arrived.
            GalleryReport.setLastTimestamp(SystemClock.elapsedRealtime())
            layout.galleryViewModel.updatePageTitle(1, layout.galleryViewModel.resolveTargetFolder())
            layout.loadingView?.gone()
            layout.updateLocalMediaList(layout.parentView)
            layout.updateEmptyView()
            // This is a time in milliseconds only if info.startTime was also read from
            // elapsedRealtime: a start of 1000 and a current value of 1450 give 450.
            val useTime = SystemClock.elapsedRealtime() - info.startTime
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.i("MyTag", "loadLocalMediaData used time:" + useTime)
            }
            GalleryReport.reportAlbumPreviewShowFull(
                layout.context, layout.lifecycleOwner, useTime, layout.params.reportScene(),
                layout.params.reportExtraParam()
            )
            GalleryReport.reportPreviewListShow(useTime, layout.params.reportScene())
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.i(
                    "AlbumLoadCost",
                    AlbumLoadHelper.toString()
                )
            }
            // The selection is restored last, after the list has been refreshed with the loaded
            // media.
            layout.updateSelectedList(
                info.isSame, info.selectedMediaDataList, info.selectedPaths,
                info.selectedCallback
            )
        } else {
            layout.updateEmptyView()
            layout.getLocalTrace().putParam("load_state", "fail")
            BLog.e("MediaGridGallery", "load album info fail!")
        }
    }
}
