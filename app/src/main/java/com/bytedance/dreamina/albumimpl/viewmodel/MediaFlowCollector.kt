/*
 * Flow collector that, for each emitted media list, puts the list into the view model state with
 * rebuilt categories, may fire a scroll-to-top event, and reports a preview-show event using the
 * state's open and UI show times.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumapi.util.DreaminaAlbumReporter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class MediaFlowCollector(
    private val model: LocalMediaPagerViewModel,
    private val scrollToTop: Ref.BooleanRef,
    private val dataSource: AlbumDataSource
) : FlowCollector<List<MediaResource>> {
    override suspend fun emit(value: List<MediaResource>) {
        model.setState(ShowMediasWithCategoriesState(value))
        // The flag is shared with the caller and cleared here, so later emissions skip the scroll
        // until something sets it again.
        if (scrollToTop.element) {
            scrollToTop.element = false
            model.sendEvent(LocalMediaPagerEvent.ScrollToTop)
        }
        DreaminaAlbumReporter.reportPreviewShow(
            dataSource,
            model.currentState.openTime,
            model.currentState.uiShowTime,
            model.currentState.albumPageConfig.extraParam
        )
    }
}
