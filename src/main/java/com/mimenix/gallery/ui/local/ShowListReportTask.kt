/*
 * Applies a show-list state to the recycler view. On the first run that shares a given flag, it
 * also sends timing and display reports and updates the selected list.
 */
package com.mimenix.gallery.ui.local

import android.os.SystemClock
import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.ui.local.state.ShowListState
import com.mimenix.gallery.utils.GalleryReport
import kotlin.jvm.internal.Ref

class ShowListReportTask(
    private val layout: LocalMediaLayout,
    private val state: ShowListState,
    private val shouldReport: Ref.BooleanRef,
    private val startTime: Long
) {
    suspend fun run() {
        layout.updateRecyclerView(state)
        // Only the first refresh after opening is reported
        if (shouldReport.element) {
            GalleryReport.reportTemplateTimeStampSelector(FolderKey.key.totalSize)
            // startTime must come from uptimeMillis as well; for example, a start of 1000 and a
            // current time of 1450 give 450 ms.
            val duration = SystemClock.uptimeMillis() - startTime
            GalleryReport.reportAlbumPreviewShowFull(
                layout.context, layout.lifecycleOwner, duration, layout.params.reportScene(), layout.params.reportType()
            )
            GalleryReport.reportPreviewListShow(duration, layout.params.reportScene())
            layout.updateSelectedList(true, layout.params.selectMode(), layout.params.selectedData())
        }
        // Cleared after every run, so later tasks holding the same Ref skip reporting.
        shouldReport.element = false
    }
}
