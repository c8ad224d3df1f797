/*
 * Supplies the frame-selection duration: live-photo videos use the stored data value, and all
 * others ask the controller.
 */
package com.mimenix.gallery.ui.editframe

import com.mimenix.gallery.ui.editframe.data.CutSameData

internal class SelectFrameDuration(
    private val data: CutSameData,
    private val controller: VideoController,
) : () -> Long {
    override fun invoke(): Long =
        if (data.isVideoFromLivePhoto) data.videoDuration else controller.getDuration()
}
