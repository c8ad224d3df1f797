/*
 * Contract a host gives the image viewer: layout state as a StateFlow, visibility and
 * expand/collapse control, image info display, and suspending handling of a trim selection.
 */
package com.bytedance.ralmedor.imageviewer

import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.bytedance.ralmedor.viewmodel.ProducerTrimVideoDestination
import com.bytedance.ralmedor.viewmodel.ProducerTrimVideoDispatcher
import kotlinx.coroutines.flow.StateFlow

interface ImageViewerAccessoryHostBinding {

    val layoutState: StateFlow<ImageViewerAccessoryLayoutState>

    fun setAccessoryVisible(visible: Boolean)

    fun expand()

    fun collapse()

    fun isExpanded(): Boolean

    fun showImageInfo(imageInfo: ProducerImageInfo)

    /**
     * Suspends until the dispatcher result is available, so callers must run it inside a
     * coroutine.
     */
    suspend fun handleTrimSelection(
        selection: ProducerTrimVideoDestination.Selection
    ): ProducerTrimVideoDispatcher.Result
}
